/*
 * Drives the curation post detail screen for a PostView. It either displays a post and channel it
 * was handed, or loads the post and its recommended articles together by id and then the post's
 * channel before displaying. Results reach the screen only through PostView calls. Each time a
 * post is shown with its channel, an open event is logged with the source given at construction.
 * It also builds the sharing sheet's texts around one sharing URL and supplies toolbar icons
 * tinted for the app bar's collapsed or expanded state.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

class CurationPostPresenter implements CurationContract.PostActionListener {
    private static final String TAG = CurationPostPresenter.class.getSimpleName();
    private final CurationContract.PostView mCurationPostView;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final CurationManager mCurationManager;
    private final Context mContext;
    /**
     * Source label passed unchanged into each open-post event and into the article adapter's
     * events.
     */
    private final String mSource;

    CurationPostPresenter(CurationContract.PostView view, Context context, CurationManager curationManager,
                          KonoUserManager konoUserManager, KonoMembershipManager konoMembershipManager, String source) {
        mCurationPostView = view;
        mContext = context;
        mCurationManager = curationManager;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mSource = source;
    }

    @Override
    public void getCurationPost(final Activity activity, final CurationChannel channel, final CurationPost post, String curationId) {
        // Both channel and post must be present to show the post at once. If only one of them is
        // present, the id path is used instead. With no id either, nothing is shown and no
        // progress appears.
        if (channel != null && post != null) {
            mCurationPostView.showCurationPost(post);
            AmplitudeEventLogger.openCurationPost(channel, post, mSource, mKonoMembershipManager.getVipEvent());
            // Articles already attached to the post are shown here. Without them, the view asks
            // for them later through getCurationArticles, once the full header has been displayed.
            if (post.recommendArticles != null) {
                mCurationPostView.showCurationArticles(channel, getCurationDataItem(post));
            }
        } else if(curationId != null) {
            getCurationPostById(activity, curationId);
        }
    }



    private void getCurationPostById(final Activity activity, String curationId) {
        // Progress stays visible until the channel also loads, or until a request fails.
        mCurationPostView.showProgress();
        // zip waits for both the post and its article list and emits one post with the articles
        // attached, so the channel step always receives the articles assigned. An error from
        // either request goes to onError instead.
        Observable.zip(mCurationManager.getCurationPostById(curationId),
                mCurationManager.getCurationArticles(curationId),
                (post, curationArticles) -> {
                    post.recommendArticles = curationArticles;
                    return post;
                })
                .subscribe(new Observer<CurationPost>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCurationPostView.hideProgress();
                        // An ApiException carries a server code, so a code-specific message is
                        // shown. Any other failure gets the generic error.
                        if (e instanceof ApiException) {
                            ErrorMessageHandler.showErrorByCode(activity, ((ApiException) e).code);
                        } else {
                            ErrorMessageHandler.showError(activity);
                        }
                    }

                    @Override
                    public void onNext(CurationPost post) {
                        // The channel id is only known from the loaded post, so the channel
                        // request has to follow the zip rather than run alongside it.
                        getCurationChannel(activity, post);
                    }
                });
    }


    private void getCurationChannel(final Activity activity, final CurationPost post) {
        mCurationManager.getCurationChannel(post.curation_channel_id)
                .subscribe(new Observer<CurationChannel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCurationPostView.hideProgress();
                        ErrorMessageHandler.showError(activity);
                    }

                    @Override
                    public void onNext(CurationChannel channel) {
                        // Progress is hidden first, so the app bar and scroll view are visible
                        // again when the post content is filled in.
                        mCurationPostView.hideProgress();
                        mCurationPostView.showCurationPost(post);
                        AmplitudeEventLogger.openCurationPost(channel, post, mSource, mKonoMembershipManager.getVipEvent());
                        if (post.recommendArticles != null) {
                            mCurationPostView.showCurationArticles(channel, getCurationDataItem(post));
                        }
                    }
                });
    }


    @Override
    public void getCurationArticles(final CurationChannel channel, final CurationPost post) {
        // The view requests this after showing a post that came without articles. The result is
        // stored on the post itself, so showFullInformation won't request them again for the same
        // post object.
        mCurationManager.getCurationArticles(post.id)
                        .subscribe(new Observer<List<Article>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(List<Article> curationArticles) {
                                post.recommendArticles = curationArticles;
                                mCurationPostView.showCurationArticles(channel, getCurationDataItem(post));
                            }
                        });
    }

    /**
     * Precondition: post.recommendArticles is non-null, and every caller checks or assigns it
     * first. Builds one ArticleItem per article in list order, each wrapping the post and the
     * article in a RecommendArticle. An empty article list yields an empty result.
     */
    private List<CurationDataItem.Base> getCurationDataItem(CurationPost post) {
        List<CurationDataItem.Base> curationDataItems = new ArrayList<>();
        for (Article curationArticle : post.recommendArticles) {
            curationDataItems.add(new CurationDataItem.ArticleItem(new RecommendArticle(post, curationArticle), false));
        }
        return curationDataItems;
    }

    @Override
    public void openSharingView(FragmentActivity activity, CurationChannel channel, CurationPost post, String sharingContent) {
        String nickname = mKonoUserManager.getUserInfo().nickname;
        // The URL is read once and reused in the plain text, the link field and the email body, so
        // every share target carries the same link.
        String url = post.getSharingUrl();
        SharingSheetView.Builder builder = new SharingSheetView.Builder()
                .setSharingText(activity.getString(R.string.post_share_text, post.title, sharingContent, url))
                .setSharingUrl(url)
                .setFBQuote(activity.getString(R.string.post_share_fb_text, post.title, sharingContent))
                .setEmailTitle(activity.getString(R.string.post_share_email_title, nickname, post.title))
                .setEmailText(activity.getString(R.string.post_share_email_text, post.title, sharingContent, url, nickname))
                .setDismissListener(new SharingSheetView.DismissListener() {
                    @Override
                    public void onShareSuccess(String appName) {
                        AmplitudeEventLogger.sharePostSuccess(channel.id, channel.name, post.id, post.title, appName);
                    }

                    @Override
                    public void onShare(String appName) {
                        AmplitudeEventLogger.sharePostLink(channel.id, channel.name, post.id, post.title, appName);
                    }
                });

        builder.show(activity.getSupportFragmentManager());
        // This four-argument event is logged as soon as the sheet is shown, before any app is
        // chosen.
        AmplitudeEventLogger.sharePostLink(channel.id, channel.name, post.id, post.title);
    }

    @Override
    public Drawable getCollapsingToolbarIcon(int drawableId, boolean isToolbarCollapsed) {
        // A fresh drawable is loaded on every call, so the collapsed state gets the resource's own
        // colors.
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableId);
        if (isToolbarCollapsed) {
            return drawable;
        }
        if (drawable != null) {
            int color = ContextCompat.getColor(mContext, android.R.color.white);
            // mutate() keeps the white tint from spreading to other drawables that share this
            // resource's state. Without it, the collapsed-state icon loaded later could come out
            // tinted too.
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
        }
        return drawable;
    }
}
