/*
 * Builds a small label row describing an article: free or VIP, its reading modes (PDF, fit reading
 * or both), and whether it has media or a translation. Both public overloads reduce an Article or
 * SimpleArticle to the same five flags and pass them to one private builder, which inflates a
 * fresh view on each call.
 */
package com.zalveren.reader.ui.custom_view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.SimpleArticle;

public class ArticleDescriptionView {
    private static final String TAG = ArticleDescriptionView.class.getSimpleName();

    /**
     * A plan_type of 0 counts as free, and either video or audio alone is enough to show the media
     * label.
     */
    public static View generateView(Activity activity, Article article) {
        return generateView(activity, article.plan_type == 0, article.has_pdf, article.has_fit_reading, article.has_video || article.has_audio, article.has_translation);
    }

    public static View generateView(Activity activity, SimpleArticle article) {
        return generateView(activity, article.plan_type == 0, article.has_pdf, article.has_fit_reading, article.has_video || article.has_audio, article.has_translation);
    }

    private static View generateView(Activity activity, boolean isFree, boolean hasPdf, boolean hasFitReading, boolean hasMedia, boolean hasTranslation) {
        // The layout is inflated with a null parent, so the returned view is not attached to
        // anything and the caller has to add it to a container.
        View rootView = View.inflate(activity, R.layout.article_description, null);

        TextView planView = rootView.findViewById(R.id.article_plan);
        TextView modeView = rootView.findViewById(R.id.article_mode);
        TextView mediaView = rootView.findViewById(R.id.article_media);
        TextView translationView = rootView.findViewById(R.id.article_translation);
        planView.setText(isFree ? R.string.free : R.string.vip);
        mediaView.setText(R.string.media);
        mediaView.setVisibility(hasMedia ? View.VISIBLE : View.GONE);
        translationView.setText(R.string.translation);
        translationView.setVisibility(hasTranslation ? View.VISIBLE : View.GONE);

        // With both modes, the label joins the PDF and fit-reading strings with the connector
        // string between them. With neither mode, the mode text is left as the layout sets it.
        if (hasPdf && hasFitReading) {
            modeView.setText(activity.getString(R.string.pdf) + activity.getString(R.string.connect) + activity.getString(R.string.fit_reading));
        } else if (hasPdf) {
            modeView.setText(R.string.pdf);
        } else if (hasFitReading) {
            modeView.setText(R.string.fit_reading);
        }

        return rootView;
    }
}
