/*
 * Moves downloaded magazines that lack an HTML key spec onto the newer file format, one magazine
 * at a time. startMigration fetches the list; startChangeMagazineDb then takes the head, fetches
 * and decrypts its key, re-encrypts the table-of-contents files with that key and rewrites the
 * magazine's database rows. When that chain finishes or fails, it calls itself on the rest of the
 * list. The isProcessing flag keeps a second call from starting a parallel run until the list has
 * been used up.
 */
package com.zalveren.reader.db;

import android.app.Activity;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.encrypter.AesTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

@Singleton
public class DbMigration {
    private static final String TAG = DbMigration.class.getSimpleName();
    private final DbSynchronizeModule mDbSynchronizeModule;
    private final DHKeyAgreement mDHKeyAgreement;
    /**
     * Set when a run starts, and cleared only once the remaining list is empty.
     */
    private boolean isProcessing;

    @Inject
    public DbMigration(DbSynchronizeModule dbSynchronizeModule,
                       DHKeyAgreement dhKeyAgreement) {
        mDbSynchronizeModule = dbSynchronizeModule;
        mDHKeyAgreement = dhKeyAgreement;
        isProcessing = false;
    }

    public synchronized void startMigration(final Activity activity) {
        // A repeated call while a run is active returns at once; the check and the flag write
        // share this method's lock.
        if (isProcessing) {
            return;
        }
        isProcessing = true;
        mDbSynchronizeModule.getMagazinesWithoutHtmlSpec()
                .subscribe(new rx.Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<Magazine> magazines) {
                        // Only a non-empty list is logged, but an empty list is still passed on so
                        // that the flag gets cleared.
                        if (magazines.size() > 0) {
                            AmplitudeEventLogger.updateMigrateStatus(magazines.size());
                        }
                        startChangeMagazineDb(activity, magazines);
                    }
                });
    }

    private void startChangeMagazineDb(final Activity activity, final List<Magazine> downloadedMagazines) {
        if (downloadedMagazines.size() <= 0) {
            isProcessing = false;
            return;
        }
        // remove(0) consumes the list in place, so each recursive call sees only the magazines not
        // yet handled.
        final Magazine magazine = downloadedMagazines.remove(0);
        final File bookFolder = FilePath.getBookFolder(activity, magazine.bid, FilePath.Access_Mode.READ);
        // A magazine without a readable book folder is skipped without requesting its key.
        if (bookFolder == null) {
            startChangeMagazineDb(activity, downloadedMagazines);
            return;
        }
        mDHKeyAgreement.getHtmlKeySpec(magazine.bid)
                .flatMap(new Func1<String[], Observable<String>>() {
                    @Override
                    public Observable<String> call(String[] htmlKeySpec) {
                        // The fetched spec is copied into the magazine's own array so the magazine
                        // passed to refreshMagazinesToDb below carries it; that array must already
                        // have at least two slots.
                        magazine.htmlKeySpec[0] = htmlKeySpec[0];
                        magazine.htmlKeySpec[1] = htmlKeySpec[1];
                        return mDHKeyAgreement.getDecryptedKey(htmlKeySpec);
                    }
                })
                .flatMap(new Func1<String, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(final String key) {
                        // The file work runs inside fromCallable, so any IOException or security
                        // error arrives as onError and the run moves on to the next magazine.
                        return Observable.fromCallable(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                {
                                    // Both the default and the zh-TW contents files are handled; a
                                    // file that is absent is skipped inside reEncryptTocJson.
                                    File tocJson = new File(bookFolder, "toc.json");
                                    reEncryptTocJson(tocJson, magazine, "toc.aes", key);
                                }
                                {
                                    File tocJson = new File(bookFolder, "toc.zh-TW.json");
                                    reEncryptTocJson(tocJson, magazine, "toc.zh-TW.aes", key);
                                }
                                return null;
                            }
                        });
                    }
                })
                .flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void aVoid) {
                        // Runs only after both files have been rewritten, replacing the magazine's
                        // rows while keeping its download time.
                        return mDbSynchronizeModule.refreshMagazinesToDb(magazine);
                    }
                })
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also advances to the next magazine, so one failing magazine
                        // does not stop the rest. Success advances from onNext because each step
                        // emits exactly once.
                        startChangeMagazineDb(activity, downloadedMagazines);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        startChangeMagazineDb(activity, downloadedMagazines);
                    }
                });
    }

    private void reEncryptTocJson(File tocJson, Magazine magazine, String fileName, String hmacKey)
            throws IOException, GeneralSecurityException {
        // A file that is absent, including one already converted and deleted by an earlier run, is
        // left alone.
        if (!tocJson.exists()) {
            return;
        }
        // Decrypts the old file with the book id, then writes the same content under the new .aes
        // name using the HMAC key.
        byte[] content = AesTool.readDecryptedFile(tocJson, magazine.bid);
        File out = new File(tocJson.getParent(), fileName);
        // The third argument is the book id's default-charset bytes, cut or zero-padded to 16. For
        // example, a 6-byte id gives those 6 bytes followed by 10 zeros.
        AesTool.writeToEncryptedFile(out,
                content,
                Arrays.copyOf(magazine.bid.getBytes(), 16),
                magazine.bid,
                hmacKey);
        // The JSON file is deleted only after the write returns. A failed write throws first and
        // leaves the file in place for a later run.
        FileUtils.deleteQuietly(tocJson);
    }
}
