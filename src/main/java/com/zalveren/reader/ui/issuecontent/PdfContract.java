/*
 * Defines the contract between the issue reading screen and its presenters. View is what
 * presenters call to change the screen. HtmlListener supplies page layout, page models and HTML
 * downloads. ActionListener reacts to the page the reader lands on with tracking, audio, bookmark
 * and button updates. Portrait and landscape each have their own ActionListener.
 */
package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.model.TwoPages;

import java.util.List;

public interface PdfContract {
    /**
     * Implemented by the screen; the presenters here call setPageComponent, the bookmark,
     * revise-button and fit-reading methods, and getPortraitZoomStatus.
     */
    interface View {
        void setHidden(boolean hidden);
        void setPageComponent();
        void showLandscapeActionBar();
        void onPortraitLeftFlip();
        void onPortraitRightFlip();
        void onLandscapeLeftFlip();
        void onLandscapeRightFlip();

        void showLeftReviseBtn();
        void hideLeftReviseBtn();
        void showRightReviseBtn();
        void hideRightReviseBtn();

        void hideFitReadingField();
        void showFitReadingField(boolean hasVideo, boolean hasAudio, boolean hasTranslation);

        void selectBookmarkItem(boolean animate);
        void deselectBookmarkItem();
        void syncBookmarkItemStatus(boolean animate);

        /**
         * Zoom state is keyed by the page number passed in; the portrait presenter hides fit
         * reading while zoomed.
         */
        boolean getPortraitZoomStatus(int page);
        void setPortraitZoomStatus(int page, boolean zoomIn);

        void setPageLoaded();

        void scrollToPage(int page, boolean isSmoothScroll);
        void scrollToArticle(Article article, boolean isSmoothScroll);
    }

    /**
     * Page numbering here is the magazine's page number, while index arguments are view positions
     * that already account for flip direction.
     */
    interface HtmlListener {
        void startDownloadHtml(Activity activity, int page);
        void startDownloadHtml(Activity activity, TwoPages twoPages);
        void removeDownloadTasks();

        int getPortraitPageByIndex(int i);
        int getPortraitPageSize();
        TwoPages getLandscapePages(int i, boolean oddFirst);
        TwoPages getLandscapePagesByIndex(int i, boolean oddFirst);
        int getLandscapePagesSize(boolean oddFirst);
        HtmlPage getHtmlPage(int page);
        HtmlPage[] getHtmlPages(TwoPages twoPages);
        List<Article> getPageArticles(int page);
    }

    /**
     * Receives the current page's articles after a page change; both presenters take the article
     * list from the caller instead of looking it up.
     */
    interface ActionListener {
        int getPageByIndex(int i);
        int getViewPosition(int page);
        void sendArticleEvent(List<Article> articles);
        void updateAudioStatus(List<Article> articles, AudioManager.UIHandler uiHandler);
        void updateFitReadingField(List<Article> articles, int page);
        void updateBookmarkStatus(List<Article> articles, boolean animate);
        void updateRecentlyRead(List<Article> articles, int page);
        void updateReviseBtn(TwoPages twoPages);
    }
}
