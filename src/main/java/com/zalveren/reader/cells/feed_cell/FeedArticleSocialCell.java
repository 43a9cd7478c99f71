/*
 * Extends the article row with a social layer: the actor's title line, the time of the action, the
 * actor's avatar, and an optional highlighted quote and comment. Binding runs the parent's article
 * binding first, then casts the same item to FeedSocialArticle, so the item must pass both casts.
 * The cover gets a width 20 dp narrower than the given width, and the parent's height formula then
 * scales from that.
 */
package com.zalveren.reader.cells.feed_cell;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.model.feed.FeedSocialArticle;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

public class FeedArticleSocialCell extends FeedArticleCell {
    private final TextView mSocialQuote;
    private final TextView mSocialComment;
    private final TextView mSocialTime;
    private final TextView mSocialTitle;
    private final ImageView mSocialAvatar;

    private final KonoUserManager mKonoUserManager;

    public FeedArticleSocialCell(View itemView, Activity activity, KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, int width) {
        // With a width of 1080 px and 20 dp at 60 px, the parent receives 1020 and sets the cover
        // height to 929.
        super(itemView, konoLibraryManager, width - LayoutUtils.dpToPx(activity, 20));

        this.mSocialQuote = (TextView) itemView.findViewById(R.id.social_quote_text);
        this.mSocialComment = (TextView) itemView.findViewById(R.id.social_comment_text);
        this.mSocialTime = (TextView) itemView.findViewById(R.id.social_time_text);
        this.mSocialTitle = (TextView) itemView.findViewById(R.id.social_title_text);
        this.mSocialAvatar = (ImageView) itemView.findViewById(R.id.social_avatar_image);

        this.mKonoUserManager = konoUserManager;
    }

    @Override
    public void setDataItem(Activity activity, FeedItem item, String actorName, String source) {
        super.setDataItem(activity, item, actorName, source);

        final FeedSocialArticle socialArticleItem = (FeedSocialArticle)item;
        // Null and empty quotes both hide the view; visibility is set on every bind because a
        // recycled row may still show an earlier quote.
        if (socialArticleItem.quote != null && socialArticleItem.quote.length() > 0) {
            mSocialQuote.setVisibility(View.VISIBLE);
            Spannable spannable = new SpannableString(socialArticleItem.quote);
            // The fixed background color spans the whole quote, from index 0 to its length.
            spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#808fc31f")), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSocialQuote.setText(spannable);
        } else {
            mSocialQuote.setVisibility(View.GONE);
        }

        // Same rule as the quote: only a non-empty comment is shown.
        if (socialArticleItem.comment != null && socialArticleItem.comment.length() > 0) {
            mSocialComment.setVisibility(View.VISIBLE);
            mSocialComment.setText(socialArticleItem.comment);
        } else {
            mSocialComment.setVisibility(View.GONE);
        }

        String timeString = TimeStampConverter.convertDataToReadable(socialArticleItem.created_time, activity);
        mSocialTime.setText(timeString);

        // The model builds the title text from the actor name passed in by the caller.
        mSocialTitle.setText(socialArticleItem.getTitle(activity, actorName));

        // The avatar URL comes from the user manager, keyed by the actor's kid, with the same
        // placeholder color as the cover.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mKonoUserManager.getUserImage(socialArticleItem.actorKid))
                .placeHolder(R.color.article_bg)
                .imageView(mSocialAvatar)
                .build();

        ImageLoader.getInstance().loadImage(activity, options);
    }
}
