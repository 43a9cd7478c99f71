package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.model.Article;

/**
 * What a fit-reading page asks of the text-mode container that holds it.
 */
public interface WebContentContract {
    interface View {
        boolean isTranslation();

        /**
         * The article after the given one, or null for the last article.
         */
        Article getNextArticle(String articleId);

        void showFitReadingField();

        void hideFitReadingField();

        void onClickNextArticle();
    }
}
