/*
 * Serves HTML magazine pages: it maps article page ranges to pages, downloads page HTML around the
 * current page, and builds HtmlPage models for display. The constructor builds three page-keyed
 * lookups from the article and thumbnail lists. Later calls read those lookups, and the calls must
 * come after construction because the lists are not rebuilt. A download request first checks
 * whether any article on the requested page has an access key token. If none does, it fetches
 * keys, stores them on the shared Article objects, and then queues downloads. The view is asked to
 * refresh its page components afterwards.
 */
package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.collection.ArraySet;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class HtmlPresenter implements PdfContract.HtmlListener {
    private static final String TAG = HtmlPresenter.class.getSimpleName();

    private final PdfContract.View mMagazineView;
    protected final Context mContext;
    protected final Magazine mMagazine;
    protected final List<Article> mArticles;
    private final List<Thumbnail> mThumbnails;
    protected final String mHtmlKey;
    private final KonoLibraryManager mKonoLibraryManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final HtmlDownloadManager mHtmlDownloadManager;
    private final NetworkManager mNetworkManager;

    /**
     * One entry per page covered by any article, sorted by page number; false means the page is
     * not yet marked done. Download ranges are index positions in this array, not page numbers.
     * The array itself is passed to the download manager with each task.
     */
    protected final SparseBooleanArray pageDownloadCheckList = new SparseBooleanArray();
    /**
     * Each page maps to every article whose range covers it, in mArticles order. A page shared by
     * two articles therefore lists both.
     */
    private final SparseArray<ArrayList<Article>> pageArticleListMap = new SparseArray<>();
    /**
     * Pages without a thumbnail have no entry here, so lookups for them return null.
     */
    private final SparseArray<String> pageThumbnailListMap = new SparseArray<>();

    protected HtmlPresenter(PdfContract.View magazineView,
                            Context context,
                            Magazine magazine,
                            List<Article> articles,
                            List<Thumbnail> thumbnails,
                            String html_key,
                            KonoLibraryManager konoLibraryManager,
                            KonoMembershipManager konoMembershipManager,
                            HtmlDownloadManager htmlDownloadManager,
                            NetworkManager networkManager) {

        mMagazineView = magazineView;
        mContext = context;
        mMagazine = magazine;
        mArticles = articles;
        mThumbnails = thumbnails;
        mHtmlKey = html_key;
        mKonoLibraryManager = konoLibraryManager;
        mKonoMembershipManager = konoMembershipManager;
        mHtmlDownloadManager = htmlDownloadManager;
        mNetworkManager = networkManager;

        setupPageDownloadCheckList();
        setupPageArticleList();
        setupPageThumbnailList();
    }

    /**
     * Article ranges are inclusive of end_page. For an article with pages 4 to 6, keys 4, 5 and 6
     * are set to false. Overlapping articles simply re-put false.
     */
    private void setupPageDownloadCheckList() {
        for (Article article : mArticles) {
            for (int i = article.page_number; i <= article.end_page; i++) {
                pageDownloadCheckList.put(i, false);
            }
        }
    }

    private void setupPageArticleList() {
        for (Article article : mArticles) {
            for (int i = article.page_number; i <= article.end_page; i++) {
                if (pageArticleListMap.get(i) == null) {
                    pageArticleListMap.put(i, new ArrayList<>());
                }
                if (pageArticleListMap.get(i) != null) {
                    pageArticleListMap.get(i).add(article);
                }
            }
        }
    }

    /**
     * If two thumbnails share a page number, the later one in the list wins.
     */
    private void setupPageThumbnailList() {
        for (Thumbnail thumbnail : mThumbnails) {
            pageThumbnailListMap.put(thumbnail.page_number, thumbnail.url);
        }
    }

    @Override
    public void startDownloadHtml(Activity activity, int page) {
        if (getAuthAccessKey(page) != null) {
            downloadHtml(page, page);
        } else {
            final int target = page;
            renewAccessKey(getPageArticles(page), target, target);
        }
    }

    @Override
    public void startDownloadHtml(Activity activity, TwoPages twoPages) {
        if (twoPages.getPages().size() == 1) {
            startDownloadHtml(activity, twoPages.getPages().get(0));
        } else if (getAuthAccessKey(twoPages.getFirstPage()) != null && getAuthAccessKey(twoPages.getSecondPage()) != null) {
            downloadHtml(twoPages.getFirstPage(), twoPages.getSecondPage());
        } else {
            final int firstPage = twoPages.getFirstPage();
            final int secondPage = twoPages.getSecondPage();
            renewAccessKey(getPageArticles(twoPages), firstPage, secondPage);
        }
    }

    /**
     * Keys are written back by position: accessKeys[i] goes to articles.get(i). The response must
     * therefore list keys in the same order as the request and have at least as many entries.
     * Since getPageArticles returns lists holding the same Article objects as pageArticleListMap,
     * these writes are visible to later token lookups.
     */
    private void renewAccessKey(List<Article> articles, final int firstPage, final int secondPage) {
        mKonoLibraryManager.getAccessKeys(articles)
                .subscribe(new Observer<AccessKey[]>() {
                    @Override
                    public void onCompleted() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // do nothing
                    }

                    @Override
                    public void onNext(AccessKey[] accessKeys) {
                        for (int i = 0; i < articles.size(); i++) {
                            articles.get(i).access_key = accessKeys[i];
                        }
                        downloadHtml(firstPage, secondPage);
                        refreshHamiQuota();
                        mMagazineView.setPageComponent();
                    }
                });
    }

    /**
     * Fetches fresh quotas only when the cached quota is above zero. It posts a toast event to the
     * bus only if the active flag differs from the cached one.
     */
    private void refreshHamiQuota() {
        final Quota oldQuota = mKonoMembershipManager.getQuota();
        if (oldQuota.quota > 0) {
            mKonoMembershipManager.getArticleQuotas()
                    .subscribe(new Observer<Quota>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Quota quota) {
                            if (oldQuota.active != quota.active) {
                                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_HAMI_TOAST, quota.active));
                            }
                        }
                    });
        }
    }

    /**
     * Converts page numbers to their index positions in pageDownloadCheckList. On Wi-Fi it queues
     * everything from the start up to the first page and from the second page to the end.
     * Otherwise it queues only three indexes on each side. Example with pages 1 to 10, firstPage 2
     * and secondPage 3: the indexes are 1 and 2, and off Wi-Fi the ranges are 0..1 and 2..5.
     */
    private void downloadHtml(int firstPage, int secondPage) {
        final File tempBookFolder = FilePath.getTempBookFolder(mContext, mMagazine.bid);
        if (tempBookFolder != null) {
            final int fromIndex1 = pageDownloadCheckList.indexOfKey(firstPage);
            final int fromIndex2 = pageDownloadCheckList.indexOfKey(secondPage);
            if (mNetworkManager.isWifiConnection()) {
                // download all dirty html pages
                downloadHtml(tempBookFolder, 0, fromIndex1, fromIndex1);
                downloadHtml(tempBookFolder, fromIndex2, pageDownloadCheckList.size() - 1, fromIndex2);
            } else {
                // download neighbour dirty pages
                downloadHtml(tempBookFolder, fromIndex1 - 3, fromIndex1, fromIndex1);
                downloadHtml(tempBookFolder, fromIndex2, fromIndex2 + 3, fromIndex2);
            }
        }
    }

    /**
     * Range bounds are inclusive and clamped to the array, so fromIndex1 - 3 = -2 becomes 0.
     * Priority is the distance from center: for center 2, index 5 gets priority 3.
     */
    private void downloadHtml(File tempBookFolder, int fromIndex, int toIndex, final int center) {
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        if (toIndex >= pageDownloadCheckList.size()) {
            toIndex = pageDownloadCheckList.size() - 1;
        }
        for (int i = fromIndex; i <= toIndex; i++) {
            final int page = pageDownloadCheckList.keyAt(i);
            final String token = getAuthAccessKey(page);
            // Skips pages already marked true and pages with no token yet. Those pages are retried
            // by a later call once keys exist.
            if (pageDownloadCheckList.get(page) || token == null) {
                continue;
            }
            HtmlDownloadManager.HtmlSinglePageItem item = new HtmlDownloadManager.HtmlSinglePageItem(
                    mMagazine.bid,
                    page,
                    token,
                    mHtmlKey
            );
            mHtmlDownloadManager.downloadTaskByPage(item, tempBookFolder, Math.abs(i - center), pageDownloadCheckList);
        }
    }

    /**
     * Returns the first non-null token among the page's articles, in mArticles order. It returns
     * null when the page has no articles or no article has a token.
     */
    private String getAuthAccessKey(int page) {
        List<Article> pageArticles = getPageArticles(page);
        for (Article article : pageArticles) {
            if (article.access_key != null && article.access_key.token != null) {
                return article.access_key.token;
            }
        }
        return null;
    }

    @Override
    public void removeDownloadTasks() {
        mHtmlDownloadManager.removeAllDownloadTasks();
    }

    @Override
    public int getPortraitPageByIndex(int index) {
        // Right-flipping magazines read indexes from the end. With 10 pages, index 0 maps to
        // position 9.
        int i = mMagazine.is_left_flip ? index : getPortraitPageSize() - index - 1;
        return MagazinePageManager.getPortraitPageNumber(i, mMagazine.bid, mArticles);
    }

    @Override
    public int getPortraitPageSize() {
        return MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
    }

    @Override
    public TwoPages getLandscapePages(int i, boolean oddFirst) {
        return MagazinePageManager.getLandscapePageNumber(
                MagazinePageManager.getLandScapePosition(i, mMagazine.bid, mArticles, oddFirst),
                mMagazine.bid,
                mArticles,
                oddFirst
        );
    }

    @Override
    public TwoPages getLandscapePagesByIndex(int index, boolean oddFirst) {
        // Uses the same reversal as the portrait case, but over the number of spreads for the
        // given oddFirst layout.
        int i = mMagazine.is_left_flip ? index : getLandscapePagesSize(oddFirst) - index - 1;
        return MagazinePageManager.getLandscapePageNumber(i, mMagazine.bid, mArticles, oddFirst);
    }

    @Override
    public int getLandscapePagesSize(boolean oddFirst) {
        return MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
    }

    @Override
    public HtmlPage getHtmlPage(int page) {
        return new HtmlPage(mMagazine, page, getPageArticles(page), pageThumbnailListMap.get(page));
    }

    @Override
    public HtmlPage[] getHtmlPages(TwoPages twoPages) {
        // Returns one HtmlPage for a single-page spread and two otherwise, in first and second
        // page order. The thumbnail URL may be null.
        if (twoPages.getPages().size() == 1) {
            int page = twoPages.getPages().get(0);
            return new HtmlPage[] {
                    new HtmlPage(mMagazine, page, getPageArticles(page), pageThumbnailListMap.get(page))
            };
        } else {
            return new HtmlPage[] {
                    new HtmlPage(mMagazine, twoPages.getFirstPage(), getPageArticles(twoPages.getFirstPage()), pageThumbnailListMap.get(twoPages.getFirstPage())),
                    new HtmlPage(mMagazine, twoPages.getSecondPage(), getPageArticles(twoPages.getSecondPage()), pageThumbnailListMap.get(twoPages.getSecondPage()))
            };
        }
    }

    @Override
    public List<Article> getPageArticles(int page) {
        if (page > 0) {
            List<Article> articles = pageArticleListMap.get(page);
            if (articles != null) {
                return new ArrayList<>(articles);
            }
        }
        return new ArrayList<>();
    }

    /**
     * The set drops an article that spans both pages, so renewAccessKey requests it once. Pages at
     * or below zero are ignored.
     */
    private List<Article> getPageArticles(TwoPages twoPages) {
        ArraySet<Article> articles = new ArraySet<>();
        if (twoPages.getFirstPage() > 0) {
            articles.addAll(getPageArticles(twoPages.getFirstPage()));
        }
        if (twoPages.getSecondPage() > 0) {
            articles.addAll(getPageArticles(twoPages.getSecondPage()));
        }

        return new ArrayList<>(articles);
    }
}
