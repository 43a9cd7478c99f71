/*
 * Downloads a magazine's encrypted HTML bundle into its book folder, turns it into readable
 * content, and reports each stage through a Callback. startDownload drives one RxJava chain:
 * FileDownloadTool streams the bundle to "<bid>.aes" with progress. Then, on that background
 * thread, the bundle key and HTML key are fetched together, the bundle is decrypted and unzipped
 * in place, and the plain table-of-contents JSON files are re-encrypted with the key that
 * decryption returns. The chain's result arrives on the Android main thread as onSuccess with a
 * cover URI or onError with a DownloadException type. The returned Task shares progress state with
 * the chain and can cancel it.
 */
package com.zalveren.reader.tools.download_tool;

import android.app.Activity;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.DownloadException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.Unzip;
import com.zalveren.reader.tools.encrypter.AesTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class BookDownloadTool {
    // Member Variables
    private final KonoUserManager       mKonoUserManager;
    private final KonoLibraryManager    mKonoLibraryManager;
    private final FileDownloadTool      mFileDownloadTool;
    private final DHKeyAgreement        mDHKeyAgreement;
    private final ApiManager mApiManager;

    // Constants
    private static final String TAG = BookDownloadTool.class.getSimpleName();


    @Inject
    public BookDownloadTool(KonoUserManager mKonoUserManager,
                            KonoLibraryManager mKonoLibraryManager,
                            FileDownloadTool mFileDownloadTool,
                            DHKeyAgreement mDHKeyAgreement,
                            ApiManager mApiManager) {
        this.mKonoUserManager = mKonoUserManager;
        this.mKonoLibraryManager = mKonoLibraryManager;
        this.mFileDownloadTool = mFileDownloadTool;
        this.mDHKeyAgreement = mDHKeyAgreement;
        this.mApiManager = mApiManager;
    }

    /**
     * Returns null when the book folder is unavailable or the magazine is already downloaded,
     * after calling onError or onSuccess synchronously. Otherwise it calls onStart and returns a
     * running Task. The request observable is built before those checks, from the current user's
     * kid and token.
     */
    public Task startDownload(Activity activity, Magazine mMagazine, Callback mCallback) {
        File mBookFolder = FilePath.getBookFolder(activity, mMagazine.bid, FilePath.Access_Mode.WRITE);
        Observable<ResponseBody> mHtmlBundle =
                mApiManager.getCustomApi()
                        .requestByUrlWithToken(mKonoLibraryManager.getHtmlBundle(
                                        mMagazine.bid,mKonoUserManager.getUserInfo().kid),
                        mKonoUserManager.getUserInfo().token);

        if (mBookFolder == null) {
            mCallback.onError(DownloadException.Type.KONO_ERROR);
            return null;
        }

        if (mMagazine.isDownloaded(activity)) {
            mCallback.onSuccess(getCoverPath(mBookFolder));
            return null;
        }

        mCallback.onStart();

        Task task = new Task(mMagazine, mCallback);

        // Task will start immediately.
        task.mSubscription =
                mFileDownloadTool.synchronizeDownload(mHtmlBundle,
                        new File(mBookFolder, mMagazine.bid + ".aes"), (progress, message) -> {
                    // Only increases are forwarded, so reads reporting 10, 10, 12 produce
                    // callbacks for 10 and 12 only. Once the field holds POST_PROCESS (101), no
                    // download percentage can pass this check.
                    if (progress > task.currentDownloadPercentage) {
                        task.currentDownloadPercentage = progress;
                        mCallback.onProgress(progress, message);
                    }
                }).flatMap(encryptedFile -> {
                    // This flatMap runs on the download's I/O thread, so onProcess is posted to
                    // the main thread instead of being called here.
                    AndroidSchedulers.mainThread().createWorker().schedule(mCallback::onProcess);
                    task.currentDownloadPercentage = Task.POST_PROCESS;

                    // Save access token to disk
                    saveAccessTokenToDisk(mBookFolder, mMagazine.bid);

                    // Each key request must emit before decryption starts; the pair holds the
                    // bundle key at index 0 and the HTML key at index 1.
                    return Observable.zip(mDHKeyAgreement.getBundleKey(mMagazine.bid),
                            mDHKeyAgreement.getDecryptedKey(mMagazine.htmlKeySpec),
                            (bundleKey, decryptedKey) -> new String[]{bundleKey, decryptedKey})
                            .flatMap(keyPair -> Observable.fromCallable(() -> {
                                // Decryption must come first because it yields the AES key used
                                // for the table-of-contents files and unpacks toc.json into the
                                // folder.
                                byte[] aesKey =
                                        decryptAesFile(encryptedFile, mMagazine.bid, keyPair[0]);

                                encryptTocJson(new File(mBookFolder, "toc.json"), "toc.aes",
                                        mMagazine.bid, keyPair[1], aesKey);
                                // The second table of contents is only encrypted when the magazine
                                // has a translation.
                                if (mMagazine.has_translation)
                                    encryptTocJson(new File(mBookFolder, "toc.zh-TW.json"),
                                            "toc.zh-TW.aes",
                                            mMagazine.bid, keyPair[1], aesKey);

                                // A single null emission is what triggers onNext and so onSuccess;
                                // fromCallable completes right after it.
                                return (Void) null;
                            }));
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DownloadException keeps its own type, such as NO_SPACE from the space
                        // check; any other failure is reported as KONO_ERROR.
                        if (e instanceof DownloadException) {
                            DownloadException exception = (DownloadException) e;
                            mCallback.onError(exception.type);
                        } else {
                            mCallback.onError(DownloadException.Type.KONO_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mCallback.onSuccess(getCoverPath(mBookFolder));
                    }
                });

        return task;
    }

    /**
     * Fetches the book's article list and hands it to FilePath.saveAccessTokenToDisk for this book
     * folder, on a new thread.
     */
    private void saveAccessTokenToDisk(File mBookFolder, String bid) {
        mKonoLibraryManager.getArticles(bid)
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<List<Article>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<Article> articles) {
                        FilePath.saveAccessTokenToDisk(mBookFolder, articles);
                    }
                });
    }

    /**
     * Decrypts the bundle into "<bid>.zip" beside it, deletes the encrypted copy, extracts the zip
     * into the same folder and deletes the zip. The AES key returned by AesTool is passed back for
     * re-encrypting the tables of contents.
     */
    private byte[] decryptAesFile(File encryptedFile, String bid, String bundleKey)
            throws IOException, GeneralSecurityException {

        File extractedZip = new File(encryptedFile.getParent(), bid + ".zip");
        byte[] aesKey = AesTool.decryptFile(encryptedFile,
                new File(encryptedFile.getParent(), bid + ".zip"), bid, bundleKey);

        FileUtils.deleteQuietly(encryptedFile);

        Unzip.unZip(extractedZip, extractedZip.getParentFile());
        FileUtils.deleteQuietly(extractedZip);

        return aesKey;
    }

    /**
     * Writes the encrypted bytes to encryptedFileName in tocFile's folder, then deletes the plain
     * JSON. A missing tocFile makes readFileToByteArray throw, which fails the whole download.
     */
    private void encryptTocJson(File tocFile, String encryptedFileName, String bid,
                                String htmlKey, byte[] aesKey) throws IOException, GeneralSecurityException {
        AesTool.writeToEncryptedFile(new File(tocFile.getParent(), encryptedFileName),
                FileUtils.readFileToByteArray(tocFile), aesKey, bid, htmlKey);
        FileUtils.deleteQuietly(tocFile);
    }


    /**
     * Returns null when the folder has no cover.jpg, so onSuccess can receive null.
     */
    private String getCoverPath(File rawBookPath) {
        String coverPath = null;
        File coverImage = new File(rawBookPath, "cover.jpg");
        if (coverImage.exists()) {
            coverPath = "file://" + coverImage.getAbsolutePath();
        }
        return coverPath;
    }



    /**
     * onStart runs on the caller's thread and onProgress on the download's I/O thread. onProcess,
     * onSuccess and the chain's onError arrive on the main thread.
     */
    public interface Callback {
        void onStart();
        void onProgress(int progress, String message);
        void onProcess();
        void onSuccess(String coverPath);
        void onError(DownloadException.Type type);
    }


    public class Task {
        public static final int PENDING      = 0;
        /**
         * Sits above every download percentage (0 to 100), so getProgress distinguishes
         * post-processing from downloading.
         */
        public static final int POST_PROCESS = 101;

        public final Magazine mMagazine;

        private final Callback      mCallback;
        /**
         * Assigned once the chain is subscribed; cancel does nothing while it is null.
         */
        private Subscription mSubscription;
        private int currentDownloadPercentage;

        Task(Magazine mMagazine, Callback mCallback) {
            this.mMagazine = mMagazine;
            this.mCallback = mCallback;
            this.currentDownloadPercentage = PENDING;
        }

        public int getProgress() {
            return currentDownloadPercentage;
        }

        /**
         * Reports CANCELED itself, because the unsubscribed chain will no longer deliver its own
         * onError or onSuccess. A second call does nothing, since the subscription is already
         * unsubscribed.
         */
        public void cancel() {
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
                mCallback.onError(DownloadException.Type.CANCELED);
            }
        }
    }
}
