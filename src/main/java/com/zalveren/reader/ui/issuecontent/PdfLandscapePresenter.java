/*
 * Handles page-change actions for the landscape two-page spread. It converts between view
 * positions and page numbers in the spread layout chosen by oddFirst, and it reverses positions
 * for right-flipping magazines. It records article reads and syncs audio state for the articles
 * shown. It toggles the left and right revise buttons by which side of the spread holds a page.
 * Fit reading and bookmarks are always hidden or deselected in this orientation.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

class PdfLandscapePresenter implements PdfContract.ActionListener {
    private static final String TAG = PdfLandscapePresenter.class.getSimpleName();

    private final PdfContract.View mMagazineView;
    private final Magazine mMagazine;
    private final List<Article> mArticles;
    private final String mSource;
    private final KonoMembershipManager mKonoMembershipManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadRecordManager mArticleReadRecordManager;
    private final AudioManager mAudioManager;
    private final KRSManager mKRSManager;
    /**
     * Selects which spread layout every MagazinePageManager call here uses, so it must match the
     * layout the HtmlListener side uses.
     */
    private final boolean oddFirst;

    PdfLandscapePresenter(PdfContract.View magazineView,
                          Magazine magazine,
                          List<Article> articles,
                          String source,
                          KonoMembershipManager konoMembershipManager,
                          RecentlyReadManager recentlyReadManager,
                          ArticleReadRecordManager articleReadRecordManager,
                          AudioManager audioManager,
                          KRSManager KRSManager,
                          boolean oddFirst) {

        mMagazineView = magazineView;
        mMagazine = magazine;
        mArticles = articles;
        mSource = source;
        mKonoMembershipManager = konoMembershipManager;
        mRecentlyReadManager = recentlyReadManager;
        mArticleReadRecordManager = articleReadRecordManager;
        mAudioManager = audioManager;
        mKRSManager = KRSManager;
        this.oddFirst = oddFirst;
    }

    @Override
    public int getPageByIndex(int i) {
        int landscapePageSize = MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
        int index = mMagazine.is_left_flip ? i : landscapePageSize - i - 1;
        return MagazinePageManager.getLandscapePageNumber(index, mMagazine.bid, mArticles, oddFirst).getPages().get(0);
    }

    @Override
    public int getViewPosition(int page) {
        int landscapePageSize = MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
        int position = MagazinePageManager.getLandScapePosition(page, mMagazine.bid, mArticles, oddFirst);
        return mMagazine.is_left_flip ? position : landscapePageSize - position - 1;
    }

    @Override
    public void sendArticleEvent(List<Article> articles) {
        mArticleReadRecordManager.sendAllOtherArticles(articles, ArticleReadRecordManager.Format.PDF);
        mArticleReadRecordManager.startRead(articles, mMagazine, ArticleReadRecordManager.Format.PDF, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, articles, ArticleReadRecordManager.Format.PDF, true, mSource, mKonoMembershipManager.getVipEvent(), mKRSManager.getKRSMembership());
    }

    @Override
    public void updateAudioStatus(List<Article> articles, AudioManager.UIHandler uiHandler) {
        List<String> audioArticleIds = new ArrayList<>();
        for (Article article : articles) {
            if (article.has_audio) {
                audioArticleIds.add(article.article_id);
            }
        }
        mAudioManager.syncCurrentStatusByIds(audioArticleIds.toArray(new String[0]), uiHandler);
    }

    @Override
    public void updateFitReadingField(List<Article> articles, int page) {
        mMagazineView.hideFitReadingField();
    }

    @Override
    public void updateBookmarkStatus(List<Article> articles, boolean animate) {
        mMagazineView.deselectBookmarkItem();
    }

    @Override
    public void updateRecentlyRead(List<Article> articles, int page) {
        mRecentlyReadManager.updateRecentlyReadRecord(mMagazine, articles, page, mArticles.size());
    }

    @Override
    public void updateReviseBtn(TwoPages twoPages) {
        if (mMagazine.is_left_flip && twoPages.getFirstPage() > 0 ||
                (!mMagazine.is_left_flip && twoPages.getSecondPage() > 0)) {
            mMagazineView.showLeftReviseBtn();
        } else {
            mMagazineView.hideLeftReviseBtn();
        }
        if (mMagazine.is_left_flip && twoPages.getSecondPage() > 0 ||
                (!mMagazine.is_left_flip && twoPages.getFirstPage() > 0)) {
            mMagazineView.showRightReviseBtn();
        } else {
            mMagazineView.hideRightReviseBtn();
        }
    }
}
