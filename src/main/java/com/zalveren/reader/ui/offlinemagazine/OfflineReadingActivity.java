/*
 * Shows a magazine saved to local storage, reusing the ReadingActivity screens but reading data
 * from the book folder. getArticleSpec decrypts the HTML key, then loads articles and thumbnails
 * into inherited fields. getPdfView and getWebContentView pass those fields to the offline
 * fragments. After view setup, and on each local broadcast matching "renew_filter", the server
 * article list is fetched and its counts and keys are copied onto the local articles. A 404 from
 * that fetch shows a dialog, and dismissing it deletes the magazine and closes the screen.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;

/**
 * The activity used for viewing magazines downloaded for offline viewing
 */

public class OfflineReadingActivity extends ReadingActivity {
    private static final String TAG = OfflineReadingActivity.class.getSimpleName();
    /**
     * Set to true when the 404 dialog opens and never cleared in this class, so repeated failing
     * refreshes show the dialog at most once per activity instance.
     */
    private boolean isShowingErrorDialog = false;

    /**
     * Ignores the intent's contents. Any matching broadcast starts a fresh server fetch.
     */
    private BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getArticlesFromServer();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy. The two calls must stay paired, or the local
        // broadcast manager keeps a reference to this receiver after the activity is gone.
        mLocalBroadcastManager.registerReceiver(mConnectivityReceiver,
                new IntentFilter("renew_filter"));
    }

    @Override
    protected Observable<Magazine> getMagazine() {
        // Never loads the magazine itself. It succeeds only when mMagazine is already set, and
        // otherwise fails with a Throwable that has no message.
        if (mMagazine != null) {
            return Observable.just(mMagazine);
        }
        return Observable.error(new Throwable());
    }

    @Override
    protected Observable<Void> getArticleSpec() {
        // Assumes mMagazine is non-null. The key is decrypted first because getOfflineArticle
        // needs it. Thumbnails are then read for those same articles. Each result is stored in its
        // field before the next step runs.
        File destination = FilePath.getBookFolder(this, mMagazine.bid, FilePath.Access_Mode.READ);
        if (destination != null && destination.exists()) {
            return mDHKeyAgreement.getDecryptedKey(mMagazine.htmlKeySpec)
                    .flatMap(htmlKey -> {
                        mHtmlKey = htmlKey;
                        return mKonoLibraryManager.getOfflineArticle(destination, mMagazine, mHtmlKey);
                    }).flatMap(articles -> {
                        mArticles = new ArrayList<>(articles);
                        return mKonoLibraryManager.getOfflineThumbnails(destination, mMagazine, articles);
                    }).map(thumbnails -> {
                        mThumbnails = new ArrayList<>(thumbnails);
                        // The Void stream carries no data. It emits null once all three fields are
                        // filled, so callers act only on the emission or the error.
                        return null;
                    });
        }
        return Observable.error(new Throwable());
    }

    @Override
    protected void initMagazineView() {
        super.initMagazineView();
        // The refresh starts only after the base class has set up the view from the offline data.
        getArticlesFromServer();
    }

    @Override
    protected Fragment getPdfView(int position) {
        // Relies on the article list, thumbnails and key that getArticleSpec stored.
        return OfflinePdfView.newInstance(mMagazine, mArticles, mThumbnails, mSource, mHtmlKey, position);
    }

    @Override
    protected Fragment getWebContentView(String articleUrl, boolean showTabMenu) {
        return OfflineWebContentView.newInstance(mMagazine, mArticles, mSource, articleUrl, showTabMenu);
    }

    private void getArticlesFromServer() {
        final File destination = FilePath.getBookFolder(this, mMagazine.bid, FilePath.Access_Mode.READ);
        if (destination != null && destination.exists()) {
            // Skipped entirely when the book folder is gone. No scheduler is set here, so the
            // callbacks run wherever getArticles emits.
            mKonoLibraryManager.getArticles(mMagazine.bid)
                    .subscribe(new Observer<List<Article>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only an ApiException with code 404 gets a response. Every other
                            // error is ignored without any message.
                            if (e instanceof ApiException) {
                                if (((ApiException) e).code == 404) {
                                    showNoAvailableDialog();
                                }
                            }
                        }

                        @Override
                        public void onNext(List<Article> articles) {
                            syncArticles(articles);
                            syncBookmarkItemStatus(false);
                            // Writes the server's list, not the merged local one, into the book
                            // folder.
                            FilePath.saveAccessTokenToDisk(destination, articles);
                        }
                    });
        }
    }

    private void syncArticles(List<Article> articles) {
        for (Article article : articles) {
            // Matching uses Article.equals through indexOf. Example: with local articles A, B, C
            // and server articles B, C, D, only B and C are updated. D is ignored, and A keeps its
            // old values.
            int index = mArticles.indexOf(article);
            if (index >= 0) {
                mArticles.get(index).bookmark_id = article.bookmark_id;
                mArticles.get(index).like_count = article.like_count;
                mArticles.get(index).share_count = article.share_count;
                mArticles.get(index).access_key = article.access_key;
            }
        }
    }

    private void showNoAvailableDialog() {
        if (!isFinishing() && !isShowingErrorDialog) {
            isShowingErrorDialog = true;
            // OK only closes the dialog. Removal happens in the dismiss listener, so a back press
            // also removes the magazine, while taps outside the dialog are blocked.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.kono_error)
                    .setMessage(R.string.magazine_no_available_delete)
                    .setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                    })
                    .setOnDismissListener(dialogInterface -> {
                        removeMagazine();
                    }).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void removeMagazine() {
        // On success the activity finishes. On error nothing happens and the screen stays open.
        mDbSynchronizeModule.removeMagazinesFromDb(this, Collections.singletonList(mMagazine))
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        finish();
                    }
                });
    }

    @Override
    protected void openAudioSheet(ArrayList<Article> articles) {
        // Several articles open a picker in audio mode. Exactly one article loads its offline
        // audio and opens the audio sheet directly. An empty list does nothing.
        if (articles.size() > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.AUDIO).show(getSupportFragmentManager());
        } else if (articles.size() == 1) {
            Article article = articles.get(0);
            mKonoLibraryManager.getOfflineAudioItems(article).subscribe(new Observer<List<AudioDataItem>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ErrorMessageHandler.showError(OfflineReadingActivity.this);
                }

                @Override
                public void onNext(List<AudioDataItem> audioDataItems) {
                    AudioSheet.newInstance(article, audioDataItems).show(getSupportFragmentManager());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocalBroadcastManager.unregisterReceiver(mConnectivityReceiver);
    }
}
