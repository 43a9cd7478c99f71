/*
 * Fills a free-magazine intro bottom sheet. Position 0 is a header built from the FreeMagazine,
 * and each later position is an article card from the list, offset by one. The header shows follow
 * state from FollowManager and loads the medium cover through ImageLoader. Its buttons toggle
 * following, share, or close the sheet through the listener with a reason string. A tapped article
 * card passes its article to ReadingActivity's result handler, then dismisses with
 * "highlight_article". Sharing posts a GoToFragmentEvent on the default EventBus, and the is_new
 * flag chooses whether weekly-issue or magazine data goes with it.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagazineIntroSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MagazineIntroSheetAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final FreeMagazine mFreeMagazine;
    private final List<Article> mArticles;
    private final FollowManager mFollowManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final MagazineIntroSheet.Listener mListener;

    public MagazineIntroSheetAdapter(Activity activity, FreeMagazine freeMagazine, List<Article> articles,
                                     FollowManager followManager,
                                     KonoLibraryManager konoLibraryManager,
                                     MagazineIntroSheet.Listener listener) {
        this.mActivity = activity;
        this.mFreeMagazine = freeMagazine;
        this.mArticles = articles;
        this.mFollowManager = followManager;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.free_magazine_header, parent, false);
            return new FreeMagazineIntroHeader(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.free_magazine_cell, parent, false);
            return new FreeMagazineIntroCell(view);
        }
    }

    @Override
    public int getItemCount() {
        // Header plus one row per article; an empty list shows the header alone.
        return mArticles.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            FreeMagazineIntroHeader header = (FreeMagazineIntroHeader) holder;
            header.setContent();
        } else {
            FreeMagazineIntroCell cell = (FreeMagazineIntroCell) holder;
            // Position 1 binds mArticles.get(0), because position 0 is the header.
            cell.setContent(mArticles.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    private class FreeMagazineIntroCell extends RecyclerView.ViewHolder {
        private final TextView mArticleTitle;
        private final ImageView mArticleCover;
        private final TextView mArticleIntro;
        private final TextView mArticleBtn;

        FreeMagazineIntroCell(View itemView) {
            super(itemView);

            mArticleTitle = (TextView) itemView.findViewById(R.id.free_article_title);
            mArticleCover = (ImageView) itemView.findViewById(R.id.free_article_image);
            mArticleIntro = (TextView) itemView.findViewById(R.id.free_article_intro);
            mArticleBtn = (TextView) itemView.findViewById(R.id.free_article_btn);

            // Cover width is worked out once per holder: on tablets by LayoutUtils.getWidth,
            // otherwise by pixelsByPercentage with 1.0.
            int width = LayoutUtils.isTablet(mActivity) ? LayoutUtils.getWidth(mActivity, 1, 60) : LayoutUtils.pixelsByPercentage(mActivity, 1.0d, 0);
            // Height is 7/9 of the width in integer math, so 900 px gives 700 and 1080 px gives
            // 840.
            mArticleCover.getLayoutParams().height = width * 7 / 9;
        }

        void setContent(Article article) {
            mArticleTitle.setText(article.title);
            mArticleIntro.setText(article.intro);

            mKonoLibraryManager.loadArticleCover(mActivity, article, mArticleCover, ArticleCover.TYPE.ORIGINAL);

            // The listener is set again on every bind so it captures the article now shown.
            mArticleBtn.setOnClickListener(view -> {
                // Only when the host is ReadingActivity is the article handed to its
                // onActivityResult, with RESULT_OK and the article under TocView.RESULT_ARTICLE;
                // in any other host the tap only dismisses.
                if (mActivity instanceof ReadingActivity) {
                    Intent data = new Intent();
                    data.putExtra(TocView.RESULT_ARTICLE, article);
                    ((ReadingActivity) mActivity).onActivityResult(13, Activity.RESULT_OK, data);
                }
                mListener.onDismiss("highlight_article");
            });
        }
    }

    class FreeMagazineIntroHeader extends RecyclerView.ViewHolder {
        private final ImageView mCloseBtn;
        private final ImageView mMagazineCover;
        private final TextView mMagazineTitle;
        private final TextView mMagazineIssue;
        private final TextView mFollowText;
        private final TextView mMagazineIntro;
        private final TextView mStartRead;
        private final TextView mShareMagazine;

        FreeMagazineIntroHeader(View itemView) {
            super(itemView);

            mCloseBtn = (ImageView) itemView.findViewById(R.id.close_btn);
            mMagazineCover = (ImageView) itemView.findViewById(R.id.free_magazine_image);
            mMagazineTitle = (TextView) itemView.findViewById(R.id.free_magazine_title);
            mMagazineIssue = (TextView) itemView.findViewById(R.id.free_magazine_issue);
            mFollowText = (TextView) itemView.findViewById(R.id.free_magazine_follow_text);
            mMagazineIntro = (TextView) itemView.findViewById(R.id.free_magazine_intro);
            mStartRead = (TextView) itemView.findViewById(R.id.start_read);
            mShareMagazine = (TextView) itemView.findViewById(R.id.share_magazine);
        }

        void setContent() {
            // The header needs mFreeMagazine.magazine and its covers.medium to be non-null, since
            // both are used directly.
            Magazine magazine = mFreeMagazine.magazine;

            mMagazineTitle.setText(magazine.name);
            mMagazineIssue.setText(magazine.issue);
            mMagazineIntro.setText(magazine.description);
            // Follow state is looked up by magazine.title, while the visible text uses
            // magazine.name; toggleFollow gets both.
            boolean isFollowed = mFollowManager.isFollow(magazine.title);
            mFollowText.setCompoundDrawablesWithIntrinsicBounds(
                    isFollowed ? R.drawable.btn_issue_free_follow_selected : R.drawable.btn_issue_free_follow_normal, 0, 0, 0);
            mFollowText.setCompoundDrawablePadding(LayoutUtils.dpToPx(mActivity, 5f));
            // A followed magazine shows only the selected drawable with empty text; otherwise the
            // prompt is formatted with the name.
            mFollowText.setText(isFollowed ? "" : mActivity.getString(R.string.free_magazine_follow_text, magazine.name));

            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(magazine.covers.medium.url)
                    .placeHolder(R.color.article_bg)
                    .imageView(mMagazineCover).build();
            ImageLoader.getInstance().loadImage(mActivity, options);

            mCloseBtn.setOnClickListener(view -> mListener.onDismiss("cancel"));
            // Once the follow state refreshes, notifyDataSetChanged rebinds every row, so the
            // header reads isFollow again and redraws its icon and text.
            mFollowText.setOnClickListener(view -> mFollowManager.toggleFollow(mActivity, magazine.title, magazine.name, "feed_free_magazine", new FollowManager.StateListener() {
                @Override
                public void onStateRefresh() {
                    MagazineIntroSheetAdapter.this.notifyDataSetChanged();
                }
            }));
            // Close and start-read both dismiss the sheet; only the reason string sent to the
            // listener tells them apart.
            mStartRead.setOnClickListener(view -> mListener.onDismiss("start_read"));
            mShareMagazine.setOnClickListener(view -> shareMagazine());
        }

        private void shareMagazine() {
            Magazine magazine = mFreeMagazine.magazine;
            // A new issue shares the whole FreeMagazine as weekly-issue data. Otherwise the
            // magazine is shared along with its first article, and with no articles nothing is
            // posted.
            if (mFreeMagazine.is_new) {
                GoToFragmentEvent.WeeklyIssueShareData shareData = new GoToFragmentEvent.WeeklyIssueShareData(mFreeMagazine, "intro_free_magazine");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_WEEKLY_ISSUE, shareData));
            } else {
                if (mArticles.size() > 0) {
                    GoToFragmentEvent.IssueShareData shareData = new GoToFragmentEvent.IssueShareData(magazine, mArticles.get(0), "intro_free_magazine");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_MAGAZINE, shareData));
                }
            }
        }
    }
}
