/*
 * Builds the reader's social bottom sheet from an array of Item values, one row per entry. An
 * ARTICLE_STATS entry becomes a title row showing the articles' total social count. Every other
 * entry becomes an icon-and-text row whose click posts a GoToFragmentEvent on EventBus or acts
 * locally, then dismisses the sheet. The constructor computes two values from the articles that
 * both holder types read while binding: the summed count and whether every article is liked.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.bottomsheet.SocialSheet.Item;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class SocialSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final String TAG = SocialSheetAdapter.class.getSimpleName();

	private final Activity mActivity;
	private final Magazine mMagazine;
	private final List<SimpleArticle> mArticles;
	private final List<Article> mHighlightArticles;
	private final SocialSheet.Item[] mItems;
	private final String mSource;
	private final SocialSheet.DismissListener mListener;

	public SocialSheetAdapter(Activity activity, Magazine magazine, List<SimpleArticle> articles, List<Article> highlightArticles,
	                   String source, Item[] items, SocialSheet.DismissListener listener) {
		mActivity = activity;
		mMagazine = magazine;
		mArticles = articles;
		mHighlightArticles = highlightArticles;
		mSource = source;
		mItems = items;
		mListener = listener;
		// An empty article list leaves feedback at 0 and isSelected at true. For example, counts 3
		// and 5 with user_likes true and false give feedback 8 and isSelected false.
		for (SimpleArticle article : mArticles) {
			feedback += article.statistics.getSocialCount();
			isSelected = isSelected && article.statistics.user_likes;
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return viewType == 0
			? new TitleHolder(new TextView(mActivity))
			: new SocialSheetHolder(new TextView(mActivity));
	}

	@Override
	public int getItemViewType(int position) {
		// Only ARTICLE_STATS maps to view type 0, the title row; every other item maps to 1.
		return (mItems[position] == Item.ARTICLE_STATS) ? 0 : 1;
	}

	@Override
	public int getItemCount() {
		return mItems.length;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Each cast matches the holder type that onCreateViewHolder built for the same view type.
		if (getItemViewType(position) == 0) {
			// title holder
			((TitleHolder) holder).setContent();
		} else {
			((SocialSheetHolder) holder).setContent(mItems[position]);
		}
	}

	private class TitleHolder extends RecyclerView.ViewHolder {

		private final TextView mTextView;

		private TitleHolder(@NonNull TextView itemView) {
			super(itemView);
			mTextView = itemView;
			mTextView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
			mTextView.setTextSize(15);
			mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
			// Only the title row gets 15dp padding on all sides; the social rows rely on their
			// icon for spacing.
			int padding = LayoutUtils.dpToPx(mActivity, 15);
			mTextView.setPadding(padding, padding, padding, padding);
			mTextView.setBackgroundResource(R.drawable.bottomsheet_bg);
		}

		private void setContent() {
			final String title = mActivity.getString(R.string.social_sheet_title, feedback);
			// A positive count is underlined and made clickable. A count of zero is shown as plain
			// text, and its click listener is set to null, so a reused holder keeps no earlier
			// listener.
			mTextView.setText((feedback > 0)
				? Html.fromHtml("<u>" + title + "</u>")
				: title);
			itemView.setOnClickListener((feedback > 0)
				? v -> {
				// Open article stats
				EventBus.getDefault()
					.post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE_STATS, mArticles));
				mListener.onDismiss();
			}
			: null);
		}
	}

	/**
	 * These fields are declared below the constructor, but their initializers still run before the
	 * constructor body. The totalling loop therefore starts from 0 and true.
	 */
	private int feedback = 0;
	private boolean isSelected = true;

	private class SocialSheetHolder extends RecyclerView.ViewHolder {

		private final TextView mTextView;

		private SocialSheetHolder(@NonNull TextView itemView) {
			super(itemView);
			mTextView = itemView;
			mTextView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
			mTextView.setTextSize(15);
			mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
			mTextView.setBackgroundResource(R.drawable.bottomsheet_bg);
		}

		/**
		 * The switch has no ARTICLE_STATS case because those entries are bound by TitleHolder.
		 */
		private void setContent(Item item) {
			switch (item) {
				case LIKE:
					mTextView.setText(isSelected ? R.string.is_liked : R.string.like);
					// A row bound as liked stays in the highlight colour. Only the LIKE case
					// resets the colour, so the colour a recycled view carries from an earlier
					// LIKE bind is left unchanged here.
					mTextView.setTextColor(ContextCompat.getColor(mActivity, isSelected ? R.color.kono_current_article : R.color.kono_title_text_color));
					setDrawable(isSelected ? R.drawable.btn_like_selected : R.drawable.btn_like_normal);
					break;
				case SHARE_ARTICLE:
					mTextView.setText(R.string.share_article);
					setDrawable(R.drawable.btn_share_normal);
					break;
				case SHARE_MAGAZINE:
					mTextView.setText(R.string.share_magazine);
					setDrawable(R.drawable.btn_share_normal);
					break;
				case FONT:
					mTextView.setText(R.string.font_title);
					setDrawable(R.drawable.btn_resize_font_normal);
					break;
				case THEME:
					mTextView.setText(R.string.theme_title);
					setDrawable(R.drawable.night_mode_icon);
					break;
				case MAGAZINE_INFO:
					mTextView.setText(R.string.magazine_info);
					setDrawable(R.drawable.btn_toc_info_normal);
					break;
			}
			// Every branch ends by dismissing the sheet, including SHARE_MAGAZINE when it posts
			// nothing.
			itemView.setOnClickListener(v -> {
				switch (item) {
					case LIKE:
						EventBus.getDefault()
							.post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIKE_ARTICLE, mArticles));
						break;
					case SHARE_ARTICLE:
						EventBus.getDefault()
							.post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_ARTICLE, mArticles));
						break;
					case SHARE_MAGAZINE:
						shareMagazine();
						break;
					case FONT:
						EventBus.getDefault()
							.post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FONT_SHEET));
						break;
					case THEME:
						EventBus.getDefault()
							.post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_THEME_SHEET));
						break;
					case MAGAZINE_INFO:
						showMagazineInfo();
						break;
				}
				mListener.onDismiss();
			});
			// This has to follow setOnClickListener, which makes the view clickable again. It
			// stops a fully liked LIKE row from responding to taps.
			if (item == Item.LIKE && isSelected) {
				itemView.setClickable(false);
			}
		}

		/**
		 * Places a 52dp icon at the left with no gap and centres the text vertically. If the
		 * drawable cannot be loaded, the view keeps whatever icon and gravity it had.
		 */
		private void setDrawable(@DrawableRes int resource) {
			final Drawable drawable = ContextCompat.getDrawable(mActivity, resource);
			if (drawable != null) {
				final int iconSize = LayoutUtils.dpToPx(mActivity, 52);
				drawable.setBounds(0, 0, iconSize, iconSize);
				mTextView.setCompoundDrawables(drawable, null, null, null);
				mTextView.setCompoundDrawablePadding(0);
				mTextView.setGravity(Gravity.CENTER_VERTICAL);
			}
		}

		private void shareMagazine() {
			// The share event carries only the first highlight article; with none, no event is
			// posted.
			if (mHighlightArticles.size() > 0) {
				final GoToFragmentEvent.IssueShareData data = new GoToFragmentEvent.IssueShareData(mMagazine, mHighlightArticles.get(0), mSource);
				EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_MAGAZINE, data));
			}
		}

		private void showMagazineInfo() {
			// The title joins the name and issue with a space, and the empty positive-button
			// handler only lets the button close the dialog.
			final AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
				.setTitle(mMagazine.name + " " + mMagazine.issue)
				.setMessage(mMagazine.description)
				.setPositiveButton(R.string.ok, (dialog, which) -> {
				})
				.show();
			// The message view can only be looked up after show() has built the dialog's content.
			final TextView message = alertDialog.findViewById(android.R.id.message);
			if (message != null) {
				// An AlertDialog must already be initialized
				message.setLineSpacing(LayoutUtils.dpToPx(mActivity, 6), 1);
			}
		}
	}
}
