/*
 * Tracks the counts behind the app's badges: channels with unread items, notifications, download
 * results and bookmarked issues. Every change sends a local broadcast on REFRESH_BADGE_FILTER so
 * that listeners can read the getters and redraw. A channel's last read item is stored in
 * SharedPreferences under a per-user key, and updateReadStatus and resetReadStatus act only while
 * logged in. logout clears every in-memory count.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseArray;

import androidx.collection.ArraySet;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BadgeManager {
    public static final String REFRESH_BADGE_FILTER = "badge_refresh_filter";

    private static final String TAG = BadgeManager.class.getSimpleName();

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    /**
     * For each channel, holds the latest unread item id, or null once it is read; each non-null
     * value counts as one curation badge.
     */
    private final SparseArray<String> channelQueue = new SparseArray<>();
    private final Set<String> bookmarkQueue = new ArraySet<>();
    private int notiBadge;
    private int downloadSuccessCount;
    private int downloadFailCount;

    @Inject
    public BadgeManager(Context context, SharedPreferences sharedPreferences,
                        KonoUserManager konoUserManager) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
    }

    public void updateTotalBadge() {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(REFRESH_BADGE_FILTER));
    }

    private String getSharedPreferenceKey(int channelId) {
        // For channel 7 the key is the user's kid followed by _channel_7_latest_item, which keeps
        // each user's read state apart.
        return mKonoUserManager.getUserInfo().kid + "_channel_" + channelId + "_latest_item";
    }

    void updateReadStatus(int channelId, String latestItem) {
        if (mKonoUserManager.isLoggedIn()) {
            // The empty default makes a channel that was never read show its latest item as
            // unread.
            String lastReadItem = mSharedPreferences.getString(
                    getSharedPreferenceKey(channelId), "");
            // if lastReadItem != latestItem -> read is false
            String item = latestItem.equals(lastReadItem) ? null : latestItem;
            // Storing null marks the channel read, so getReadStatus then returns false for it.
            channelQueue.put(channelId, item);
            updateTotalBadge();
        }
    }

    public void resetReadStatus(int channelId) {
        // Only while an unread item is queued is that item saved as the last read one and the
        // queued entry cleared.
        if (mKonoUserManager.isLoggedIn() && getReadStatus(channelId)) {
            mSharedPreferences.edit().putString(getSharedPreferenceKey(channelId),
                    channelQueue.get(channelId)).apply();
            channelQueue.put(channelId, null);
            updateTotalBadge();
        }
    }

    public boolean getReadStatus(int channelId) {
        // True means the channel has an unread item queued; a channel that was never updated
        // returns false.
        return channelQueue.get(channelId) != null;
    }

    void updateNotiBadge(int count) {
        this.notiBadge = count;
        updateTotalBadge();
    }

    public void addDownloadSuccessCount() {
        downloadSuccessCount++;
        updateTotalBadge();
    }

    public void addDownloadFailCount() {
        downloadFailCount++;
        updateTotalBadge();
    }

    public void resetDownloadCount() {
        downloadSuccessCount = 0;
        downloadFailCount = 0;
        updateTotalBadge();
    }

    void addToBookmarkQueue(String issueId) {
        // The set ignores a duplicate id, so adding the same issue twice counts it once.
        bookmarkQueue.add(issueId);
        updateTotalBadge();
    }

    void removeFromBookmarkQueue(String issueId) {
        bookmarkQueue.remove(issueId);
        updateTotalBadge();
    }

    public void resetBookmarkQueue() {
        bookmarkQueue.clear();
        updateTotalBadge();
    }

    public void logout() {
        channelQueue.clear();
        notiBadge = 0;
        downloadSuccessCount = downloadFailCount = 0;
        bookmarkQueue.clear();
        updateTotalBadge();
    }

    public int getCurationBadge() {
        int count = 0;
        for (int i = 0; i < channelQueue.size(); i++) {
            count += channelQueue.valueAt(i) != null ? 1 : 0;
        }
        return count;
    }

    public int getNotiBadge() {
        // A negative count shows as zero.
        return notiBadge <= 0 ? 0 : notiBadge;
    }

    public int getMyKonoBadge() {
        // Any failed download turns the whole badge into -1 instead of a count. Otherwise it is
        // download successes plus bookmarked issues, so 2 downloads, 3 bookmarks and
        // email_confirmation 0 give 2 + 1 + 3 = 6.
        return downloadFailCount > 0 ? -1 : getMyKonoShortcutBadge() + bookmarkQueue.size();
    }

    private int getMyKonoShortcutBadge() {
        // A negative success count is clamped to zero before the extra badge is added.
        int successCount = Math.max(downloadSuccessCount, 0);
        // one extra badge while email_confirmation is 0
        return mKonoUserManager.getUserInfo().email_confirmation == 0
                ? successCount + 1 : successCount;
    }

    public int getDownloadSuccessCount() {
        return downloadSuccessCount;
    }

    public int getDownloadFailCount() {
        return downloadFailCount;
    }

    public int getBookmarkQueueSize() {
        return bookmarkQueue.size();
    }
}
