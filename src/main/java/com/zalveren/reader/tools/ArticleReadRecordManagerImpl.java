/*
 * Tracks how long each article is read and sends each reading session to an Amazon SQS queue.
 * startRead opens a record per article id in an in-memory map. sendAllOtherArticles and
 * sendAllArticles close records and store them as JSON rows in a local database, and each stored
 * row starts a drain. The drain takes one row under a class-wide lock, deletes it and sends it
 * with the queue URL and an IP from NetworkManager. It starts again after each send, until the
 * table is empty or there is no internet.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClient;
import com.amazonaws.services.sqs.model.SendMessageRequest;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.db.ArticleReadRecordDbHelper;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class ArticleReadRecordManagerImpl implements ArticleReadRecordManager {
    private static final String TAG = ArticleReadRecordManagerImpl.class.getSimpleName();

    /**
     * Keyed by article id. Hashtable synchronizes each single call, and the first record for an id
     * is kept until it is sent.
     */
    private final Map<String, ReadingRecord> mArticleReadRecordMap = new Hashtable<>();
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;
    private final KonoUserManager mKonoUserManager;
    private final ArticleReadRecordDbHelper mRecordDatabase;

    /**
     * Both stay null until getAmazonSQS first maps a fetched config, and they are reused after
     * that.
     */
    private AmazonSQS mSqs;
    private String mQueueUrl;

    @Inject
    public ArticleReadRecordManagerImpl(Context context, KonoUserManager konoUserManager, NetworkManager networkManager,
            ApiManager apiManager) {
        this.mKonoUserManager = konoUserManager;
        this.mNetworkManager = networkManager;
        this.mApiManager = apiManager;
        mRecordDatabase = new ArticleReadRecordDbHelper(context);
    }

    @Override
    public void startRead(List<Article> articleList, Magazine magazine, Format format, String trafficStation) {
        for (Article article : articleList) {
            // Articles lacking an id or a non-empty access token are skipped, because the token is
            // sent with the record later.
            if (article.article_id == null
                    || article.access_key == null
                    || article.access_key.token == null
                    || "".equals(article.access_key.token)) continue;

            // An id that is already open keeps its original start time, so calling startRead again
            // for the same article does not restart the clock.
            if (!mArticleReadRecordMap.containsKey(article.article_id))
                mArticleReadRecordMap.put(article.article_id,
                        new ReadingRecord(article, magazine, format, trafficStation));
        }
    }

    @Override
    public void sendAllOtherArticles(List<Article> articleList, Format format) {
        Iterator<String> iterator = mArticleReadRecordMap.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            ReadingRecord record = mArticleReadRecordMap.get(key);

            if (record != null) {
                // A record is sent when its article is absent from the list or was opened in
                // another format, so switching format ends the old session. The membership test
                // uses Article's equals on a new Article built from the key.
                if (!articleList.contains(new Article(key)) || record.format != format) {
                    sendArticleReadRecord(key, record);
                    // Removing through the iterator avoids changing the map while its key set is
                    // being walked.
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void sendAllArticles() {
        for (String key : mArticleReadRecordMap.keySet()) {
            ReadingRecord record = mArticleReadRecordMap.get(key);
            if (record != null) {
                sendArticleReadRecord(key, record);
            }
        }

        mArticleReadRecordMap.clear();
    }

    @Override
    public Observable<Integer> getArticleReadCount() {
        // When the user is not logged in, the error is returned directly and is not turned into 0
        // by the onErrorReturn below.
        if (!mKonoUserManager.isLoggedIn()) return Observable.error(new Throwable());

        return mApiManager.getKonoApi()
                .getArticleReadsCount(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(result -> {
                    return Observable.fromCallable(() -> {
                        JSONObject jsonObject = new JSONObject(result.string());
                        // The count comes from the integer "result" field. A missing field or bad
                        // JSON throws and becomes 0 through onErrorReturn, and so do network
                        // errors.
                        return jsonObject.getInt("result");
                    });
                })
                .onErrorReturn(throwable -> 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void sendArticleReadRecord(String articleId, ReadingRecord record) {
        long endTime = System.currentTimeMillis() / 1000;
        // Times are in seconds. For example, article "42" opened at 1000 and sent at 1060 reports
        // a duration of 60 and a session_id of "421000", built by string concatenation.
        long secondDuration = endTime - record.time;

        // Nothing is stored or sent when the start time is zero, the duration is not positive or
        // the build is not a production build.
        if (record.time == 0 || secondDuration <= 0 || !KonoApplication.isProdBuild()) return;
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("reader_id", mKonoUserManager.getUserInfo().kid);
            jsonObject.put("article_id", articleId);
            jsonObject.put("magazine_id", record.bid);
            jsonObject.put("title_id", record.title);
            jsonObject.put("begin_at", record.time);
            jsonObject.put("duration", secondDuration);
            jsonObject.put("platform", "android");
            jsonObject.put("session_id", articleId + record.time);
            jsonObject.put("traffic_source", record.source);
            jsonObject.put("read_format", record.format.value);

            // The access token is stored beside the JSON rather than inside it, and
            // sendArticleReadToAws adds it back only when it builds the queue message.
            ArticleReadRecord articleReadRecord = new ArticleReadRecord(record.articleAccessToken, jsonObject.toString());

            Observable
                    .fromCallable(() -> {
                        // A failed insert throws and lands in the empty onError, so no drain
                        // starts for this record.
                        if (mRecordDatabase.insertRecord(articleReadRecord)) return (Void) null;
                        else throw new Exception();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.immediate())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Void aVoid) {
                            // The drain takes whichever row getArticleReadRequest returns, which
                            // need not be the row just inserted.
                            processOneRequestInDatabase();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void processOneRequestInDatabase() {
        synchronized (ArticleReadRecordManagerImpl.class) {
            // Read under the lock, so two drains never take the same row.
            ArticleReadRecord readRecord = mRecordDatabase.getArticleReadRequest();

            // Without internet, or with an empty table, the drain stops here and the rows stay for
            // a later drain.
            if (!mNetworkManager.hasValidInternet() || readRecord == null) return;

            // The lock covers only reading and deleting. sendArticleRead returns right after
            // subscribing, so the send itself runs on an io thread outside the lock.
            mRecordDatabase.deleteRecord(readRecord);
            sendArticleRead(readRecord);
        }
    }

    private Observable<String> getAmazonSQS() {
        // The cache is used only when both fields are set; otherwise the config is fetched again
        // and both fields are overwritten.
        if (mSqs != null && mQueueUrl != null)
            return Observable.just(mQueueUrl);
        else
            return mApiManager.getKonoApi().getAwsConfig()
                    .map(awsConfig -> {
                        mSqs = new AmazonSQSClient(new AWSCredentials() {
                            @Override
                            public String getAWSAccessKeyId() {
                                return awsConfig.access_key;
                            }

                            @Override
                            public String getAWSSecretKey() {
                                return awsConfig.secret_key;
                            }
                        });

                        // Any exception in this mapping, including one from the region lookup,
                        // ends the stream in the subscriber's empty onError, so that row is not
                        // sent and the drain stops.
                        mSqs.setRegion(Region.getRegion(
                                Regions.fromName(awsConfig.queue_region)
                        ));

                        mQueueUrl = awsConfig.queue_url;
                        return mQueueUrl;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.immediate());
    }

    private void sendArticleRead(ArticleReadRecord record) {
        Observable
                .combineLatest(getAmazonSQS(), mNetworkManager.getIp(), (queueUrl, ipObject) -> {
                    sendArticleReadToAws(queueUrl, ipObject.ip, record);
                    return (Void) null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // sendArticleReadToAws catches its own exceptions, so this runs even when
                        // sending failed, and the next row is taken.
                        processOneRequestInDatabase();
                    }
                });
    }

    private void sendArticleReadToAws(String queueUrl, String ip, ArticleReadRecord articleReadRecord) {
        try {
            // The stored JSON is parsed again and extended just before sending, so the ip is never
            // part of the stored row.
            JSONObject jsonObject = new JSONObject(articleReadRecord.jsonObjectString);
            jsonObject.put("access_token", articleReadRecord.articleAccessToken);
            jsonObject.put("ip", ip);

            // the access token is left out of the log
            Log.i(TAG, "Send article read to aws, JSON: " + articleReadRecord.jsonObjectString);
            mSqs.sendMessage(new SendMessageRequest(queueUrl, jsonObject.toString()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ArticleReadRecord {
        public final String articleAccessToken;
        public final String jsonObjectString;
        /**
         * -1 stays for a record built in memory, which has no database row yet.
         */
        public int id = -1;

        /**
         * Reads one row by column name; getColumnIndexOrThrow throws if id, article_access_token
         * or json is missing.
         */
        public ArticleReadRecord(Cursor c) {
            this.id = c.getInt(c.getColumnIndexOrThrow("id"));
            this.articleAccessToken = c.getString(c.getColumnIndexOrThrow("article_access_token"));
            this.jsonObjectString = c.getString(c.getColumnIndexOrThrow("json"));
        }

        public ArticleReadRecord(String articleAccessToken, String jsonObjectString) {
            this.articleAccessToken = articleAccessToken;
            this.jsonObjectString = jsonObjectString;
        }
    }

}
