/*
 * Carries a navigation or reader-action request: a required target from TargetFragment and an
 * optional untyped payload in msg. The nested static classes are the payload shapes, mostly an id
 * plus a source tag, sometimes model objects or a View for a transition. Their constructors read
 * the needed fields out of model objects when they are built. A receiver must cast msg to whatever
 * type goes with the target; in BannerCell, ARTICLE carries ArticleData, LINK carries a plain URL
 * string and GIFTING carries nothing, and no code here checks that pairing.
 */
package com.zalveren.reader.bus;

import android.view.View;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.TimeStampConverter;

public class GoToFragmentEvent {

    /**
     * Final, so a posted event always keeps the target it was built with.
     */
    public final TargetFragment mTargetFragment;
    /**
     * Stays null when the one-argument constructor is used, so receivers of payload-less targets
     * must not cast it.
     */
    public Object msg;

    public GoToFragmentEvent(TargetFragment targetFragment) {
        this.mTargetFragment = targetFragment;
    }

    public GoToFragmentEvent(TargetFragment targetFragment, Object msg) {
        this.mTargetFragment = targetFragment;
        this.msg = msg;
    }

    /**
     * Blank lines split the constants into three groups: screens and dialogs up to ISSUE_LIST,
     * reading-view actions from START_READING to HIDE_PROGRESS, and the last three hint and toast
     * displays.
     */
    public enum TargetFragment {
        LIBRARY,
        CURATION,
        NOTIFICATION,
        MY_KONO,
        LINK,
        REGISTER,
        LOGIN,
        LOGOUT,
        CREATE_INTENT,
        NOTICE_DIALOG,
        RESEND_EMAIL_DIALOG,
        FOLLOW_OOBE,
        RECOMMENDATION,
        MAGAZINE,
        ARTICLE,
        WEEKLY_ISSUE,
        SHARE_MAGAZINE,
        SHARE_WEEKLY_ISSUE,
        PLAN,
        USER_REFERRAL,
        GIFTING,
        CANCEL_VIP,
        CURATION_POST,
        ARTICLE_STATS,
        ISSUE_LIST_BY_URL,
        WEBPAGE,
        OPEN_FULL_SCREEN_MEDIA,
        SEARCH,
        SEARCH_RECOMMEND,
        CREATE_GROUP,
        UPDATE_GROUP,
        TELECOM_BINDING,
        TELECOM_BINDING_INTRO,
        TELECOM_BINDING_HINT,
        USER_TIMELINE,
        PEOPLE_LIST,
        PROFILE_EDIT,
        RECENT_LIST,
        BOOKMARK_GROUP,
        BOOKMARK_VIEW,
        INTRO,
        RESET_PASSWORD,
        ABOUT_KONO,
        PROFILE,
        PAYMENT_RECORD,
        BOOKSHELF,
        MYKONO_WEBPAGE,
        KRS_LIST,
        KRS_INTRO,
        ISSUE_LIST,

        START_READING,
        OPEN_PDF,
        OPEN_FIT_READING,
        OPEN_TRANSLATION,
        OPEN_TOC,
        OPEN_SOCIAL_SHEET,
        OPEN_AUDIO_SHEET,
        OPEN_MAGAZINE_INTRO_SHEET,
        OPEN_FONT_SHEET,
        OPEN_THEME_SHEET,
        LIKE_ARTICLE,
        SHARE_ARTICLE,
        SHARE_ARTICLE_WITH_QUOTE,
        CLICK_BOOKMARK,
        TOGGLE_TOOLBAR,
        SHOW_TOOLBAR,
        HIDE_TOOLBAR,
        HIDE_PROGRESS,

        SHOW_LANDSCAPE_OOBE,
        SHOW_TOOLBAR_OOBE,
        SHOW_HAMI_TOAST
    }

    /**
     * Held by DialogData and called by whatever shows the dialog; it is null when DialogData is
     * built with the two-argument constructor.
     */
    public interface DialogDismissListener {
        void onDismiss();
    }

    /**
     * The two-argument constructor leaves both url and listener null, so a dialog shown from it
     * must cope with having neither.
     */
    public static class DialogData{

        public final int titleId;
        public final int messageId;
        public final String url;
        public final DialogDismissListener listener;

        public DialogData(int titleId, int message) {
            this.titleId = titleId;
            this.messageId = message;
            this.url = null;
            this.listener = null;
        }

        public DialogData(int titleId, int message, String url, DialogDismissListener listener){
            this.titleId = titleId;
            this.messageId = message;
            this.url = url;
            this.listener = listener;
        }
    }

    public static class WebPageUrl {
        public final String url;
        public final String title;

        public WebPageUrl(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }

    /**
     * The source tag is fixed to "bookmark_group"; unlike the other payloads, callers cannot
     * choose it.
     */
    public static class BookmarkGroupData {
        public String source;
        public BookmarkGroup bookmarkGroup;

        public BookmarkGroupData(BookmarkGroup group) {
            bookmarkGroup = group;
            source = "bookmark_group";
        }
    }

    /**
     * isCopying is set by which constructor is used, not by the array length: a one-element array
     * passed directly still gives true, while a single item is wrapped and gives false.
     */
    public static class BookmarkData {
        public BookmarkItem[] bookmarkItems;
        public String source;
        public boolean isCopying;

        public BookmarkData(BookmarkItem bookmarkItem, String source) {
            bookmarkItems = new BookmarkItem[]{bookmarkItem};
            this.source = source;
            isCopying = false;
        }

        public BookmarkData(BookmarkItem[] bookmarkItems, String source) {
            this.bookmarkItems = bookmarkItems;
            this.source = source;
            isCopying = true;
        }
    }

    /**
     * The two constructors fill separate fields: the id form leaves channel, post and transitView
     * null, and the object form leaves id null, so a receiver can tell them apart by which fields
     * are set.
     */
    public static class CurationPostData {
        public String id;
        public String source;
        public CurationChannel channel;
        public CurationPost post;
        public View transitView;

        public CurationPostData(String id, String source){
            this.id = id;
            this.source = source;
        }

        public CurationPostData(String source, CurationChannel channel, CurationPost post, View transitView) {
            this.source = source;
            this.channel = channel;
            this.post = post;
            this.transitView = transitView;
        }
    }

    public static class CurationChannelData {
        public String id;
        public String source;

        public CurationChannelData(String id, String source) {
            this.id = id;
            this.source = source;
        }
    }

    /**
     * A single item becomes a one-element array shown from index 0. mListener is never set by
     * either constructor, so it stays null until a caller assigns it.
     */
    public static class FullScreenData {
        public FullScreenMediaItem[] fullScreenMediaItems;
        /**
         * These initializers are always overwritten, because both constructors end in the
         * three-argument one.
         */
        public int index = 0;
        public View transitView = null;
        public SharedElementHelper.Listener mListener;

        public FullScreenData(FullScreenMediaItem item, View view) {
            this(new FullScreenMediaItem[] {item}, 0, view);
        }

        public FullScreenData(FullScreenMediaItem[] items, int index, View view) {
            fullScreenMediaItems = items;
            this.index = index;
            transitView = view;
        }
    }

    /**
     * Built either from an aid or from a page position, never both. With the aid form, page stays
     * 0 and oddFirst stays false.
     */
    public static class TocData {
        public String aid;
        public int page;
        public boolean oddFirst;

        public TocData(String aid) {
            this.aid = aid;
        }

        public TocData(int page, boolean oddFirst) {
            this.page = page;
            this.oddFirst = oddFirst;
        }
    }

    public static class WeeklyIssueShareData {
        public String bid;
        public String mag_title;
        public String mag_name;
        public String issue;
        public String url;
        public String timeStamp;
        public String source;

        /**
         * Every field is copied from freeMagazine.magazine, so both must be non-null. timeStamp is
         * end_at passed through TimeStampConverter.convertToDate.
         */
        public WeeklyIssueShareData(FreeMagazine freeMagazine, String source) {
            bid = freeMagazine.magazine.bid;
            mag_title = freeMagazine.magazine.title;
            mag_name = freeMagazine.magazine.name;
            issue = freeMagazine.magazine.issue;
            url = freeMagazine.magazine.getSharingUrl();
            timeStamp = TimeStampConverter.convertToDate(freeMagazine.end_at);
            this.source = source;
        }
    }

    /**
     * freeMagazine is non-null after either constructor: the bid-only form fills it with
     * FreeMagazine.createEmptyInstance().
     */
    public static class WeeklyIssueData {
        public String bid;
        public FreeMagazine freeMagazine;
        public String source;

        public WeeklyIssueData(String bid, String source) {
            this.bid = bid;
            this.source = source;
            freeMagazine = FreeMagazine.createEmptyInstance();
        }

        public WeeklyIssueData(FreeMagazine freeMagazine, String source) {
            bid = freeMagazine.magazine.bid;
            this.source = source;
            this.freeMagazine = freeMagazine;
        }
    }

    /**
     * quote stays null when built from a SimpleArticle; only the Article constructor takes one.
     * The url comes from each model's getSharingUrl().
     */
    public static class ArticleShareData {
        public String aid;
        public String title;
        public String url;
        public String quote;

        public ArticleShareData(Article article, String quote) {
            aid = article.article_id;
            title = article.title;
            url = article.getSharingUrl();
            this.quote = quote;
        }

        public ArticleShareData(SimpleArticle simpleArticle) {
            aid = simpleArticle.article_id;
            title = simpleArticle.title;
            url = simpleArticle.getSharingUrl();
        }
    }

    public static class ArticleData {
        public String bid;
        public String aid;
        public String source;
        public Magazine magazine;

        public ArticleData(String aid, String source) {
            // Delegates with a null bid. Both string constructors leave magazine null, so only the
            // model-based ones provide it.
            this(null, aid, source);
        }

        public ArticleData(String bid, String aid, String source) {
            this.bid = bid;
            this.aid = aid;
            this.source = source;
        }

        /**
         * bid is taken from the article's attached magazine, so article.magazine must be non-null.
         * The bookmark and recommendation constructors below work the same way.
         */
        public ArticleData(Article article, String source) {
            bid = article.magazine.bid;
            aid = article.article_id;
            this.source = source;
            magazine = article.magazine;
        }

        public ArticleData(BookmarkItem bookmarkItem, String source) {
            bid = bookmarkItem.magazine.bid;
            aid = bookmarkItem.article.article_id;
            this.source = source;
            magazine = bookmarkItem.magazine;
        }

        public ArticleData(RecommendArticle recommendArticle, String source) {
            bid = recommendArticle.magazine.bid;
            aid = recommendArticle.article.article_id;
            this.source = source;
            magazine = recommendArticle.magazine;
        }
    }

    public static class IssueShareData {
        public String bid;
        public String mag_title;
        public String mag_name;
        public String issue;
        public String url;
        public String description;
        public String article_title;
        public String source;

        /**
         * Needs non-null magazine and article. Only article_title comes from the article;
         * everything else, including the share url, comes from the magazine.
         */
        public IssueShareData(Magazine magazine, Article article, String source) {
            bid = magazine.bid;
            mag_title = magazine.title;
            mag_name = magazine.name;
            issue = magazine.issue;
            description = magazine.description;
            article_title = article.title;
            url = magazine.getSharingUrl();
            this.source = source;
        }
    }

    /**
     * page stays 0 unless the three-argument constructor is used, and magazine is set only by the
     * Magazine constructor.
     */
    public static class IssueData {

        public String bid;
        public String source;
        public Magazine magazine;
        public int page;

        public IssueData(String bid, String source) {
            this.bid = bid;
            this.source = source;
        }

        public IssueData(String bid, String source, int page) {
            this.bid = bid;
            this.source = source;
            this.page = page;
        }

        public IssueData(Magazine magazine, String source) {
            bid = magazine.bid;
            this.source = source;
            this.magazine = magazine;
        }
    }

    public static class TitleData {
        public final String id;
        public final String source;
        public View transitView;
        public Magazine previewMagazine;
        public boolean fromMyFavo;

        public TitleData(String id, String source) {
            this.id = id;
            this.source = source;
        }

        public TitleData(Magazine previewData, String source, View view, boolean fromMyFavo) {
            // id here is the preview magazine's title field, not its bid, while the two-string
            // form takes whatever id the caller passes.
            this(previewData.title, source);
            transitView = view;
            previewMagazine = previewData;
            this.fromMyFavo = fromMyFavo;
        }
    }

    /**
     * Both fields are final, so the user and the follow direction are fixed once posted.
     */
    public static class PeopleListData {
        public final TimelineUser timelineUser;
        public final boolean isFollowee;

        public PeopleListData(TimelineUser timelineUser, boolean isFollowee) {
            this.timelineUser = timelineUser;
            this.isFollowee = isFollowee;
        }
    }
}
