package com.zalveren.reader.ui.issuecontent;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.KonoOobe;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.bottomsheet.ThemeSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * Reads an issue online: its pages (PdfView) and its text mode (WebContentView), with the reader's
 * toolbar, sheets and actions. What a user may read is decided by the access keys the server gives.
 */
public class ReadingActivity extends BaseActivity {
    public static final String BID = "bid";
    public static final String AID = "aid";
    public static final String PAGE = "page";
    public static final String MAGAZINE = "magazine";
    public static final String SOURCE = "source";

    protected Magazine mMagazine;
    protected ArrayList<Article> mArticles = new ArrayList<>();
    protected ArrayList<Thumbnail> mThumbnails = new ArrayList<>();
    protected String mSource;
    protected String mHtmlKey;
    protected LocalBroadcastManager mLocalBroadcastManager;

    private String mBid;
    private String mAid;
    private int mPage;
    private Fragment mPdfView;
    private Fragment mWebContentView;
    private View mAppBar;
    private View mProgress;
    private KonoOobe mKonoOobe;
    private Subscription mLoadSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading_activity);
        // The page that opened the reader (request code 14) offers the referral dialog on return.
        setResult(Activity.RESULT_OK);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        mKonoOobe = new KonoOobe(this);
        mAppBar = findViewById(R.id.appbar);
        mProgress = findViewById(R.id.progress);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.reading_menu);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        mMagazine = intent.getParcelableExtra(MAGAZINE);
        mBid = mMagazine != null ? mMagazine.bid : intent.getStringExtra(BID);
        mAid = intent.getStringExtra(AID);
        mPage = intent.getIntExtra(PAGE, 0);
        mSource = intent.getStringExtra(SOURCE);

        mLoadSubscription = getMagazine()
                .flatMap(magazine -> {
                    mMagazine = magazine;
                    return getArticleSpec();
                })
                .flatMap(aVoid -> mPage > 0 || mAid != null ? Observable.just(aVoid) : openAtLastRead())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorMessageHandler.showErrorByCode(ReadingActivity.this, ((ApiException) e).code);
                        } else {
                            ErrorMessageHandler.showError(ReadingActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        initMagazineView();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        mArticleReadRecordManager.sendAllArticles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
        }
        mKonoOobe.clear();
        // The decrypted pages go when the reader closes, unless it was opened from a reader that
        // still shows them.
        ComponentName caller = getCallingActivity();
        if (isFinishing() && (caller == null || !caller.getClassName().endsWith("ReadingActivity"))) {
            FilePath.deleteHtmlFolder(this);
        }
    }

    /**
     * No page or article asked for: the issue opens where it was last read, at a page number, or
     * at the article text mode recorded. With no record (an error) it opens as before.
     */
    private Observable<Void> openAtLastRead() {
        return mRecentlyReadManager.getRecentlyReadRecord(mMagazine.bid)
                .map(record -> {
                    if (TextUtils.isDigitsOnly(record.lastReadRecord)) {
                        mPage = Integer.parseInt(record.lastReadRecord);
                    } else {
                        mAid = record.lastReadRecord;
                    }
                    return (Void) null;
                })
                .onErrorReturn(e -> null);
    }

    /**
     * The magazine given by the caller, else the one fetched by its id, or by the id of the
     * article that was asked for.
     */
    protected Observable<Magazine> getMagazine() {
        if (mMagazine != null) {
            return Observable.just(mMagazine);
        }
        if (mBid == null && mAid != null) {
            return mKonoLibraryManager.getArticle(mAid)
                    .flatMap(article -> mKonoLibraryManager.getMagazine(article.bid));
        }
        return mKonoLibraryManager.getMagazine(mBid);
    }

    /**
     * Articles with their access keys, page thumbnails and the key of the HTML pages.
     */
    protected Observable<Void> getArticleSpec() {
        return mKonoLibraryManager.getArticles(mMagazine.bid)
                .flatMap(articles -> {
                    mArticles = new ArrayList<>(articles);
                    return articles.isEmpty() ? Observable.just(new AccessKey[0]) : mKonoLibraryManager.getAccessKeys(articles);
                })
                .flatMap(accessKeys -> {
                    for (int i = 0; i < accessKeys.length; i++) {
                        mArticles.get(i).access_key = accessKeys[i];
                    }
                    return mKonoLibraryManager.getThumbnails(mMagazine);
                })
                .flatMap(thumbnails -> {
                    mThumbnails = new ArrayList<>(thumbnails);
                    return mMagazine.has_pdf ? mDHKeyAgreement.getHtmlKey(mMagazine.bid) : Observable.just("");
                })
                .flatMap(htmlKey -> {
                    mHtmlKey = htmlKey;
                    return mRecentlyReadManager.checkMigration(mMagazine, mArticles);
                });
    }

    /**
     * Pages when the issue has them, else the text mode; an article asked for opens in text mode.
     */
    protected void initMagazineView() {
        if (mMagazine.has_pdf) {
            // No page asked for nor last read: the issue opens at its first article's page.
            mPdfView = getPdfView(mPage > 0 || mArticles.isEmpty() ? mPage : mArticles.get(0).page_number);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, mPdfView)
                    .commitAllowingStateLoss();
        }
        if (!mMagazine.has_pdf || mAid != null) {
            openWebContentView(mAid, false);
        }
    }

    protected Fragment getPdfView(int position) {
        return PdfView.newInstance(mMagazine, mArticles, mThumbnails, mSource, mHtmlKey, position);
    }

    protected Fragment getWebContentView(String articleUrl, boolean showTabMenu) {
        return WebContentView.newInstance(mMagazine, mArticles, mSource, articleUrl, showTabMenu);
    }

    private void openWebContentView(String articleId, boolean isTranslation) {
        hideProgress();
        if (mWebContentView != null) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        mWebContentView = getWebContentView(articleId, isTranslation);
        if (mPdfView instanceof PdfContract.View && mPdfView.getView() != null) {
            ((PdfContract.View) mPdfView).setHidden(true);
        } else if (mPdfView instanceof PdfContract.View) {
            // The pages were committed just now: they are hidden once they have their view.
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                    if (f == mPdfView) {
                        fm.unregisterFragmentLifecycleCallbacks(this);
                        ((PdfContract.View) f).setHidden(true);
                    }
                }
            }, false);
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, mWebContentView)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void closeWebContentView() {
        if (mWebContentView != null && mPdfView != null) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebContentView != null && mPdfView != null) {
            closeWebContentView();
            mWebContentView = null;
            ((PdfContract.View) mPdfView).setHidden(false);
            showToolbar(true);
        } else {
            finish();
        }
    }

    protected void openAudioSheet(ArrayList<Article> articles) {
        if (articles.size() > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.AUDIO).show(getSupportFragmentManager());
        } else if (articles.size() == 1) {
            Article article = articles.get(0);
            mKonoLibraryManager.getAudioItems(article).subscribe(new Observer<List<AudioDataItem>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    ErrorMessageHandler.showError(ReadingActivity.this);
                }

                @Override
                public void onNext(List<AudioDataItem> audioDataItems) {
                    AudioSheet.newInstance(article, audioDataItems).show(getSupportFragmentManager());
                }
            });
        }
    }

    /**
     * Refreshes the bookmark item of the view in front from the articles' bookmark ids.
     */
    protected void syncBookmarkItemStatus(boolean animate) {
        if (mWebContentView instanceof WebContentView) {
            ((WebContentView) mWebContentView).syncBookmarkItemStatus(animate);
        } else if (mPdfView instanceof PdfContract.View) {
            ((PdfContract.View) mPdfView).syncBookmarkItemStatus(animate);
        }
    }

    @Override
    protected boolean onNavigate(GoToFragmentEvent event) {
        Object msg = event.msg;
        switch (event.mTargetFragment) {
            case TOGGLE_TOOLBAR:
                showToolbar(mAppBar.getVisibility() != View.VISIBLE);
                return true;
            case SHOW_TOOLBAR:
                showToolbar(true);
                return true;
            case HIDE_TOOLBAR:
                showToolbar(false);
                return true;
            case START_READING:
            case HIDE_PROGRESS:
                hideProgress();
                return true;
            case OPEN_PDF:
                onBackPressed();
                return true;
            case OPEN_FIT_READING:
            case OPEN_TRANSLATION:
                boolean translation = event.mTargetFragment == TargetFragment.OPEN_TRANSLATION;
                ArrayList<Article> chosen = toArticles(msg);
                if (chosen.size() > 1) {
                    ArticleSheet.newInstance(chosen, translation ? ArticleSheet.Mode.TRANSLATION : ArticleSheet.Mode.FIT_READING)
                            .show(getSupportFragmentManager());
                } else if (chosen.size() == 1) {
                    openWebContentView(chosen.get(0).article_id, translation);
                }
                return true;
            case OPEN_TOC:
                TocView.setData(mMagazine, mArticles, mThumbnails, (GoToFragmentEvent.TocData) msg);
                startActivityForResult(new Intent(this, CustomActivity.class)
                        .putExtra(CustomActivity.GO_TO_FRAGMENT, TargetFragment.OPEN_TOC), 13);
                return true;
            case OPEN_SOCIAL_SHEET:
                openSocialSheet(toArticles(msg));
                return true;
            case OPEN_AUDIO_SHEET:
                openAudioSheet(toArticles(msg));
                return true;
            case OPEN_MAGAZINE_INTRO_SHEET:
                openMagazineIntroSheet();
                return true;
            case OPEN_FONT_SHEET:
                new FitReadingFontSheet().show(getSupportFragmentManager());
                return true;
            case OPEN_THEME_SHEET:
                new ThemeSheet().show(getSupportFragmentManager());
                return true;
            case LIKE_ARTICLE:
                onArticleAction(toArticles(msg), ArticleSheet.Mode.LIKE);
                return true;
            case SHARE_ARTICLE:
                onArticleAction(toArticles(msg), ArticleSheet.Mode.SHARE_ARTICLE);
                return true;
            case CLICK_BOOKMARK:
                onArticleAction(toArticles(msg), ArticleSheet.Mode.BOOKMARK);
                return true;
            case SHARE_ARTICLE_WITH_QUOTE:
                shareArticle((GoToFragmentEvent.ArticleShareData) msg);
                return true;
            case SHOW_TOOLBAR_OOBE:
                View bookmark = findViewById(R.id.bookmark);
                if (bookmark != null && !mSharedPreferences.getBoolean("first_shown_bookmark_oobe", false)) {
                    Point point = LayoutUtils.findCenterPoint(this, bookmark, false);
                    mKonoOobe.show(KonoOobe.ID.BOOKMARK, point);
                    mSharedPreferences.edit().putBoolean("first_shown_bookmark_oobe", true).apply();
                }
                return true;
            case SHOW_LANDSCAPE_OOBE:
                if (!mSharedPreferences.getBoolean("first_shown_landscape_oobe", false)) {
                    mKonoOobe.show(KonoOobe.ID.LANDSCAPE, null);
                    mSharedPreferences.edit().putBoolean("first_shown_landscape_oobe", true).apply();
                }
                return true;
            case SHOW_HAMI_TOAST:
                ErrorMessageHandler.showToast(this, (boolean) msg ? R.string.hami_quota_active : R.string.hami_quota_inactive);
                return true;
            default:
                return false;
        }
    }

    private ArrayList<Article> toArticles(Object msg) {
        ArrayList<Article> articles = new ArrayList<>();
        for (Object item : (List<?>) msg) {
            // The social sheet sends the statistics summaries of the articles.
            int index = item instanceof SimpleArticle ? mArticles.indexOf(new Article(((SimpleArticle) item).article_id)) : -1;
            articles.add(index >= 0 ? mArticles.get(index) : (Article) item);
        }
        return articles;
    }

    /**
     * Several articles on the page: the user picks one in a sheet, which posts the action again
     * with that article alone.
     */
    private void onArticleAction(ArrayList<Article> articles, ArticleSheet.Mode mode) {
        if (articles.size() > 1) {
            ArticleSheet.newInstance(articles, mode).show(getSupportFragmentManager());
            return;
        }
        if (articles.isEmpty()) {
            return;
        }
        Article article = articles.get(0);
        switch (mode) {
            case LIKE:
                mSocialFunctionManager.likeArticle(article.article_id).subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMessageHandler.showError(ReadingActivity.this);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        article.like_count++;
                    }
                });
                break;
            case SHARE_ARTICLE:
                shareArticle(new GoToFragmentEvent.ArticleShareData(article, null));
                break;
            case BOOKMARK:
                mBookmarkManager.toggleBookmark(article).subscribe(new Observer<BookmarkItem>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        syncBookmarkItemStatus(false);
                    }

                    @Override
                    public void onNext(BookmarkItem bookmarkItem) {
                        syncBookmarkItemStatus(true);
                    }
                });
                break;
        }
    }

    private void shareArticle(GoToFragmentEvent.ArticleShareData data) {
        String magazineName = mMagazine != null ? mMagazine.name : "";
        String text = data.quote == null
                ? getString(R.string.share_article_text, data.title, data.url)
                : getString(R.string.share_article_quote_text, data.quote, data.title, data.url);
        AmplitudeEventLogger.shareArticleLink(mMagazine != null ? mMagazine.title : "", magazineName, data.aid, data.title);
        new SharingSheetView.Builder()
                .setSharingText(text)
                .setSharingUrl(data.url)
                .setFBQuote(data.quote == null ? data.title : data.quote)
                .setEmailTitle(data.title)
                .setEmailText(text)
                .setDismissListener(new SharingSheetView.DismissListener() {
                    @Override
                    public void onShare(String target) {
                        AmplitudeEventLogger.shareArticleLink(mMagazine.title, magazineName, data.aid, data.title, target);
                    }

                    @Override
                    public void onShareSuccess(String target) {
                        AmplitudeEventLogger.shareArticleSuccess(mMagazine.title, magazineName, data.aid, data.title, target);
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void openSocialSheet(ArrayList<Article> highlight) {
        mKonoLibraryManager.getArticleStatistics(highlight.isEmpty() ? mArticles : highlight).subscribe(new Observer<List<SimpleArticle>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ErrorMessageHandler.showError(ReadingActivity.this);
            }

            @Override
            public void onNext(List<SimpleArticle> simpleArticles) {
                SocialSheet sheet = mWebContentView != null
                        ? SocialSheet.newInstanceFromWebContent(mMagazine, simpleArticles, highlight)
                        : SocialSheet.newInstanceFromPdf(mMagazine, simpleArticles, highlight);
                sheet.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * The intro sheet is shown for this week's free issue only.
     */
    private void openMagazineIntroSheet() {
        mCurationManager.getCurrFreeMagazine().subscribe(new Observer<FreeMagazine>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(FreeMagazine freeMagazine) {
                if (freeMagazine.magazine != null && mMagazine.bid.equals(freeMagazine.magazine.bid) && !isFinishing()) {
                    MagazineIntroSheet.newInstance(freeMagazine, mArticles).show(getSupportFragmentManager());
                }
            }
        });
    }

    private void showToolbar(boolean show) {
        mAppBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13 && resultCode == Activity.RESULT_OK && data != null) {
            Parcelable article = data.getParcelableExtra(TocView.RESULT_ARTICLE);
            int page = data.getIntExtra(TocView.RESULT_PAGE, 0);
            if (article instanceof Article) {
                Article target = (Article) article;
                if (mWebContentView != null || mPdfView == null) {
                    openWebContentView(target.article_id, false);
                } else {
                    ((PdfContract.View) mPdfView).scrollToArticle(target, false);
                }
            } else if (page > 0 && mPdfView != null) {
                if (mWebContentView != null) {
                    onBackPressed();
                }
                ((PdfContract.View) mPdfView).scrollToPage(page, false);
            }
        } else if (requestCode == 24) {
            // The audio sheet covered the reader; its toolbar comes back.
            showToolbar(true);
        }
    }
}
