/*
 * Holds fixed string tags for the places an article can be opened from; there are no instances or
 * logic, only constants.
 */
package com.zalveren.reader.tools;

public class ArticleReadSource {
  public static final String SEARCH = "search";
  public static final String FEED = "feed";
  public static final String LIBRARY = "library";
  public static final String RECENTLIST = "recently_read";
  public static final String BOOKSHELF = "bookshelf";
  public static final String BOOKMARK = "bookmark";
  public static final String NOTIFICATION = "notification";
  public static final String APN = "apn";
  public static final String URL = "url";

  /**
   * Dotted tags name a sub-place under a top-level tag, so FEED_POPULAR's value is FEED's value
   * followed by a dot and a suffix.
   */
  public static final String FEED_NEW_ISSUE = "feed.new_issues";
  public static final String FEED_POPULAR = "feed.popular";

  public static final String URL_SHARE = "url.share";
  public static final String BANNER = "banner";
  public static final String CURATION = "curation";
  public static final String FEED_FREE_MAGAZINE = "feed.free_magazines";
  public static final String ARTICLE_RELATED = "article.related";
  public static final String RECOMMEND_ARTICLE = "curation.recommend_article";
}
