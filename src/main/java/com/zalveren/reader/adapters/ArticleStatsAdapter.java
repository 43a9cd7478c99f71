/*
 * Shows who liked or shared an article as a paged list whose last row doubles as a loading cell.
 * Rows come from the caller's list; while the paging base reports more to load, getItemCount adds
 * one extra row. Binding that extra row calls renew() and shows the busy layout. onRenewing asks
 * the action listener for more stats, passing the kid of the newest LIKE and the newest SHARE
 * entry as separate cursors. Each row's avatar URL also comes from the listener, so the adapter
 * and holder share that one listener.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.ui.article_stats.ArticleStatsContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ArticleStatsAdapter extends PagingAdapter<ArticleStatsAdapter.ArticleStatsHolder> {

    private static final String TAG = ArticleStatsAdapter.class.getSimpleName();

    /**
     * Held by reference, not copied, so getItemCount, binding and the cursor lookups all see the
     * caller's list as it is at that moment.
     */
    private final List<SocialFunctionUser.Data> mArticleStatsList;
    private final Activity mActivity;
    private final String mAid;
    private final ArticleStatsContract.ActionListener mActionListener;

    public ArticleStatsAdapter(Activity activity, String aid,
                               List<SocialFunctionUser.Data> articleStatsList,
                               ArticleStatsContract.ActionListener actionListener) {
        super(false);
        this.mActivity = activity;
        this.mAid = aid;
        this.mArticleStatsList = articleStatsList;
        this.mActionListener = actionListener;
    }

    @Override
    public ArticleStatsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.article_stats_cell, parent, false);
        return new ArticleStatsHolder(view);
    }

    // one extra row for the loading cell while more pages remain
    @Override
    public int getItemCount() {
        return isFinished() ? mArticleStatsList.size() : mArticleStatsList.size() + 1;
    }

    @Override
    public void onBindViewHolder(ArticleStatsHolder holder, int position) {
        // Positions below the list size are real entries; the only other position is the trailing
        // loading row added by getItemCount.
        if (position < mArticleStatsList.size()) {
            holder.setContent(mActivity, mArticleStatsList.get(position));
            holder.itemView.setClickable(true);
        } else {
            // Binding the loading row is what triggers renew(), so the next page is requested when
            // that row is laid out, usually as the user scrolls to the end.
            renew();
            holder.setContent();
        }
    }

    @Override
    public void onRenewing() {
        // With an empty list there are no cursors to send, so the plain form of the request is
        // used; otherwise each status gets its own cursor because likes and shares are paged
        // separately.
        if (mArticleStatsList.size() > 0) {
            String liked_last_kid = getLastKid(SocialFunctionUser.SOCIAL_STATUS.LIKE);
            String shared_last_kid = getLastKid(SocialFunctionUser.SOCIAL_STATUS.SHARE);
            mActionListener.getArticleStats(mActivity, mAid, liked_last_kid, shared_last_kid);
        } else {
            mActionListener.getArticleStats(mActivity, mAid);
        }
    }

    @Override
    public void resetLoadingStatus(boolean finished) {
        super.resetLoadingStatus(finished);
    }

    /**
     * Scans backwards so it returns the kid of the last entry with the given status. It returns
     * null if no entry has that status. For example, with [LIKE a, SHARE b, LIKE c], LIKE gives c
     * and SHARE gives b.
     */
    private String getLastKid(SocialFunctionUser.SOCIAL_STATUS status) {
        String lastKid = null;
        for (int i = mArticleStatsList.size() - 1; i >= 0; --i) {
            if (mArticleStatsList.get(i).status == status) {
                lastKid = mArticleStatsList.get(i).kid;
                break;
            }
        }
        return lastKid;
    }

    /**
     * The row can show either an entry or the busy spinner. Each setContent overload switches the
     * two layouts, so a recycled holder always shows the right one.
     */
    class ArticleStatsHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout Main_Layout;
        private final RelativeLayout Busy_Layout;

        private final TextView Main_Text;
        private final ImageView Icon_Liked;
        private final ImageView Icon_Shared;
        private final RoundedImageView Avatar;

        ArticleStatsHolder(View itemView) {
            super(itemView);
            Main_Layout = itemView.findViewById(R.id.main_layout);
            Busy_Layout = itemView.findViewById(R.id.busy_layout);
            Main_Text = itemView.findViewById(R.id.main_text);
            Icon_Liked = itemView.findViewById(R.id.stats_liked);
            Icon_Shared = itemView.findViewById(R.id.stats_shared);
            Avatar = itemView.findViewById(R.id.avatar);
        }

        /**
         * The text and icon pair depend on the status: LIKE shows the liked icon with the like
         * string, SHARE shows the shared icon with the share string. The user's name is put into
         * the string resource.
         */
        void setContent(Activity activity, SocialFunctionUser.Data stats) {
            Main_Layout.setVisibility(View.VISIBLE);
            Busy_Layout.setVisibility(View.GONE);
            if (stats.status == SocialFunctionUser.SOCIAL_STATUS.LIKE) {
                Main_Text.setText(activity.getString(R.string.like_this_article, stats.name));
                Icon_Liked.setVisibility(View.VISIBLE);
                Icon_Shared.setVisibility(View.GONE);
            } else if (stats.status == SocialFunctionUser.SOCIAL_STATUS.SHARE) {
                Main_Text.setText(activity.getString(R.string.share_this_article, stats.name));
                Icon_Liked.setVisibility(View.GONE);
                Icon_Shared.setVisibility(View.VISIBLE);
            }

            // The avatar URL is resolved through the outer adapter's action listener from the
            // user's kid, then loaded into the rounded view.
            Avatar.setVisibility(View.VISIBLE);
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(mActionListener.getUserImage(stats.kid))
                    .imageView(Avatar)
                    .build();
            ImageLoader.getInstance().loadImage(activity, options);
        }

        /**
         * Hides the entry layout so a holder that showed an entry before does not keep its old
         * content under the spinner.
         */
        void setContent() {
            Main_Layout.setVisibility(View.GONE);
            Busy_Layout.setVisibility(View.VISIBLE);
        }
    }
}
