/*
 * Moves reading history from an older SharedPreferences layout into RecentlyReadDb. The
 * preferences file is named by the current user's kid and holds AMOUNT slots numbered from 1, each
 * a group of keys made by appending the slot number to a prefix. loadOldRecords only merges the
 * slots into an in-memory list, while migrateRecord writes one book's slots into the database and
 * then deletes those slot keys.
 */
package com.zalveren.reader.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.RecentlyReadRecord;

import java.util.ArrayList;
import java.util.List;

public class RecentlyReadMigration {

    /**
     * Slot count; slots run 1..AMOUNT, and each key below is prefix plus slot number, e.g.
     * BOOK_BID_3.
     */
    private static final String AMOUNT = "AMOUNT";
    private static final String BOOK_BID = "BOOK_BID_";
    private static final String BOOK_TITLE = "BOOK_TITLE_";
    private static final String BOOK_ISSUE = "BOOK_ISSUE_";
    private static final String BOOK_ARTI_REC = "BOOK_ARTI_REC_";
    private static final String BOOK_PRE_READ = "BOOK_PRE_READ_";
    private static final String BOOK_LAST_READ_TIME = "BOOK_LAST_READ_TIME_";

    private final Context mContext;
    private final KonoUserManager mKonoUserManager;
    private final RecentlyReadDb mRecentlyReadDb;

    public RecentlyReadMigration(Context context, KonoUserManager konoUserManager, RecentlyReadDb recentlyReadDb) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        mRecentlyReadDb = recentlyReadDb;
    }

    /**
     * Appends a record for every occupied slot, leaving the preferences untouched. Whether a book
     * is already present is decided by RecentlyReadRecord's equality. With AMOUNT 3 and slot 2
     * removed, slot 2 reads bid "" and is skipped.
     */
    public void loadOldRecords(List<RecentlyReadRecord> recentlyReadList) {
        SharedPreferences pref = mContext.getSharedPreferences(mKonoUserManager.getUserInfo().kid, Context.MODE_PRIVATE);
        int amount = pref.getInt(AMOUNT, 0);

        for (int i = 1; i <= amount; i++) {
            String bid = pref.getString(BOOK_BID + i, "");
            RecentlyReadRecord recentlyRead = new RecentlyReadRecord(bid);

            // Add a record into the list only if the bid is non-empty and not yet in the list
            if (!"".equals(bid) && !recentlyReadList.contains(recentlyRead)) {
                // The stored title is put into name and title is left empty.
                recentlyRead.title = "";
                recentlyRead.name = pref.getString(BOOK_TITLE + i, "");
                recentlyRead.issue = pref.getString(BOOK_ISSUE + i, "");
                recentlyRead.lastReadTime = pref.getLong(BOOK_LAST_READ_TIME + i, 0);
                String dbString = pref.getString(BOOK_ARTI_REC + i, "");
                if (dbString != null) {
                    // One character per article position, e.g. "0101" flags positions 1 and 3.
                    recentlyRead.savedArticleIndexes = dbString.toCharArray();
                }
                recentlyReadList.add(recentlyRead);
            }
        }
    }

    /**
     * Scans every slot, so each slot holding the target bid is migrated and removed, not only the
     * first. The articles list is indexed by the stored positions, so it must be in the same order
     * the old data used.
     */
    public void migrateRecord(Magazine targetMagazine, List<Article> articles) {
        SharedPreferences pref = mContext.getSharedPreferences(mKonoUserManager.getUserInfo().kid, Context.MODE_PRIVATE);
        int amount = pref.getInt(AMOUNT, 0);

        for (int i = 1; i <= amount; i++) {
            String bid = pref.getString(BOOK_BID + i, "");
            if (bid != null && bid.equals(targetMagazine.bid)) {
                // Get article record
                String dbString = pref.getString(BOOK_ARTI_REC + i, "");

                // Get current page number
                int currentIndex = pref.getInt(BOOK_PRE_READ + i, 0);

                // Start to migrate saved articles
                if (dbString != null) {
                    migrateSavedArticles(targetMagazine.bid, dbString.toCharArray(), articles);
                }

                // Record the last read page of the migrated magazine into recently read db
                if (targetMagazine.has_pdf) {
                    // For PDF, the record is the corresponding portrait page number of the last viewed page
                    int lastPdfPage = MagazinePageManager.getPortraitPageNumber(currentIndex, targetMagazine.bid, articles);
                    mRecentlyReadDb.updateIssueTable(targetMagazine,
                            mKonoUserManager.getUserInfo().kid, String.valueOf(lastPdfPage), articles.size());
                } else {
                    // For non-PDF, the record is the article id of the last viewed page
                    if (currentIndex < articles.size()) {
                        String articleId = articles.get(currentIndex).article_id;
                        mRecentlyReadDb.updateIssueTable(targetMagazine,
                                mKonoUserManager.getUserInfo().kid, articleId, articles.size());
                    }
                }

                // Remove the migrated record from the SharedPreferences
                removeRecord(i);
            }
        }
    }

    /**
     * Maps each '1' to the article at that position. With "0110" and three articles, positions 1
     * and 2 are saved; a '1' beyond the list size is ignored.
     */
    private void migrateSavedArticles(String bid, char[] articleString, List<Article> articleList) {
        List<String> savedArticleList = new ArrayList<>();
        for (int i = 0; i < articleString.length; i++) {
            // Collect the article id of each article flagged as saved
            if (articleString[i] == '1' && i < articleList.size()) {
                String afid = articleList.get(i).article_id;
                savedArticleList.add(afid);
            }
        }
        for (String afid: savedArticleList) {
            mRecentlyReadDb.updateArticleTable(bid, mKonoUserManager.getUserInfo().kid, afid);
        }
    }

    /**
     * Removes all six keys of the slot in one editor, applied asynchronously.
     */
    private void removeRecord(int index) {
        SharedPreferences pref = mContext.getSharedPreferences(mKonoUserManager.getUserInfo().kid, Context.MODE_PRIVATE);
        pref.edit().remove(BOOK_BID + index)
                   .remove(BOOK_TITLE + index)
                   .remove(BOOK_ISSUE + index)
                   .remove(BOOK_ARTI_REC + index)
                   .remove(BOOK_PRE_READ + index)
                   .remove(BOOK_LAST_READ_TIME + index)
                   .apply();
    }

}
