/*
 * Handles page-change actions for single-page portrait reading. It maps view positions to page
 * numbers through MagazinePageManager and mirrors them for right-flipping magazines. It records
 * article reads and syncs audio for the visible articles. It shows the fit-reading field and
 * bookmark state based on those articles and the view's zoom state. Revise buttons are not used in
 * portrait.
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

class PdfPortraitPresenter implements PdfContract.ActionListener {
    private static final String TAG = PdfPortraitPresenter.class.getSimpleName();

    private final PdfContract.View mMagazineView;
    private final Magazine mMagazine;
    private final List<Article> mArticles;
    private final String mSource;
    private final KonoMembershipManager mKonoMembershipManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadRecordManager mArticleReadRecordManager;
    private final AudioManager mAudioManager;
    private final KRSManager mKRSManager;

    PdfPortraitPresenter(PdfContract.View magazineView,
                         Magazine magazine,
                         List<Article> articles,
                         String source,
                         KonoMembershipManager konoMembershipManager,
                         RecentlyReadManager recentlyReadManager,
                         ArticleReadRecordManager articleReadRecordManager,
                         AudioManager audioManager,
                         KRSManager KRSManager) {

        mMagazineView = magazineView;
        mMagazine = magazine;
        mArticles = articles;
        mSource = source;
        mKonoMembershipManager = konoMembershipManager;
        mRecentlyReadManager = recentlyReadManager;
        mArticleReadRecordManager = articleReadRecordManager;
        mAudioManager = audioManager;
        mKRSManager = KRSManager;
    }

    @Override
    public int getPageByIndex(int i) {
        int portraitPageSize = MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
        int index = mMagazine.is_left_flip ? i : portraitPageSize - i - 1;
        return MagazinePageManager.getPortraitPageNumber(index, mMagazine.bid, mArticles);
    }

    @Override
    public int getViewPosition(int page) {
        int portraitPageSize = MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
        int position = MagazinePageManager.getPortraitPosition(page, mMagazine.bid, mArticles);
        return mMagazine.is_left_flip ? position : portraitPageSize - position - 1;
    }

    @Override
    public void sendArticleEvent(List<Article> articles) {
        mArticleReadRecordManager.sendAllOtherArticles(articles, ArticleReadRecordManager.Format.PDF);
        mArticleReadRecordManager.startRead(articles, mMagazine, ArticleReadRecordManager.Format.PDF, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, articles, ArticleReadRecordManager.Format.PDF, false, mSource, mKonoMembershipManager.getVipEvent(), mKRSManager.getKRSMembership());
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
        for (Article article : articles) {
            if (article.has_fit_reading && article.isAuth() &&
                    !mMagazineView.getPortraitZoomStatus(page)) {
                mMagazineView.showFitReadingField(
                        hasVideo(articles),
                        hasAudio(articles),
                        hasTranslation(articles)
                );
                return;
            }
        }
        mMagazineView.hideFitReadingField();
    }

    @Override
    public void updateBookmarkStatus(List<Article> articles, boolean animate) {
        for (Article article : articles) {
            if (article.bookmark_id == null) {
                mMagazineView.deselectBookmarkItem();
                return;
            }
        }
        mMagazineView.selectBookmarkItem(animate);
    }

    @Override
    public void updateRecentlyRead(List<Article> articles, int page) {
        mRecentlyReadManager.updateRecentlyReadRecord(mMagazine, articles, page, mArticles.size());
    }

    private boolean hasVideo(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_video) {
                return true;
            }
        }
        return false;
    }

    private boolean hasAudio(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_audio) {
                return true;
            }
        }
        return false;
    }

    private boolean hasTranslation(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_translation) {
                return true;
            }
        }
        return false;
    }

    /**
     * Portrait shows a single page, so the revise buttons are never updated from here.
     */
    @Override
    public void updateReviseBtn(TwoPages twoPages) {
        // do nothing
    }
}
