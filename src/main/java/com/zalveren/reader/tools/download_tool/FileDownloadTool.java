/*
 * Downloads a URL's response body to a file on an I/O thread, optionally reporting percentage and
 * size progress, and can parse a downloaded JSON file into a Gson type. Every public path ends in
 * synchronizeDownload. It checks free space, streams the body through a byte-counting source into
 * the target file, and emits that file. downloadJson and the storeAs overload store into the app's
 * internal files directory.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import com.google.gson.Gson;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.model.exception.DownloadException;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class FileDownloadTool {
    // Member Variables
    private final Context           mContext;
    private final ApiManager mApiManager;

    // Constants
    private static final String TAG = FileDownloadTool.class.getSimpleName();

    @Inject
    public FileDownloadTool(Context mContext, ApiManager mApiManager) {
        this.mContext = mContext;
        this.mApiManager = mApiManager;
    }

    /**
     * Downloads to "<SimpleName>.json", reads the text and deletes the file, then round-trips it
     * through org.json so malformed JSON fails the stream before Gson maps it. An array class such
     * as Article[].class takes the JSONArray branch.
     */
    public <T> Observable<T> downloadJson(String resourcePath, Class<T> responseClass) {
        return downloadFile(resourcePath, responseClass.getSimpleName() + ".json")
                .flatMap(jsonFile -> Observable.fromCallable(() -> {
                    String tempString = FileUtils.readFileToString(jsonFile);
                    FileUtils.deleteQuietly(jsonFile);

                    tempString = responseClass.isArray() ?
                            new JSONArray(tempString).toString() : new JSONObject(tempString).toString();
                    Gson gson = new Gson();
                    return gson.fromJson(tempString, responseClass);
                }));
    }

    /**
     * Stores under the app's internal files directory without progress reporting.
     */
    public Observable<File> downloadFile(String resourcePath, String storeAs) {
        return downloadFile(resourcePath, new File(mContext.getFilesDir(), storeAs), null);
    }


    public Observable<File> downloadFile(String resourcePath, File storePath, Callback mCallback) {

        return synchronizeDownload(mApiManager.getCustomApi().requestByUrl(resourcePath),
                storePath, mCallback);
    }

    /**
     * Package-private so BookDownloadTool can pass its own authenticated request. A 50 MB body
     * needs at least 150 MB free in the target's directory; otherwise the body is closed and
     * NO_SPACE is thrown. The copy runs on an I/O scheduler, and later operators stay on that
     * thread.
     */
    Observable<File> synchronizeDownload(Observable<ResponseBody> responseBody, File storePath, Callback mCallback) {
        return responseBody
                .flatMap(responseBody1 -> Observable.fromCallable(() -> {
                    final long contentLength = responseBody1.contentLength();

                    if (getAvailableSpace(storePath) < contentLength * 3) {
                        responseBody1.close();
                        throw new DownloadException(DownloadException.Type.NO_SPACE);
                    }

                    final BufferedSink sink = Okio.buffer(Okio.sink(storePath));
                    final Source source = responseBody1.source();
                    final Source trackedSource = new ForwardingSource(source) {
                        long downloadedSize = 0;

                        @Override
                        public long read(Buffer sink, long byteCount) throws IOException {
                            long readBytes = super.read(sink, byteCount);
                            // Progress is computed per read chunk against the declared content
                            // length; a read of -1 marks the end of the source and is not counted.
                            if (mCallback != null) {
                                if (readBytes != -1) {
                                    downloadedSize += readBytes;
                                    int progress = getPercentage(downloadedSize, contentLength);
                                    mCallback.onProgress(progress, getSizeDescription(downloadedSize, contentLength));
                                }
                            }
                            return readBytes;
                        }
                    };
                    try {
                        // Blocks until the source is exhausted, so the file is complete when
                        // storePath is emitted.
                        sink.writeAll(Okio.buffer(trackedSource));
                    } finally {
                        // The response body and the sink are closed whether or not writeAll
                        // succeeds.
                        responseBody1.close();
                        sink.close();
                    }

                    return storePath;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate());
    }


    /**
     * Multiplies before dividing, so integer division keeps whole percents: 512 of 2048 bytes
     * gives 100 * 512 / 2048 = 25.
     */
    static int getPercentage(long currentProgress, long totalSize) {
        return (int) (100 * currentProgress / totalSize);
    }

    static String getSizeDescription(long currentProgress, long totalSize) {
        return "(" + getSizeDescription(currentProgress) + "/" + getSizeDescription(totalSize) +")";
    }

    /**
     * Formats a byte count as megabytes, e.g. 5,242,880 bytes gives "5MB".
     */
    private static String getSizeDescription(long bytes) {
        final float size = bytes / 1024 / 1024f;
        return new DecimalFormat("#.#").format(size) + "MB";
    }

    /**
     * Measures the filesystem holding the target's parent directory. The long getters are used
     * from API 18 on, the int ones before.
     */
    private long getAvailableSpace(File storePath) {
        StatFs    mStatFs    = new StatFs(storePath.getParent());
        long availableBlocks;
        long blockSize;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            availableBlocks = mStatFs.getAvailableBlocksLong();
            blockSize       = mStatFs.getBlockSizeLong();
        } else {
            availableBlocks = mStatFs.getAvailableBlocks();
            blockSize       = mStatFs.getBlockSize();
        }

        return availableBlocks * blockSize;
    }



    public interface Callback {
        void onProgress(int progress, String message);
    }
}
