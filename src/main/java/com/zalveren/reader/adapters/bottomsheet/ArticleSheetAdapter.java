/*
 * Builds the rows of a bottom sheet that lists articles. Position 0 is a bold title row created in
 * code, and each later position binds one item from the list, offset by one. The mode, fixed at
 * construction, sets the title wording and decides whether a bookmark or like icon shows. It also
 * picks which GoToFragmentEvent a tapped row posts on the default EventBus. A tap posts an event
 * carrying only that item and then calls the dismiss listener. Rows accept Article or
 * SimpleArticle items, which differ in how the social count is read and which flag drives the
 * icon.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ArticleSheetAdapter.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Only Article and SimpleArticle items get their text filled in; any other Parcelable row gets
     * the click handler and nothing else.
     */
    private final List<? extends Parcelable> mArticles;
    private final ArticleSheet.Mode mode;
    private final ArticleSheet.DismissListener mListener;

    public ArticleSheetAdapter(Activity activity, List<? extends Parcelable> articles, ArticleSheet.Mode mode, ArticleSheet.DismissListener listener) {
        this.mActivity = activity;
        this.mArticles = articles;
        this.mode = mode;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the title, a bare TextView built in code rather than inflated, so TitleHolder
        // sets its layout params, padding and styling itself.
        if (viewType == 0) {
            TextView textView = new TextView(mActivity);
            return new TitleHolder(textView);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.article_sheet_cell, parent, false);
            return new ArticleSheetHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the title, so an empty list still shows the title alone; with 3
        // articles there are 4 rows, and positions 1 to 3 map to indices 0 to 2.
        return mArticles.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.setContent();
        } else {
            ArticleSheetHolder articleSheetHolder = (ArticleSheetHolder) holder;
            // Subtracts one to skip the title row: position 1 binds mArticles.get(0).
            articleSheetHolder.setContent(mArticles.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    private class ArticleSheetHolder extends RecyclerView.ViewHolder {
        private final TextView main_text;
        private final TextView sub_text;
        private final ImageView icon;

        private ArticleSheetHolder(View view) {
            super(view);

            this.main_text = (TextView) view.findViewById(R.id.main_text);
            this.sub_text = (TextView) view.findViewById(R.id.sub_text);
            this.icon = (ImageView) view.findViewById(R.id.icon);
        }

        /**
         * The listener is replaced on every bind so it captures the item now shown, not one from
         * an earlier use of this recycled view.
         */
        private void setContent(Parcelable item) {
            itemView.setOnClickListener((View view) -> {
                Parcelable parcelable = item;
                // Every event carries a one-element list holding just the tapped item, whatever
                // the mode.
                ArrayList<Parcelable> parcelables = new ArrayList<>(Collections.singletonList(parcelable));
                // A mode that matches none of these cases posts no event, but the sheet is still
                // dismissed below.
                switch (mode) {
                    case FIT_READING:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FIT_READING, parcelables));
                        break;
                    case TRANSLATION:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_TRANSLATION, parcelables));
                        break;
                    case LIKE:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIKE_ARTICLE, parcelables));
                        break;
                    case SHARE_ARTICLE:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_ARTICLE, parcelables));
                        break;
                    case BOOKMARK:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, parcelables));
                        break;
                    case AUDIO:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET, parcelables));
                        break;
                }
                mListener.onDismiss();
            });

            // Article is checked first; the cast picks the matching overload, which fills in the
            // text and the icon.
            if (item instanceof Article) {
                setContent((Article) item);
            } else if (item instanceof SimpleArticle) {
                setContent((SimpleArticle) item);
            }
        }

        private void setContent(Article article) {
            main_text.setText(article.title);
            // The count shown is likes plus shares, so an article with 4 likes and 2 shares shows
            // 6.
            sub_text.setText(mActivity.getString(R.string.article_sheet_subtitle, article.like_count + article.share_count));

            // Only BOOKMARK mode shows the icon, filled when bookmark_id is non-null; every other
            // mode hides it so a recycled row keeps no stale icon.
            if (mode == ArticleSheet.Mode.BOOKMARK) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(article.bookmark_id != null ? R.drawable.btn_collect_selected : R.drawable.btn_collect_normal);

                int padding = LayoutUtils.dpToPx(mActivity, 12f);
                icon.setPadding(padding, padding, padding, padding);
            } else {
                icon.setVisibility(View.GONE);
            }
        }

        private void setContent(SimpleArticle simpleArticle) {
            main_text.setText(simpleArticle.title);
            // SimpleArticle takes its count from statistics.getSocialCount instead of adding up
            // separate fields.
            sub_text.setText(mActivity.getString(R.string.article_sheet_subtitle, simpleArticle.statistics.getSocialCount()));

            // In LIKE mode an article the user already likes becomes unclickable, so tapping it
            // posts no second LIKE_ARTICLE event. This runs after setOnClickListener, which marks
            // the view clickable, so the value set here is the one that stays.
            if (mode == ArticleSheet.Mode.LIKE) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(simpleArticle.statistics.user_likes ? R.drawable.btn_like_selected : R.drawable.btn_like_normal);
                itemView.setClickable(!simpleArticle.statistics.user_likes);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
    }

    private class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        /**
         * Padding of 15 dp goes on the left, top and bottom, none on the right.
         */
        private TitleHolder(TextView title) {
            super(title);
            this.mTextView = title;
            this.mTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = LayoutUtils.dpToPx(mActivity, 15f);
            this.mTextView.setPadding(padding, padding, 0, padding);
        }

        private void setContent() {
            mTextView.setText(getSheetTitle());
            mTextView.setTextSize(15f);
            mTextView.setTypeface(null, Typeface.BOLD);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
        }

        /**
         * FIT_READING and TRANSLATION share one wording, and each wording is given the article
         * count. AUDIO and any mode without a case get an empty title.
         */
        private String getSheetTitle() {
            switch (mode) {
                case FIT_READING:
                case TRANSLATION:
                    return mActivity.getString(R.string.article_sheet_title_01, mArticles.size());
                case LIKE:
                    return mActivity.getString(R.string.article_sheet_title_02, mArticles.size());
                case SHARE_ARTICLE:
                    return mActivity.getString(R.string.article_sheet_title_03, mArticles.size());
                case BOOKMARK:
                    return mActivity.getString(R.string.article_sheet_title_04, mArticles.size());
                default:
                    return "";
            }
        }
    }
}
