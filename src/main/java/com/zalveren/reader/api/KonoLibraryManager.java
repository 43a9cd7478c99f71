/*
 * Builds the library, reading and search requests the reader app makes, turning API responses and
 * files on disk into models and URLs. Most methods return an RxJava Observable that is subscribed
 * on the io scheduler and delivers on the Android main thread. Request credentials (kid and token)
 * come from the user manager at the moment each method is called. The title list, first fetched
 * through getAllTitles and held in MemoryCache, decides which items the filterTitle overloads let
 * through. Offline methods read table-of-contents JSON, access keys, covers and thumbnails from
 * the magazine's book folder; online methods build server URLs from the API manager's base URL.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.CustomDataItem;
import com.zalveren.reader.data_items.fit_reading_items.RelatedArticleDataItem;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ArticleStatistics;
import com.zalveren.reader.model.Category;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.json_tools.JsonParser;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Injected as one shared instance, so its state is only the injected managers; cached data lives
 * in MemoryCache, not in this class.
 */
@Singleton
public class KonoLibraryManager {

    private static final String TAG = KonoLibraryManager.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final BadgeManager mBadgeManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final NetworkManager mNetworkManager;
    private final ApiManager mApiManager;

    @Inject
    public KonoLibraryManager(KonoUserManager konoUserManager, BadgeManager badgeManager,
                              KonoMembershipManager konoMembershipManager,
                              NetworkManager networkManager,
                              ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mBadgeManager = badgeManager;
        mKonoMembershipManager = konoMembershipManager;
        mNetworkManager = networkManager;
        mApiManager = apiManager;
    }

    /**
     * On any build other than the China build, or for any tab other than "library", it asks the
     * server with the current user's kid and token. Nothing runs until the returned Observable is
     * subscribed.
     */
    public Observable<List<Banner>> getBanners(String tab) {
        // No banners in the library page for the China build
        if(KonoApplication.isChinaBuild() && "library".equals(tab)) {
            return Observable.just(new ArrayList<>());
        }
        return mApiManager.getKonoApi().getBanners(
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cache counts as empty when it holds zero titles, so an empty list from the server leads
     * to a new request on every call. The filtered list is written to MemoryCache before it is
     * emitted, so later calls and filterTitle see the same China-filtered set.
     */
    public Observable<List<Title>> getAllTitles() {
        if (MemoryCache.getAllTitles().size() > 0) {
            return Observable.just(MemoryCache.getAllTitles());
        } else {
            return mApiManager.getKonoApi().getAllTitles("aycr").map(
                    titles -> {
                        // Filter titles for China market
                        Iterator<Title> titleIterator = titles.iterator();
                        while (titleIterator.hasNext()) {
                            Title title = titleIterator.next();
                            // - Banned in china condition is verified
                            if (KonoApplication.isChinaBuild() && title.is_banned_in_china) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while the list is being walked.
                                titleIterator.remove();
                            }
                        }
                        MemoryCache.setAllTitles(titles);
                        return titles;
                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Parses a raw JSON array of objects into a map from title_id to popularity. If a title_id
     * appears twice, the later entry overwrites the earlier one.
     */
    public Observable<HashMap<String, Integer>> getPopularTitles() {
        return mApiManager.getKonoApi().getPopularTitles()
                .flatMap(responseBody -> Observable.fromCallable(() -> {
                    HashMap<String, Integer> popularTitles = new HashMap<>();
                    // Parsing runs inside fromCallable, so a bad body or a missing key comes out
                    // as onError rather than being thrown to the caller.
                    JSONArray jsonArray = new JSONArray(responseBody.string());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        popularTitles.put(jsonObject.getString("title_id"), jsonObject.getInt("popularity"));
                    }
                    return popularTitles;
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only reads the cache; a title fetched here is not written back to MemoryCache.
     */
    public Observable<Title> getTitle(String titleId) {
        if (MemoryCache.getTitle(titleId) != null) {
            return Observable.just(MemoryCache.getTitle(titleId));
        } else return mApiManager.getKonoApi().getTitle(titleId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getTitleCoverPath(String titleId) {
        return mApiManager.getBaseUrl() + "titles/" + titleId + "/current_issue/cover/small";
    }

    public String getTitleBigCoverPath(String titleId) {
        return mApiManager.getBaseUrl() + "titles/" + titleId + "/current_issue/cover/large";
    }

    /**
     * Unlike getAllTitles, this checks the cache for null rather than for size, so a cached empty
     * category list is still returned without a new request.
     */
    public Observable<List<Category>> getAllCategories() {
        if (MemoryCache.getAllCategories() != null) {
            return Observable.just(MemoryCache.getAllCategories());
        } else {
            return mApiManager.getKonoApi().getCategories("aycr")
                    .flatMap(responseBody -> Observable.fromCallable(() -> {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        JSONArray categoryJsonArray = jsonObject.getJSONArray("categories");
                        // Arrays.asList wraps the Gson array in a fixed-size list, so callers that
                        // try to add or remove categories from the cached list get an exception.
                        List<Category> categories = Arrays.asList(new Gson().fromJson(categoryJsonArray.toString(), Category[].class));
                        MemoryCache.setAllCategories(categories);
                        return categories;
                    })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * The server list is passed through filterTitle, so magazines whose title is not in the
     * allowed title list are dropped before they are emitted.
     */
    public Observable<List<Magazine>> getAllMagazinesByCategoryId(String categoryId) {
        return mApiManager.getKonoApi().getAllMagazinesByCategoryId(categoryId)
                .flatMap(this::filterTitle)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Integer>> getAllMagazinesPublishYear(String titleId) {
        return mApiManager.getKonoApi().getAllMagazinesPublishYear(titleId)
                .flatMap(responseBody -> Observable.fromCallable(() -> {
                    List<Integer> years = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(responseBody.string());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        years.add(jsonObject.getInt("year"));
                    }
                    // Reverse the order of the received years
                    Collections.reverse(years);
                    return years;
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Magazine>> getAllMagazinesByYear(String titleId, int year) {
        return mApiManager.getKonoApi().getAllMagazinesByYear(titleId, String.valueOf(year))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * After a non-empty list arrives, the badge manager is told that the first magazine's bid has
     * been read for channelId. This happens on the io thread, before the list is delivered to the
     * main thread.
     */
    public Observable<List<Magazine>> getAllMagazines(String titleId, int channelId, int limit) {
        return mApiManager.getKonoApi().getAllMagazines(titleId, limit)
                .flatMap(magazines -> {
                    if (magazines.size() > 0) {
                        mBadgeManager.updateReadStatus(channelId, magazines.get(0).bid);
                    }
                    return Observable.just(magazines);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A non-2xx HTTP response becomes an ApiException carrying the status code, so callers can
     * react to codes in onError instead of getting a null body.
     */
    public Observable<Magazine> getMagazine(String magazineId) {
        return mApiManager.getKonoApi().getMagazine(
                magazineId,
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token
        ).flatMap(magazineResponse -> {
            if (magazineResponse.isSuccessful()) {
                return Observable.just(magazineResponse.body());
            } else {
                return Observable.error(new ApiException(magazineResponse.code()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getMagazineCoverPath(Activity activity, String magazineId) {
        File path = FilePath.getBookFolder(activity, magazineId, FilePath.Access_Mode.READ);
        File imageFile = null;
        if (path != null)
            imageFile = new File(path, "cover.jpg");

        // Use the locally stored cover of the magazine if present
        if (imageFile != null && imageFile.exists()) {
            return "file://" + imageFile.getAbsolutePath();
        } else {
            return getMagazineCoverPath(magazineId);
        }
    }

    public String getMagazineCoverPath(String magazineId) {
        return mApiManager.getBaseUrl() + "magazines/" + magazineId + "/cover/small";
    }

    public String getMagazineBigCoverPath(String magazineId) {
        return mApiManager.getBaseUrl() + "magazines/" + magazineId + "/cover/large";
    }

    /**
     * Same success and error handling as getMagazine. The fixed argument 1 is sent with every
     * article request.
     */
    public Observable<Article> getArticle(String articleId) {
        return mApiManager.getKonoApi().getArticle(articleId, 1,
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token
        ).flatMap(currentIssueResponse -> {
            if (currentIssueResponse.isSuccessful()) {
                return Observable.just(currentIssueResponse.body());
            } else {
                return Observable.error(new ApiException(currentIssueResponse.code()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The VIP state is sent as 1 or 0. A successful response with a body is parsed from its
     * "articles" array with Gson; anything else becomes an ApiException with the HTTP code.
     */
    public Observable<List<Article>> getArticles(String magazineId) {
        return mApiManager.getKonoApi().getArticles(
                magazineId,
                mKonoMembershipManager.hasVipMembership() ? 1 : 0,
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token)
                .flatMap(tocResponse -> {
                    if (tocResponse.isSuccessful() && tocResponse.body() != null) {
                        return Observable.fromCallable(() -> {
                            JSONObject jsonObject = new JSONObject(tocResponse.body().string());
                            JSONArray articlesJsonArray = jsonObject.getJSONArray("articles");
                            return Arrays.asList(new Gson().fromJson(articlesJsonArray.toString(), Article[].class));
                        });
                    } else {
                        return Observable.error(new ApiException(tocResponse.code()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts one access-key request per article and zips them, so the array comes out in the same
     * order as the articles list. A failed request is replaced by AccessKey("", -1), so one
     * failure does not fail the whole batch.
     */
    public Observable<AccessKey[]> getAccessKeys(List<Article> articles) {
        List<Observable<AccessKey>> observables = new ArrayList<>();
        for (Article article : articles) {
            observables.add(
                    mApiManager.getKonoApi().getAccessKey(
                            article.article_id,
                            mKonoUserManager.getUserInfo().kid,
                            mKonoUserManager.getUserInfo().token)
                            .onErrorReturn(throwable ->  new AccessKey("", -1))
            );
        }
        return Observable.zip(observables, accessKeys -> Arrays.copyOf(accessKeys, accessKeys.length, AccessKey[].class)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A magazine without a PDF gets an empty list and no request. A failed thumbnail request is
     * also turned into an empty list instead of an error.
     */
    public Observable<List<Thumbnail>> getThumbnails(Magazine magazine) {
        if (!magazine.has_pdf) {
            return Observable.just(new ArrayList<>());
        }
        return mApiManager.getKonoApi().getThumbnails(magazine.bid)
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty article list is refused with an error before any zip is built. The result is a new
     * ArrayList, so callers can change it.
     */
    public Observable<List<SimpleArticle>> getArticleStatistics(List<Article> articles) {
        List<Observable<SimpleArticle>> observables = new ArrayList<>();
        if (articles.size() == 0) {
            return Observable.error(new Throwable());
        }
        for (Article article : articles) {
            observables.add(getOneArticleStatistics(article));
        }
        return Observable.<List<SimpleArticle>>zip(observables, objects -> {
            SimpleArticle[] simpleArticles = Arrays.copyOf(objects, objects.length, SimpleArticle[].class);
            return new ArrayList<>(Arrays.asList(simpleArticles));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * When the user is not logged in, the error is returned before onErrorReturn is attached, so
     * it is not replaced by a fallback and the zip in getArticleStatistics fails. When logged in,
     * a failed request falls back to the article's own like and share counts.
     */
    private Observable<SimpleArticle> getOneArticleStatistics(final Article article) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi().getArticleStatistics(
                article.article_id,
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token
        ).flatMap(articleStatistics -> {
            SimpleArticle simpleArticle = new SimpleArticle(article);
            simpleArticle.statistics = articleStatistics;
            return Observable.just(simpleArticle);
        }).onErrorReturn(throwable -> {
            SimpleArticle simpleArticle = new SimpleArticle(article);
            simpleArticle.statistics = new ArticleStatistics(
                    article.like_count,
                    article.share_count
            );
            return simpleArticle;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * When isChinese is true, the extra "zh-tw" argument asks for the translated JSON. The body is
     * parsed on the io thread into renderable data items.
     */
    public Observable<List<BaseDataItem>> getFitReadingItems(String articleId, String accessToken, boolean isChinese) {
        return (isChinese ?
                mApiManager.getKonoApi().getFitReadingJson(
                        articleId,
                        mKonoUserManager.getUserInfo().kid,
                        accessToken,
                        "zh-tw"
                ) :
                mApiManager.getKonoApi().getFitReadingJson(
                        articleId,
                        mKonoUserManager.getUserInfo().kid,
                        accessToken
                )
        ).flatMap(body -> Observable.fromCallable(() -> JsonParser.parseArticleDataItem(body.string()))
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the article JSON stored by getOfflineArticle: index 0 holds the main TOC entry and
     * index 1, when present, the translated one. If the needed entry is missing, it emits an
     * error.
     */
    public Observable<List<BaseDataItem>> getOfflineFitReadingItems(Article article, boolean isChinese) {
        if(isChinese && article.offline_fitreading_json.length > 1) {
            return Observable.fromCallable(() -> JsonParser.parseArticleDataItem(article.offline_fitreading_json[1])
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        else if (!isChinese && article.offline_fitreading_json.length > 0){
            return Observable.fromCallable(() -> JsonParser.parseArticleDataItem(article.offline_fitreading_json[0])
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Builds preview items from the article and magazine models alone, on a new thread rather than
     * the io pool.
     */
    public Observable<List<BaseDataItem>> getPreviewFitReadingItems(Article article, Magazine magazine) {
        return Observable.fromCallable(() -> JsonParser.parseArticleDataItem(article, magazine)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getFitReadingImagePath(Activity activity, String magazineId, String imageId) {
        File path = FilePath.getBookFolder(activity, magazineId, FilePath.Access_Mode.READ);
        if (path != null) {
            return "file://" + path.getAbsolutePath() + "/images/" + imageId + ".jpg";
        } else {
            return mApiManager.getBaseUrl() + "images/" + imageId + "/large";
        }
    }

    /**
     * Needs the article's access-key token. Without it, an empty string is returned instead of a
     * URL, so callers should check for "".
     */
    public String getVideoPlayback(String videoId, String kid, Article article) {
        if (article.access_key != null && article.access_key.token != null)
            return mApiManager.getBaseUrl() + "videos/" + videoId + "/playback?reader_id=" + kid
                    + "&access_token=" + article.access_key.token;
        else return "";
    }

    public String getVideoThumbnail(String videoId) {
        return mApiManager.getBaseUrl() + "videos/" + videoId + "/thumbnail";
    }

    /**
     * Uses the same fit-reading JSON as getFitReadingItems, but parses only its audio items.
     * Without an access token it emits an error and makes no request.
     */
    public Observable<List<AudioDataItem>> getAudioItems(Article article) {
        if (article.access_key != null && article.access_key.token != null) {
            return mApiManager.getKonoApi().getFitReadingJson(
                    article.article_id,
                    mKonoUserManager.getUserInfo().kid,
                    article.access_key.token
            ).flatMap(body -> Observable.fromCallable(() ->
                            JsonParser.parseAudioDataItem(body.string()))
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.error(new Throwable());
    }

    /**
     * Uses only index 0, the untranslated offline JSON, even when a translation is stored.
     */
    public Observable<List<AudioDataItem>> getOfflineAudioItems(Article article) {
        if (article.offline_fitreading_json.length > 0)
            return Observable.fromCallable(() ->
                    JsonParser.parseAudioDataItem(article.offline_fitreading_json[0])
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        else
            return Observable.error(new Throwable());
    }

    public String getAudioPlayback(String audioId, String kid, String accessToken) {
        return mApiManager.getBaseUrl() + "audios/" + audioId + "/playback?reader_id=" + kid
                + "&access_token=" + accessToken;
    }

    /**
     * Parses the "results" array into related-article items, then drops any whose title is not
     * allowed before the header is added.
     */
    public Observable<List<BaseDataItem>> getRelevantArticles(String articleId) {
        return mApiManager.getKonoApi().getRelevantArticles(articleId)
                .flatMap(responseBody -> Observable.fromCallable(() -> {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    JSONArray relatedArticleJsonArray = jsonObject.getJSONArray("results");
                    return Arrays.asList(new Gson().fromJson(relatedArticleJsonArray.toString(), RelatedArticleDataItem[].class));
                }))
                .flatMap(this::filterTitle)
                .map(relatedArticles -> {
                    List<BaseDataItem> result = new ArrayList<>();
                    // The static-text header is added only when at least one related
                    // article remains after title filtering, so an empty result has no header.
                    if (relatedArticles.size() > 0) {
                        result.add(new CustomDataItem(ARTICLE_RENDERING_DATA_TYPE.STATIC_TEXT));
                        result.addAll(relatedArticles);
                    }
                    return result;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Filters through filterTitle(List), so the emitted list can be shorter than limit.
     */
    public Observable<List<SearchResult>> getPopularArticles(int limit) {
        return mApiManager.getKonoApi().getPopularArticles(
                mKonoUserManager.getUserInfo().kid, limit,
                mKonoUserManager.getUserInfo().token
        ).flatMap(this::filterTitle)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Correlation is set after filtering, so it numbers the kept results from 0 in server order;
     * for example, if three results arrive and the middle one is dropped, the two that remain get
     * 0 and 1.
     */
    public Observable<List<SearchResult>> getSearchArticles(String query) {
        return mApiManager.getKonoApi().getSearchArticles(
                query,
                mKonoUserManager.getUserInfo().kid,
                mKonoUserManager.getUserInfo().token
        ).flatMap(this::filterTitle)
                .map(searchResults -> {
                    int index = 0;
                    for (SearchResult searchResult : searchResults) {
                        searchResult.correlation = index++;
                    }
                    return searchResults;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has no schedulers of its own, so the file and JSON work runs on whatever thread the caller
     * subscribes on. Each Article gets its offline JSON and, if found on disk, its stored access
     * key.
     */
    public Observable<List<Article>> getOfflineArticle(File magazinePath, Magazine magazine, String orientation) {
        return Observable.fromCallable(() -> {
            JSONObject tocJson = new JSONObject(magazine.getTocJson(magazinePath, orientation, false));
            boolean hasPdf = tocJson.getBoolean("has_pdf");
            JSONArray articleJsonArray = tocJson.getJSONArray("articles");

            JSONArray articleJsonArrayTw = null;
            // The translated TOC is read only for magazines that have a translation; its articles
            // are matched to the main list by index.
            if (magazine.has_translation) {
                JSONObject tocJsonTw = new JSONObject(magazine.getTocJson(magazinePath, orientation, true));
                articleJsonArrayTw = tocJsonTw.getJSONArray("articles");
            }

            HashMap<String,AccessKey> accessKeyHashMap = FilePath.getAccessTokenFromDisk(magazinePath);
            List<Article> articles = new ArrayList<>();
            for (int i = 0; i < articleJsonArray.length(); i++) {
                JSONObject articleJson = articleJsonArray.getJSONObject(i);
                Article article = new Article(articleJson, magazine.bid, hasPdf);

                if(articleJsonArrayTw != null) {
                    // This assumes both article arrays are in the same order. If the translated
                    // array is shorter, getJSONObject throws JSONException and the Observable
                    // emits an error.
                    article.offline_fitreading_json = new String[]{articleJson.toString(),
                            articleJsonArrayTw.getJSONObject(i).toString()};
                } else {
                    article.offline_fitreading_json = new String[]{articleJson.toString()};
                }
                if (accessKeyHashMap.containsKey(article.article_id)) {
                    article.access_key = accessKeyHashMap.get(article.article_id);
                }
                articles.add(article);
            }
            return articles;
        });
    }

    public Observable<List<Thumbnail>> getOfflineThumbnails(File magazinePath, Magazine magazine,
                                                            List<Article> articles) {
        // Like getOfflineArticle, this has no schedulers and runs on the subscriber's thread.
        return Observable.fromCallable(() -> {
            File thumbnailsDir = new File(magazinePath, "thumbnails");
            List<Thumbnail> thumbnails = new ArrayList<>();
            if (magazine.has_pdf) {
                if (thumbnailsDir.exists() && articles.size() > 0) {
                    // The page count comes from the last article's end_page. For example, an
                    // end_page of 48 checks thumbnails/1.jpg to 48.jpg and skips any that are
                    // missing, so page numbers in the list can have gaps.
                    int totalPage = articles.get(articles.size() - 1).end_page;
                    for (int i = 1; i <= totalPage; i++) {
                        File thumbnail = new File(thumbnailsDir, i + ".jpg");
                        if (thumbnail.exists()) {
                            thumbnails.add(new Thumbnail("file://" + thumbnail.getAbsolutePath(), i));
                        }
                    }
                }
            }
            return thumbnails;
        });
    }

    /**
     * The page number goes into the path, and the reader id and token go in as query parameters.
     */
    public String getHtmlSinglePage(String mid, int pageNo, String kid, String token) {
        return  mApiManager.getBaseUrl() + "magazines/" + mid + "/pages/" + pageNo +
                "/html?reader_id=" + kid + "&access_token=" + token;
    }

    public String getHtmlBundle(String mid, String kid) {
        return  mApiManager.getBaseUrl() + "magazines/" + mid + "/bundle?kid=" + kid;
    }

    /**
     * Online, it loads the remote cover (the article's own main_image path if set, otherwise the
     * server URL built for the type). If that load fails, it retries with the local image.
     * Offline, it goes straight to the local image, whose path may be null when nothing is stored.
     */
    public void loadArticleCover(final Activity activity, final Article article, ImageView imageView,
                                 ArticleCover.TYPE type) {
        if (mNetworkManager.hasValidInternet()) {
            String url = article.main_image != null ? article.main_image.getCoverPath(type) :
                    getArticleCoverPath(article.article_id, type);
            loadArticleCover(activity, url, imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    loadArticleCover(activity, getOfflineArticleCoverPath(activity, article), imageView, null);
                }
            });
        } else {
            loadArticleCover(activity, getOfflineArticleCoverPath(activity, article), imageView, null);
        }
    }

    /**
     * Every load shows the article_bg color as a placeholder. The callback may be null, which the
     * offline fallback uses.
     */
    private void loadArticleCover(final Activity activity, String path, ImageView imageView,
                                  Callback callback) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(path)
                .placeHolder(R.color.article_bg)
                .imageView(imageView)
                .build();
        ImageLoader.getInstance().loadImage(activity, options, callback);
    }

    /**
     * The type picks the size and crop; for example, SQUARE gives
     * ".../articles/<id>/main_image?size=small&crop=1:1". Any other type, including null, gets the
     * large uncropped image.
     */
    public String getArticleCoverPath(String articleId, ArticleCover.TYPE type) {
        String imageUrl = mApiManager.getBaseUrl() + "articles/" + articleId + "/main_image";
        if (type == ArticleCover.TYPE.SQUARE) {
            return imageUrl + "?size=small&crop=1:1";
        } else if (type == ArticleCover.TYPE.BIG_SQUARE) {
            return imageUrl + "?size=large&crop=1:1";
        } else if (type == ArticleCover.TYPE.CURATION) {
            return imageUrl + "?size=small&crop=4:3";
        } else if (type == ArticleCover.TYPE.FIT_READING) {
            return imageUrl + "?size=large&crop=4:3";
        } else {
            return imageUrl + "?size=large";
        }
    }

    private String getOfflineArticleCoverPath(Activity activity, Article article) {
        if (article.image_id != null) {
            File path = FilePath.getBookFolder(activity, article.bid, FilePath.Access_Mode.READ);
            File fitReadingImages = null;
            if (path != null)
                fitReadingImages = new File(path, "images/" + article.image_id + ".jpg");

            // Use the locally stored image of the article if present
            if (fitReadingImages != null && fitReadingImages.exists()) {
                return "file://" + fitReadingImages.getAbsolutePath();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    <T extends HasTitle> Observable<T> filterTitle(T item) {
        // The check is against the cached, China-filtered list from getAllTitles, so a banned
        // title fails it as well. An item with no title always passes.
        return getAllTitles().flatMap(titles -> {
            if (item.getTitle() == null || titles.contains(item.getTitle())) {
                // - Title is verified, set result continue for emitting
                return Observable.just(item);
            } else {
                // - Title does not contain in allow title, change result to exception for ignoring emitting
                return Observable.error(new Exception());
            }
        });
    }

    <T extends HasTitle> Observable<List<T>> filterTitle(List<T> items) {
        // Unlike the single-item overload, items that fail are left out rather than turned into an
        // error, so the stream still emits a possibly empty list.
        return getAllTitles().map(titles -> {
            List<T> results = new ArrayList<>();
            for (T item : items) {
                if (item.getTitle() == null || titles.contains(item.getTitle())) {
                    // - Title is verified
                    results.add(item);
                } else {
                    // - Title does not contain in allow title, it will be ignored for emitting (filtered)
                }
            }
            return results;
        });
    }

    <T extends HasTitle> Observable<PagingResponse<T>> filterTitle(List<T> items, int limit) {
        // PagingResponse.create receives both the filtered results and the unfiltered items,
        // together with the requested limit.
        return filterTitle(items).map(results -> PagingResponse.create(results, items, limit));
    }
}
