/*
 * Declares the client's HTTP calls as a Retrofit interface: each abstract method stands for one
 * request, and Retrofit builds the relative URL, query string, form or multipart body and headers
 * from the annotations, then resolves the path against its configured base URL. Calls are lazy:
 * the returned Observable sends the request only when subscribed, and each new subscription sends
 * it again. Calls for a signed-in user carry the X-Kono-Token header, usually next to a user id in
 * the path, query or form. Many endpoints come in overloads that differ only by one optional
 * cursor, code or locale value. Methods returning a Response wrapper let callers read the HTTP
 * status and headers, not just the parsed body.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ArticleStatistics;
import com.zalveren.reader.model.BraintreeSubscription;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.Ip;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.model.SupportedVersion;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.model.china_pay.AICOrder;
import com.zalveren.reader.model.china_pay.ChinaPayChannel;
import com.zalveren.reader.model.config.AwsConfig;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;
import com.zalveren.reader.model.krs.KRSMembership;
import com.zalveren.reader.model.krs.ReadingSpot;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit creates the implementation at runtime and it holds no state of its own. Arguments are
 * bound to the request by their annotations, never by position, so the parameter order in a
 * declaration does not have to match the URL.
 */
public interface KonoApiService {

    @FormUrlEncoded
    @POST("users/login")
    Observable<Response<User>> login(@Field("platform") String platform,
                                     @Field("account") String email,
                                     @Field("validator") String password,
                                     @Field("utm_source") String utmSource,
                                     @Field("utm_medium") String utmMedium,
                                     @Field("utm_term") String utmTerm,
                                     @Field("utm_content") String utmContent,
                                     @Field("utm_campaign") String utmCampaign);

    /**
     * Sends the same form fields as login but posts them to users. Because null fields are
     * dropped, calling the overload below with a null referrerToken produces exactly this request.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<Response<User>> register(@Field("platform") String platform,
                                        @Field("account") String email,
                                        @Field("validator") String password,
                                        @Field("utm_source") String utmSource,
                                        @Field("utm_medium") String utmMedium,
                                        @Field("utm_term") String utmTerm,
                                        @Field("utm_content") String utmContent,
                                        @Field("utm_campaign") String utmCampaign);

    /**
     * Differs from the overload above only by the referrer_token field. Both overloads share one
     * URL and field names, so the server can tell them apart only by whether that field is
     * present.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<Response<User>> register(@Field("platform") String platform,
                                        @Field("account") String email,
                                        @Field("validator") String password,
                                        @Field("referrer_token") String referrerToken,
                                        @Field("utm_source") String utmSource,
                                        @Field("utm_medium") String utmMedium,
                                        @Field("utm_term") String utmTerm,
                                        @Field("utm_content") String utmContent,
                                        @Field("utm_campaign") String utmCampaign);


    /**
     * Posts the three identifiers openid, unionid and access_token plus the utm fields, and
     * returns the signed-in User inside a Response so the caller can check the status first.
     */
    @FormUrlEncoded
    @POST("users/wechat/login")
    Observable<Response<User>> registerWechat(@Field("openid") String openId,
                                              @Field("unionid") String unionId,
                                              @Field("access_token") String accessToken,
                                              @Field("utm_source") String utmSource,
                                              @Field("utm_medium") String utmMedium,
                                              @Field("utm_term") String utmTerm,
                                              @Field("utm_content") String utmContent,
                                              @Field("utm_campaign") String utmCampaign);

    /**
     * Same request as the overload above with referrer_token added. A null referrer collapses it
     * back to the shorter form.
     */
    @FormUrlEncoded
    @POST("users/wechat/login")
    Observable<Response<User>> registerWechat(@Field("openid") String openId,
                                              @Field("unionid") String unionId,
                                              @Field("access_token") String accessToken,
                                              @Field("referrer_token") String referrerToken,
                                              @Field("utm_source") String utmSource,
                                              @Field("utm_medium") String utmMedium,
                                              @Field("utm_term") String utmTerm,
                                              @Field("utm_content") String utmContent,
                                              @Field("utm_campaign") String utmCampaign);

    /**
     * The user_id path segment comes from the parameter named kid. A null kid makes Retrofit throw
     * IllegalArgumentException while building the request, because path values may not be null. A
     * null token only drops the header.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/change_password")
    Observable<Response<Void>> resetPassword(@Path("user_id") String kid,
                                             @Field("old_password") String oldPassword,
                                             @Field("new_password") String newPassword,
                                             @Header("X-Kono-Token") String apiToken);

    /**
     * require_key is a primitive int, so it is always sent; passing 0 yields require_key=0. The
     * user goes in a query named kid here, while getArticles below names the same value user_id,
     * so each query name must be kept as written.
     */
    @GET("articles/{aid}")
    Observable<Response<Article>> getArticle(@Path("aid") String aid,
                                             @Query("require_key") int requireKey,
                                             @Query("kid") String userId,
                                             @Header("X-Kono-Token") String apiToken);

    @GET("magazines/{bid}/articles")
    Observable<Response<ResponseBody>> getArticles(@Path("bid") String bid,
                                                   @Query("require_key") int requireKey,
                                                   @Query("user_id") String userId,
                                                   @Header("X-Kono-Token") String apiToken);

    /**
     * Looks up one magazine by its bid path value. The kid query and the token header are both
     * dropped if null, so an anonymous caller can pass null for both.
     */
    @GET("magazines/{bid}")
    Observable<Response<Magazine>> getMagazine(@Path("bid") String bid,
                                               @Query("kid") String userId,
                                               @Header("X-Kono-Token") String apiToken);

    /**
     * Carries only the bid path value, with no user or token. The return type is a bare List, so a
     * non-2xx status arrives in onError rather than as an emitted value.
     */
    @GET("magazines/{bid}/thumbnails")
    Observable<List<Thumbnail>> getThumbnails(@Path("bid") String bid);

    /**
     * Sends p, g and A as query values, unchanged apart from percent-encoding, and returns the raw
     * body for the caller to read. No user or token is attached.
     */
    @GET("magazines/{bid}/html_password")
    Observable<ResponseBody> getHtmlSecretKey(@Path("bid") String bid,
                                              @Query("p") String secretP,
                                              @Query("g") String secretG,
                                              @Query("A") String secretA);

    /**
     * Same three query values as getHtmlSecretKey, plus the user_id query and token header. The
     * two endpoints differ only in path and in this identification.
     */
    @GET("magazines/{bid}/bundle_password")
    Observable<ResponseBody> getBundleSecretKey(@Path("bid") String bid,
                                                @Query("p") String secretP,
                                                @Query("g") String secretG,
                                                @Query("A") String secretA,
                                                @Query("user_id") String userId,
                                                @Header("X-Kono-Token") String apiToken);

    /**
     * limit is an int and is always sent. Passing 0 still sends limit=0; it is not dropped the way
     * a null String would be.
     */
    @GET("titles/{titleId}/magazines")
    Observable<List<Magazine>> getAllMagazines(@Path("titleId") String titleId, @Query("limit") int limit);

    /**
     * The year is a String placed in the path and percent-encoded by Retrofit, so a value
     * containing a slash stays one segment instead of adding a level to the URL.
     */
    @GET("titles/{titleId}/years/{year}/magazines")
    Observable<List<Magazine>> getAllMagazinesByYear(@Path("titleId") String titleId, @Path("year") String publishYear);

    /**
     * Returns the title's publish years as a raw body that the caller parses. It is the usual
     * lookup before getAllMagazinesByYear needs a year to put in the path.
     */
    @GET("titles/{titleId}/years")
    Observable<ResponseBody> getAllMagazinesPublishYear(@Path("titleId") String titleId);

    @GET("categories/{categoryId}/magazines")
    Observable<List<Magazine>> getAllMagazinesByCategoryId(@Path("categoryId") String categoryId);

    /**
     * Reads a count with the user in a user_id query and the token as a header. The body is
     * returned raw for the caller to parse the number.
     */
    @GET("hami_members/article_reads/count")
    Observable<ResponseBody> getArticleReadsCount(@Query("user_id") String userId,
                                                 @Header("X-Kono-Token") String apiToken);

    /**
     * The lib query narrows the title list; a null libCode removes the parameter entirely and
     * sends a bare GET titles.
     */
    @GET("titles")
    Observable<List<Title>> getAllTitles(@Query("lib") String libCode);

    /**
     * The access token goes in a query named access_token next to reader_id, not in the
     * X-Kono-Token header used elsewhere. A locale is added when given.
     */
    @GET("articles/{aid}/text.json")
    Observable<ResponseBody> getFitReadingJson(@Path("aid") String aid,
                                               @Query("reader_id") String readerId,
                                               @Query("access_token") String accessToken,
                                               @Query("locale") String locale);

    /**
     * Identical to the overload above without locale. Calling that one with a null locale sends
     * the same URL.
     */
    @GET("articles/{aid}/text.json")
    Observable<ResponseBody> getFitReadingJson(@Path("aid") String aid,
                                               @Query("reader_id") String readerId,
                                               @Query("access_token") String accessToken);

    /**
     * The key is parsed straight into AccessKey. Any non-2xx status comes out as an onError event,
     * so callers cannot see the status code the way they can with getArticle.
     */
    @GET("articles/{aid}/access_key")
    Observable<AccessKey> getAccessKey(@Path("aid") String aid,
                                       @Query("kid") String kid,
                                       @Header("X-Kono-Token") String apiToken);

    @GET("popular_titles")
    Observable<ResponseBody> getPopularTitles();

    /**
     * Fetches one title by id with no authentication. An unknown id arrives as an error, since the
     * result is unwrapped.
     */
    @GET("titles/{titleId}")
    Observable<Title> getTitle(@Path("titleId") String titleId);

    /**
     * The search text, user_id and token are each optional in the sense that null drops them. The
     * result is a list of SearchResult items rather than articles.
     */
    @GET("articles/search")
    Observable<List<SearchResult>> getSearchArticles(@Query("q") String encodedSearchQuery,
                                                     @Query("user_id") String userId,
                                                     @Header("X-Kono-Token") String apiToken);

    @GET("articles/{aid}/relevant_articles")
    Observable<ResponseBody> getRelevantArticles(@Path("aid") String aid);

    /**
     * Shares the SearchResult item type with getSearchArticles, so both lists can be shown by the
     * same code. The int limit is always sent.
     */
    @GET("trending_articles")
    Observable<List<SearchResult>> getPopularArticles(@Query("kid") String userId,
                                                      @Query("limit") int limit,
                                                      @Header("X-Kono-Token") String apiToken);

    /**
     * Each element of articleIds becomes its own article_ids[] form field, so {"a","b"} sends that
     * field twice. An empty array sends no fields at all. The response lists the BookmarkItems
     * created.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/bookmarks")
    Observable<Response<List<BookmarkItem>>> bookmark(@Path("user_id") String userId,
                                                      @Field("article_ids[]") String[] articleIds,
                                                      @Header("X-Kono-Token") String apiToken);

    /**
     * The DELETE carries the ids in the query string, one article_ids[] pair per element. With
     * Observable<Void> the body is discarded, and success is just a completed stream.
     */
    @DELETE("users/{user_id}/bookmarks")
    Observable<Void> removeBookmarkItems(@Path("user_id") String userId,
                                         @Query("article_ids[]") String[] articleIds,
                                         @Header("X-Kono-Token") String apiToken);

    /**
     * Removes one bookmark by its id in the path. Unlike removeBookmarkItems it wraps the result
     * in a Response, so a failed status is emitted as a value, not as an error.
     */
    @DELETE("users/{user_id}/bookmarks/{id}")
    Observable<Response<Void>> unBookmark(@Path("user_id") String userId,
                                          @Path("id") String bookmarkId,
                                          @Header("X-Kono-Token") String apiToken);

    /**
     * Fetches the first page of bookmarks; only limit is sent, with no cursor.
     */
    @GET("users/{user_id}/bookmarks")
    Observable<Response<List<BookmarkItem>>> getBookmarkItems(@Path("user_id") String userId,
                                                              @Query("limit") int limit,
                                                              @Header("X-Kono-Token") String apiToken);
    /**
     * Adds a before cursor to the overload above. Passing null for before gives the first-page
     * request, because Retrofit drops null query values.
     */
    @GET("users/{user_id}/bookmarks")
    Observable<Response<List<BookmarkItem>>> getBookmarkItems(@Path("user_id") String userId,
                                                              @Query("before") String before,
                                                              @Query("limit") int limit,
                                                              @Header("X-Kono-Token") String apiToken);

    /**
     * The user id fills a path segment named kid. The quota comes back unwrapped, so HTTP failures
     * surface in onError.
     */
    @GET("users/{kid}/free_article_quotas")
    Observable<Quota> getArticleQuotas(@Path("kid") String userId,
                                       @Header("X-Kono-Token") String apiToken);

    /**
     * Deletes a group by id. Only the group is addressed here; removing its bookmarks uses
     * removeBookmarkItemsFromGroup.
     */
    @DELETE("users/{user_id}/bookmark_groups/{id}")
    Observable<Void> removeBookmarkGroup(@Path("user_id") String userId,
                                         @Path("id") String bookmarkGroupId,
                                         @Header("X-Kono-Token") String apiToken);

    @GET("users/{user_id}/bookmark_groups")
    Observable<Response<List<BookmarkGroup>>> getBookmarkGroups(@Path("user_id") String userId,
                                                                @Header("X-Kono-Token") String apiToken);

    /**
     * First page of bookmarks inside one group. The group id sits in the path and limit is always
     * sent.
     */
    @GET("users/{user_id}/bookmark_groups/{bookmark_groups_id}/bookmarks")
    Observable<Response<List<BookmarkItem>>> getBookmarkItemsFromGroup(@Path("user_id") String userId,
                                                                       @Path("bookmark_groups_id") String bookmarkGroupId,
                                                                       @Query("limit") int limit,
                                                                       @Header("X-Kono-Token") String apiToken);

    /**
     * Adds a before cursor to the overload above, as getBookmarkItems does. A null cursor yields
     * the first page.
     */
    @GET("users/{user_id}/bookmark_groups/{bookmark_groups_id}/bookmarks")
    Observable<Response<List<BookmarkItem>>> getBookmarkItemsFromGroup(@Path("user_id") String userId,
                                                                       @Path("bookmark_groups_id") String bookmarkGroupId,
                                                                       @Query("before") String before,
                                                                       @Query("limit") int limit,
                                                                       @Header("X-Kono-Token") String apiToken);


    /**
     * Takes bookmark ids under bookmark_ids[], not the article ids that removeBookmarkItems takes,
     * so callers must pass the id of the bookmark entry itself.
     */
    @DELETE("users/{user_id}/bookmark_groups/{bookmark_group_id}/bookmarks")
    Observable<Void> removeBookmarkItemsFromGroup(@Path("user_id") String userId,
                                                  @Path("bookmark_group_id") String bookmarkGroupId,
                                                  @Query("bookmark_ids[]") String[] bookmarkIds,
                                                  @Header("X-Kono-Token") String apiToken);

    /**
     * Creates a group from one name field and emits the created BookmarkGroup directly, so a
     * failed status ends in onError.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/bookmark_groups")
    Observable<BookmarkGroup> createBookmarkGroup(@Path("user_id") String userId,
                                                  @Field("name") String groupName,
                                                  @Header("X-Kono-Token") String apiToken);

    /**
     * Renames a group with a PUT whose form body holds only name. Other group attributes are not
     * sent.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/bookmark_groups/{id}")
    Observable<Void> editBookmarkGroup(@Path("user_id") String userId, @Path("id") String bookmarkGroupId,
                                       @Field("name") String groupName, @Header("X-Kono-Token") String apiToken);


    /**
     * Reads an article's statistics with the viewer in the kid query. The result is unwrapped.
     */
    @GET("articles/{aid}/statistics")
    Observable<ArticleStatistics> getArticleStatistics(@Path("aid") String articleId,
                                                       @Query("kid") String userId,
                                                       @Header("X-Kono-Token") String apiToken);

    @GET("client_info")
    Observable<Ip> getIp();

    @GET("aic_orders/pay_tools")
    Observable<List<ChinaPayChannel>> getPayTools();

    /**
     * The first path segment comes from likeableType, so one method likes any kind of resource:
     * ("x","42") posts to x/42/likes. Path values are percent-encoded, so a slash in the type
     * stays inside that segment.
     */
    @FormUrlEncoded
    @POST("{likeable_type}/{likeable_id}/likes")
    Observable<Void> likeArticle(@Path("likeable_type") String likeableType,
                                 @Path("likeable_id") String likeableId,
                                 @Field("user_id") String userId,
                                 @Header("X-Kono-Token") String apiToken);

    /**
     * Two user ids are involved: the timeline owner in the path and the viewer in the kid query.
     * reverse is an int and always sent, for example reverse=1.
     */
    @GET("users/{user_id}/timelines")
    Observable<Response<ResponseBody>> getTimeline(@Path("user_id") String userId,
                                                         @Query("limit") int limit,
                                                         @Query("reverse") int reverse,
                                                         @Query("kid") String viewerId,
                                                         @Header("X-Kono-Token") String apiToken);

    /**
     * Adds a before cursor to the overload above. Every other parameter keeps the same query name,
     * so a null cursor reproduces the first-page request.
     */
    @GET("users/{user_id}/timelines")
    Observable<Response<ResponseBody>> getTimeline(@Path("user_id") String userId,
                                                         @Query("before") String before,
                                                         @Query("limit") int limit,
                                                         @Query("reverse") int reverse,
                                                         @Query("kid") String viewerId,
                                                         @Header("X-Kono-Token") String apiToken);

    /**
     * Lists followers of the path user, with the viewer in the kid query. This is the page without
     * a cursor.
     */
    @GET("users/{user_id}/followers")
    Observable<Response<SocialFunctionUser>> getFollowers(@Path("user_id") String userId,
                                                                  @Query("limit") int limit,
                                                                  @Query("kid") String viewerId,
                                                                  @Header("X-Kono-Token") String apiToken);

    /**
     * The parameter called kid fills the after query, and viewerId fills the query actually named
     * kid. Swapping the two arguments moves the cursor into the viewer field.
     */
    @GET("users/{user_id}/followers")
    Observable<Response<SocialFunctionUser>> getFollowersWithKid(@Path("user_id") String userId,
                                                             @Query("after") String kid,
                                                             @Query("limit") int limit,
                                                             @Query("kid") String viewerId,
                                                             @Header("X-Kono-Token") String apiToken);

    /**
     * The path user_id comes from the parameter kid, while the form field kid comes from
     * followUserId. The Java names and the wire names cross over here.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/followers")
    Observable<Void> followUser(@Path("user_id") String kid,
                                @Field("kid") String followUserId,
                                @Header("X-Kono-Token") String apiToken);

    /**
     * Path order is follower first, followee second. Swapping the arguments targets the reverse
     * relationship.
     */
    @DELETE("users/{follower_kid}/followees/{followee_kid}")
    Observable<Void> unFollowUser(@Path("follower_kid") String kid,
                                  @Path("followee_kid") String followeeKid,
                                  @Header("X-Kono-Token") String apiToken);


    @GET("users/{user_id}/followees")
    Observable<Response<SocialFunctionUser>> getFollowees(@Path("user_id") String userId,
                                                          @Query("limit") int limit,
                                                          @Query("kid") String viewerId,
                                                          @Header("X-Kono-Token") String apiToken);

    /**
     * Pages forward with an after cursor, while the bookmark and timeline lists page with before.
     */
    @GET("users/{user_id}/followees")
    Observable<Response<SocialFunctionUser>> getFollowees(@Path("user_id") String userId,
                                                          @Query("after") String after,
                                                          @Query("limit") int limit,
                                                          @Query("kid") String viewerId,
                                                          @Header("X-Kono-Token") String apiToken);

    /**
     * Generic over the resource type in the first path segment, as likeArticle is. No viewer id is
     * sent, only the token.
     */
    @GET("{likeable_type}/{likeable_id}/likes")
    Observable<Response<SocialFunctionUser>> getLikers(@Path("likeable_type") String likeableType,
                                                       @Path("likeable_id") String likeableId,
                                                       @Query("limit") int limit,
                                                       @Header("X-Kono-Token") String apiToken);

    /**
     * Adds an after cursor to the overload above. A null cursor gives the first page.
     */
    @GET("{likeable_type}/{likeable_id}/likes")
    Observable<Response<SocialFunctionUser>> getLikers(@Path("likeable_type") String likeableType,
                                                       @Path("likeable_id") String likeableId,
                                                       @Query("after") String after,
                                                       @Query("limit") int limit,
                                                       @Header("X-Kono-Token") String apiToken);

    /**
     * Same shape as getLikers, but reads the shares collection of the given resource type and id.
     */
    @GET("{shareable_type}/{shareable_id}/shares")
    Observable<Response<SocialFunctionUser>> getSharers(@Path("shareable_type") String shareableType,
                                                        @Path("shareable_id") String shareableId,
                                                        @Query("limit") int limit,
                                                        @Header("X-Kono-Token") String apiToken);

    @GET("{shareable_type}/{shareable_id}/shares")
    Observable<Response<SocialFunctionUser>> getSharers(@Path("shareable_type") String shareableType,
                                                        @Path("shareable_id") String shareableId,
                                                        @Query("after") String after,
                                                        @Query("limit") int limit,
                                                        @Header("X-Kono-Token") String apiToken);

    /**
     * Reads the user's current membership from a fixed current sub-path. The result is unwrapped.
     */
    @GET("users/{user_id}/reading_spot_memberships/current")
    Observable<KRSMembership> getKRSMembership(@Path("user_id") String userId,
                                               @Header("X-Kono-Token") String apiToken);

    /**
     * Posts the reading_spot_id form field and wraps the resulting membership in a Response, so a
     * rejected check-in still reaches the caller with its status.
     */
    @POST("users/{user_id}/reading_spot_memberships")
    @FormUrlEncoded
    Observable<Response<KRSMembership>> checkInReadingSpot(@Path("user_id") String userId,
                                                           @Field("reading_spot_id") String spotId,
                                                           @Header("X-Kono-Token") String apiToken);

    @GET("reading_spots")
    Observable<List<ReadingSpot>> getReadingSpotList();

    /**
     * Fetches one spot by id. No user or token is sent, the same as for the list above.
     */
    @GET("reading_spots/{reading_spot_id}")
    Observable<ReadingSpot> getReadingSpot(@Path("reading_spot_id") String spotId);

    /**
     * A POST with no body parameters. Retrofit attaches an empty request body because POST
     * requires one, and returns the raw response.
     */
    @POST("users/{user_id}/achievements/download_app")
    Observable<ResponseBody> offerTrialVip(@Path("user_id") String kid,
                                               @Header("X-Kono-Token") String apiToken);


    /**
     * The arguments are declared in a different order than they appear in the request. couponCode
     * fills the path and user_id goes in the form body, since binding follows the annotations.
     */
    @FormUrlEncoded
    @POST("coupons/{couponCode}/redeem")
    Observable<Response<Void>> redeemCoupon(@Field("user_id") String userId,
                                               @Header("X-Kono-Token") String apiToken,
                                               @Path("couponCode") String couponCode);

    /**
     * The anonymous overloads send no header at all, so these plan lists can be fetched before
     * sign-in.
     */
    @GET("braintree_plans")
    Observable<Response<List<BraintreePlan>>> getBraintreePlan();
    /**
     * Adds only currency_iso_code; a null code reduces it to the overload above.
     */
    @GET("braintree_plans")
    Observable<Response<List<BraintreePlan>>> getBraintreePlan(@Query("currency_iso_code") String currencyIsoCode);
    /**
     * Identifies the user and a promotion_code with the token, without a currency. A null
     * promotion code simply drops that query.
     */
    @GET("braintree_plans")
    Observable<Response<List<BraintreePlan>>> getBraintreePlan(@Query("user_id") String userId,
                                                         @Query("promotion_code") String promotionCode,
                                                         @Header("X-Kono-Token") String apiToken);
    /**
     * The fullest overload. Because every String here drops when null, it can stand in for each of
     * the three above by passing null for the missing values.
     */
    @GET("braintree_plans")
    Observable<Response<List<BraintreePlan>>> getBraintreePlan(@Query("user_id") String userId,
                                                         @Query("currency_iso_code") String currencyIsoCode,
                                                         @Query("promotion_code") String promotionCode,
                                                         @Header("X-Kono-Token") String apiToken);

    /**
     * Reads vip_plans but parses each entry into the same BraintreePlan type used by
     * getBraintreePlan, so both plan lists can be shown by shared code.
     */
    @GET("vip_plans")
    Observable<Response<List<BraintreePlan>>> getSinglePurchasePlan();
    @GET("vip_plans")
    Observable<Response<List<BraintreePlan>>> getSinglePurchasePlan(@Query("currency_iso_code") String currencyIsoCode);
    /**
     * Mirrors the getBraintreePlan overload with user, promotion code and token.
     */
    @GET("vip_plans")
    Observable<Response<List<BraintreePlan>>> getSinglePurchasePlan(@Query("user_id") String userId,
                                                                    @Query("promotion_code") String promotionCode,
                                                                    @Header("X-Kono-Token") String apiToken);
    /**
     * The fullest vip_plans overload, with user, currency, promotion code and token. Passing null
     * for any String covers the shorter overloads.
     */
    @GET("vip_plans")
    Observable<Response<List<BraintreePlan>>> getSinglePurchasePlan(@Query("user_id") String userId,
                                                                    @Query("currency_iso_code") String currencyIsoCode,
                                                                    @Query("promotion_code") String promotionCode,
                                                                    @Header("X-Kono-Token") String apiToken);

    @GET("users/{user_id}/aic_orders")
    Observable<List<AICOrder>> getAICOrders(@Path("user_id") String userId, @Header("X-Kono-Token") String apiToken);

    @GET("gifting_plans")
    Observable<List<GiftingPlanInfo>> getGiftingPlans();

    /**
     * Banners are requested with the user and token, both dropped when null.
     */
    @GET("banners")
    Observable<List<Banner>> getBanners(@Query("user_id") String userId, @Header("X-Kono-Token") String apiToken);

    /**
     * The bundle_id query selects whose supported versions are listed; null sends the bare path.
     */
    @GET("supported_versions")
    Observable<List<SupportedVersion>> getSupportedVersion(@Query("bundle_id") String bundlerId);

    /**
     * planId is an int in the path, so 7 yields gifting_plans/7/gifts. The seven form fields each
     * drop out when null, which makes the server the judge of which are required.
     */
    @FormUrlEncoded
    @POST("gifting_plans/{plan_id}/gifts")
    Observable<Response<Void>> purchaseGift(@Path("plan_id") int planId,
                                               @Header("X-Kono-Token") String apiToken,
                                               @Field("user_id") String userId,
                                               @Field("giver_name") String giverName,
                                               @Field("giver_email") String giverEmail,
                                               @Field("recipient_name") String recipientName,
                                               @Field("recipient_email") String recipientEmail,
                                               @Field("message") String message,
                                               @Field("payment_method_nonce") String paymentMethodNonce);

    /**
     * Lists the gifts this user has sent, with the user in the path and the token as a header.
     */
    @GET("users/{user_id}/sent_gifts")
    Observable<List<GiftingRecord>> getGiftingRecords(@Path("user_id") String userId, @Header("X-Kono-Token") String apiToken);

    @GET("categories")
    Observable<ResponseBody> getCategories(@Query("lib") String libCode);

    @GET("free_magazines/current")
    Observable<FreeMagazine> getCurrFreeMagazine();

    @GET("free_magazines")
    Observable<List<FreeMagazine>> getAllFreeMagazines();

    @GET("curation_posts/{id}")
    Observable<Response<CurationPost>> getCurationPostById(@Path("id") String postId);

    @GET("curation_posts/{id}/articles")
    Observable<List<Article>> getCurationArticles(@Path("id") String postId);

    /**
     * Pages by a before value passed as lastUpdated. limit and reverse are ints and always sent,
     * and the channel id is an int path value.
     */
    @GET("curation_channels/{id}/curation_posts")
    Observable<List<CurationPost>> getCurationPosts(@Path("id") int channelId,
                                                    @Query("before") String lastUpdated,
                                                    @Query("limit") int limit,
                                                    @Query("reverse") int reverse);

    /**
     * Same request without before, giving the first page of posts.
     */
    @GET("curation_channels/{id}/curation_posts")
    Observable<List<CurationPost>> getCurationPosts(@Path("id") int channelId,
                                                    @Query("limit") int limit,
                                                    @Query("reverse") int reverse);

    @GET("curation_channels")
    Observable<List<CurationChannel>> getCurationChannels();

    /**
     * Fetches one channel; the int id is written into the path as its decimal form.
     */
    @GET("curation_channels/{id}")
    Observable<CurationChannel> getCurationChannel(@Path("id") int channelId);

    /**
     * Posts a confirmation code with the user id. It shares its form shape with bindGtMembership
     * but uses a different path.
     */
    @FormUrlEncoded
    @POST("tstar_users")
    Observable<Void> bindTstarMembership(@Field("confirmation_code") String code, @Field("user_id") String userId, @Header("X-Kono-Token") String apiToken);

    /**
     * Sends no token: the phone number and signature form fields are the whole request, and the
     * Response wrapper exposes the status and raw body.
     */
    @FormUrlEncoded
    @POST("tstar_users/send_sms")
    Observable<Response<ResponseBody>> verifyPhoneNumByTstar(@Field("phone_number") String formattedPhoneNum, @Field("signature") String signature);

    /**
     * Posts only nickname in the PUT body. Since updateUserIsAdult uses the same URL with a
     * different field, each call touches only the attribute it sends.
     */
    @PUT("users/{kid}")
    @FormUrlEncoded
    Observable<Void> updateUserInfo(@Path("kid") String kid, @Field("nickname") String nickname,
                                    @Header("X-Kono-Token") String apiToken);

    /**
     * adult is a primitive int and always present in the form, e.g. adult=1.
     */
    @PUT("users/{kid}")
    @FormUrlEncoded
    Observable<Void> updateUserIsAdult(@Path("kid") String kid,
                                    @Header("X-Kono-Token") String apiToken,
                                    @Field("adult") int isAdult);

    /**
     * The email travels in the query string, where Retrofit percent-encodes it. The response is
     * raw text for the caller to parse.
     */
    @GET("users/search_platforms")
    Observable<ResponseBody> getSearchPlatforms(@Query("email") String email);

    /**
     * kid appears twice: the profile user in the path and the viewer in the kid query. They are
     * separate arguments and may differ.
     */
    @GET("users/{kid}")
    Observable<TimelineUser> getTimelineUser(@Path("kid") String kid,
                                             @Query("kid") String viewerId,
                                             @Header("X-Kono-Token") String apiToken);

    /**
     * A bodyless POST. Retrofit supplies an empty body, and the result is discarded.
     */
    @POST("users/{kid}/request_confirmations")
    Observable<Void> requestEmailConfirmation(@Path("kid") String kid, @Header("X-Kono-Token") String apiToken);

    /**
     * Sends network_operator as a form field. A null operator would leave an empty form body, much
     * like the bodyless overload below.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/activate")
    Observable<Void> activate(@Path("user_id") String userId,
                                  @Field("network_operator") String networkOperator,
                                  @Header("X-Kono-Token") String apiToken);

    @POST("users/{user_id}/activate")
    Observable<Void> activate(@Path("user_id") String userId,
                              @Header("X-Kono-Token") String apiToken);

    /**
     * Sends hami_id, t and signature as form fields alongside the user. The values are passed
     * through exactly as the caller computes them.
     */
    @FormUrlEncoded
    @POST("hami_members/update")
    Observable<Void> updateHamiMember(@Field("user_id") String userId,
                                      @Field("hami_id") String hamiId,
                                      @Field("t") String t,
                                      @Field("signature") String signature,
                                      @Header("X-Kono-Token") String apiToken);

    /**
     * Same shape as verifyPhoneNumByTstar with a different path: phone and signature only, no
     * token.
     */
    @FormUrlEncoded
    @POST("aptg_users/send_sms")
    Observable<Response<ResponseBody>> verifyPhoneNumByGt(@Field("phone_number") String formattedPhoneNum,
                                                          @Field("signature") String signature);

    @FormUrlEncoded
    @POST("aptg_users")
    Observable<Void> bindGtMembership(@Field("confirmation_code") String code,
                                      @Field("user_id") String userId,
                                      @Header("X-Kono-Token") String apiToken);

    /**
     * The kid goes in the query string, not the path, and the User is returned unwrapped.
     */
    @GET("me")
    Observable<User> me(@Query("kid") String kid, @Header("X-Kono-Token") String apiToken);

    /**
     * Posts one subno form field to the user's hami_subnos collection.
     */
    @POST("users/{user_id}/hami_subnos")
    @FormUrlEncoded
    Observable<Void> updateHamiId(@Path("user_id") String kid, @Field("subno") String subno,
                                   @Header("X-Kono-Token") String apiToken);

    /**
     * Sends seven device and app fields with no user id or token, so it can run before sign-in.
     * Null fields are dropped.
     */
    @FormUrlEncoded
    @POST("aic_orders/session")
    Observable<Void> initAICSession(@Field("customer_identity") String identity,
                                    @Field("device_id") String uuid,
                                    @Field("device_type") String model,
                                    @Field("device_factory") String factory,
                                    @Field("app_version") String version,
                                    @Field("app_store") String store,
                                    @Field("network_type") String networkType);
    /**
     * Creates an order from a plan id and pay channel and returns the raw body, so the caller
     * parses the order details.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/aic_orders")
    Observable<ResponseBody> createAICOrder(@Path("user_id") String userId,
                                            @Header("X-Kono-Token") String apiToken,
                                            @Field("vip_plan_id") String planId,
                                            @Field("pay_channel") String payTool);
    /**
     * Adds source_from; a null value reproduces the request of the overload above.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/aic_orders")
    Observable<ResponseBody> createAICOrder(@Path("user_id") String userId,
                                            @Header("X-Kono-Token") String apiToken,
                                            @Field("vip_plan_id") String planId,
                                            @Field("pay_channel") String payTool,
                                            @Field("source_from") String sourceFrom);

    /**
     * Both ids are path values, the order id as an int. The POST carries an empty body.
     */
    @POST("users/{user_id}/aic_orders/{aic_order_id}/settle")
    Observable<Void> settleAICOrder(@Path("user_id") String userId,
                                       @Path("aic_order_id") int orderId,
                                       @Header("X-Kono-Token") String apiToken);


    /**
     * Registers device_token and bundle_id for the user. The field order in the declaration does
     * not matter.
     */
    @POST("users/{user_id}/fcm_tokens")
    @FormUrlEncoded
    Observable<Void> bindFcmToken(@Path("user_id") String kid, @Header("X-Kono-Token") String apiToken,
                                 @Field("device_token") String deviceToken,
                                 @Field("bundle_id") String bundleId);

    /**
     * First page of notifications. reverse and limit are ints and always sent.
     */
    @GET("users/{kid}/notifications")
    Observable<Response<ResponseBody>> getNotifications(@Path("kid") String kid,
                                                                        @Query("limit") int limit,
                                                                        @Query("reverse") int reverse,
                                                                        @Header("X-Kono-Token") String apiToken);

    /**
     * Adds a before cursor named date. A null date falls back to the first-page request.
     */
    @GET("users/{kid}/notifications")
    Observable<Response<ResponseBody>> getNotifications(@Path("kid") String kid,
                                                              @Query("before") String date,
                                                              @Query("limit") int limit,
                                                              @Query("reverse") int reverse,
                                                              @Header("X-Kono-Token") String apiToken);

    /**
     * Returns the unseen count as a raw body for the caller to parse.
     */
    @GET("users/{kid}/notifications/unseen_count")
    Observable<ResponseBody> getNotificationsCount(@Path("kid") String kid,
                                                           @Header("X-Kono-Token") String apiToken);

    /**
     * A PUT with no form annotation and no body parameters, so Retrofit sends an empty body. The
     * notification id in the path selects what is marked.
     */
    @PUT("users/{kid}/notifications/{notification_id}")
    Observable<Void> setNotificationAsRead(@Path("kid") String kid,
                                           @Path("notification_id") String notificationId,
                                           @Header("X-Kono-Token") String apiToken);

    /**
     * Sends the title id under the field name title. The Response wrapper lets callers check
     * whether the follow succeeded.
     */
    @FormUrlEncoded
    @POST("users/{kid}/followed_titles")
    Observable<Response<Void>> followTitle(@Path("kid") String kid,
                                           @Field("title") String titleId,
                                           @Header("X-Kono-Token") String apiToken);

    /**
     * Adds recommended_by; a null value drops it and matches the overload above.
     */
    @FormUrlEncoded
    @POST("users/{kid}/followed_titles")
    Observable<Response<Void>> followTitle(@Path("kid") String kid,
                                           @Field("title") String titleId,
                                           @Field("recommended_by") String recommendedBy,
                                           @Header("X-Kono-Token") String apiToken);

    @DELETE("users/{kid}/followed_titles/{titleId}")
    Observable<Response<Void>> unFollowTitle(@Path("kid") String kid,
                                             @Path("titleId") String titleId,
                                             @Header("X-Kono-Token") String apiToken);

    @Multipart
    @POST("users/{kid}/picture")
    Observable<Void> updateUserAvatar(@Path("kid") String kid, @Part MultipartBody.Part avatar,
                                      @Header("X-Kono-Token") String apiToken);

    /**
     * Pages by a before value named lastTime. limit and reverse are always sent as ints.
     */
    @GET("users/{user_id}/recommended_articles")
    Observable<Response<List<RecommendArticle>>> getRecommendedArticles(@Path("user_id") String userId,
                                                                        @Query("before") String lastTime,
                                                                        @Query("limit") int limit,
                                                                        @Query("reverse") int reverse,
                                                                        @Header("X-Kono-Token") String apiToken);

    /**
     * The first-page form of the overload above, with no cursor.
     */
    @GET("users/{user_id}/recommended_articles")
    Observable<Response<List<RecommendArticle>>> getRecommendedArticles(@Path("user_id") String userId,
                                                                        @Query("limit") int limit,
                                                                        @Query("reverse") int reverse,
                                                                        @Header("X-Kono-Token") String apiToken);

    /**
     * Followed magazines come back parsed, while getFollowedTitles below returns a raw body for
     * the caller to parse.
     */
    @GET("users/{kid}/followed_magazines")
    Observable<Response<List<Magazine>>> getFollowedMagazines(@Path("kid") String kid,
                                                              @Header("X-Kono-Token") String apiToken);

    @GET("users/{kid}/followed_titles")
    Observable<ResponseBody> getFollowedTitles(@Path("kid") String kid,
                                               @Header("X-Kono-Token") String apiToken);

    /**
     * Returns the link as a raw body. The user sits in the path and the token in the header.
     */
    @GET("users/{user_id}/referral_link")
    Observable<ResponseBody> getReferralLink(@Path("user_id") String userId,
                                             @Header("X-Kono-Token") String apiToken);

    /**
     * The statistics are parsed into a BookmarkGroup, so the counts are read through that type's
     * fields.
     */
    @GET("users/{user_id}/bookmarks/statistics")
    Observable<BookmarkGroup> getBookmarkStatistics(@Path("user_id") String userId,
                                                    @Header("X-Kono-Token") String apiToken);

    /**
     * Lists the groups that contain one bookmark, addressed by user and bookmark id in the path.
     */
    @GET("users/{user_id}/bookmarks/{bookmark_id}/bookmark_groups")
    Observable<List<BookmarkGroup>> getGroupsOfBookmark(@Path("user_id") String userId,
                                                        @Path("bookmark_id") String bookmarkId,
                                                        @Header("X-Kono-Token") String apiToken);

    /**
     * Each group id becomes a repeated bookmark_group_ids[] field. An empty array sends a form
     * body with no fields.
     */
    @PUT("users/{user_id}/bookmarks/{id}")
    @FormUrlEncoded
    Observable<Void> editGroupsOfBookmark(@Path("user_id") String userId,
                                          @Path("id") String bookmarkId,
                                          @Field("bookmark_group_ids[]") String[] groupIds,
                                          @Header("X-Kono-Token") String apiToken);

    /**
     * Both arrays go into the same form body as repeated fields, e.g. two bookmarks and three
     * groups send five fields.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/bookmarks/copy")
    Observable<Void> copyBookmarkToGroups(@Path("user_id") String userId,
                                          @Field("bookmark_ids[]") String[] bookmarkIds,
                                          @Field("bookmark_group_ids[]") String[] groupIds,
                                          @Header("X-Kono-Token") String apiToken);

    /**
     * Lists the saved payment methods for the user as CreditCard items; the result is unwrapped.
     */
    @GET("users/{kid}/braintree_payment_methods")
    Observable<List<CreditCard>> getCreditCardInfo(@Path("kid") String kid,
                                                   @Header("X-Kono-Token") String apiToken);

    /**
     * Sends a payment_method_nonce and emits the resulting CreditCard. A failed status ends in
     * onError.
     */
    @FormUrlEncoded
    @POST("users/{kid}/braintree_payment_methods")
    Observable<CreditCard> updatePaymentMethod(@Path("kid") String kid,
                                               @Header("X-Kono-Token") String apiToken,
                                               @Field("payment_method_nonce") String paymentMethodNonce);

    /**
     * Returns the client token that the caller uses to obtain the payment_method_nonce needed by
     * updatePaymentMethod and postBraintreeNonce.
     */
    @GET("users/{kid}/braintree_client_token")
    Observable<BraintreeClientToken> getClientToken(@Path("kid") String kid,
                                                    @Header("X-Kono-Token") String apiToken);

    /**
     * Reads the current subscription, unwrapped, so a missing one surfaces as an HTTP error.
     */
    @GET("users/{kid}/braintree_subscription")
    Observable<BraintreeSubscription> getBraintreeSubscription(@Path("kid") String kid,
                                                               @Header("X-Kono-Token") String apiToken);
    /**
     * The DELETE is wrapped in a Response, so the caller decides from the status code whether
     * cancellation worked.
     */
    @DELETE("users/{kid}/braintree_subscription")
    Observable<Response<Void>> cancelBraintreeSubscription(@Path("kid") String kid,
                                                           @Header("X-Kono-Token") String apiToken);

    /**
     * Subscribes the user to the plan in the path using the nonce. The result is status-only.
     */
    @FormUrlEncoded
    @POST("braintree_plans/{planId}/subscriptions")
    Observable<Response<Void>> postBraintreeNonce(@Path("planId") String planId,
                                                  @Field("user_id") String userId,
                                                  @Field("payment_method_nonce") String paymentMethodNonce,
                                                  @Header("X-Kono-Token") String apiToken);

    /**
     * Adds promotion_code; a null code sends the same request as the overload above.
     */
    @FormUrlEncoded
    @POST("braintree_plans/{planId}/subscriptions")
    Observable<Response<Void>> postBraintreeNonce(@Path("planId") String planId,
                                                  @Field("user_id") String userId,
                                                  @Field("payment_method_nonce") String paymentMethodNonce,
                                                  @Field("promotion_code") String promotionCode,
                                                  @Header("X-Kono-Token") String apiToken);

    /**
     * previous is an int and always sent. Cache-Control is set by the caller per request, and a
     * null value leaves the header out.
     */
    @GET("users/{kid}/vip_periods")
    Observable<Response<List<PlanInfo>>> getVipPeriods(@Path("kid") String kid,
                                                       @Query("previous") int previous,
                                                       @Header("X-Kono-Token") String apiToken,
                                                       @Header("Cache-Control") String cacheControl);

    /**
     * Fetches the event configuration with no user or token attached.
     */
    @GET("article_read_events/config")
    Observable<AwsConfig> getAwsConfig();

    /**
     * Despite the get prefix this is a bodyless POST, so Retrofit sends an empty body and the
     * caller reads only the status.
     */
    @POST("users/{user_id}/referee_reward")
    Observable<Response<Void>> getRefereeReward(@Path("user_id") String kid, @Header("X-Kono-Token") String apiToken);
}
