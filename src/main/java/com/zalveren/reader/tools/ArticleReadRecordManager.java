package com.zalveren.reader.tools;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;

import java.util.List;

import rx.Observable;

public interface ArticleReadRecordManager {

    enum Format {
        PDF("pdf"),
        FIT_READING("fit_reading"),
        TRANSLATION("translation");

        public final String value;

        Format(String value) {
            this.value = value;
        }
    }

    /**
     * Start recording for new article
     *
     * @param articleList    the article list
     * @param magazine       the magazine
     * @param format         format of article
     * @param trafficStation the traffic source
     */
    void startRead(List<Article> articleList, Magazine magazine, Format format, String trafficStation);

    /**
     * Send all read article except articles in this list
     *  @param articleList the article list
     * @param format      format of article
     */
    void sendAllOtherArticles(List<Article> articleList, Format format);

    /**
     * Send all read article in list
     */
    void sendAllArticles();

    Observable<Integer> getArticleReadCount();

    /**
     * Snapshot taken when reading starts; time is in seconds since the epoch and is later
     * subtracted to get duration.
     */
    class ReadingRecord {
        final String articleAccessToken;
        final String bid;
        final String title;
        final long time;
        final String source;
        final Format format;

        ReadingRecord(Article article, Magazine magazine, Format format, String trafficStation) {
            // Requires article.access_key and magazine to be non-null; startRead filters the
            // article fields before building one.
            this.articleAccessToken = article.access_key.token;
            this.bid = magazine.bid;
            this.title = magazine.title;
            this.time = System.currentTimeMillis() / 1000;
            this.format = format;
            this.source = trafficStation;
        }
    }
}
