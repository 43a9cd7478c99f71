/*
 * Shows one curation post: a header image with the title over a gradient strip, the body text, a
 * button that scrolls toward the recommended articles, and sharing. Arguments go in through static
 * setData, are taken once by getInstance, and are saved and restored by the Icepick helper.
 * onCreate builds the presenter, and onViewCreated asks it for the post. The presenter answers
 * through showCurationPost, showCurationArticles and the progress methods. When a post is handed
 * in on first creation on Lollipop or later, the activity's shared-element entry waits for the
 * header image.
 */
package com.zalveren.reader.ui.curation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Explode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.curation.CurationArticleAdapter;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.AppBarStateChangeListener;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.util.List;
import java.util.Map;

public class CurationPostView extends BaseFragment implements CurationContract.PostView, SelectableTextView.Action, Toolbar.OnMenuItemClickListener {
    private static final String TAG = CurationPostView.class.getSimpleName();
    private CurationContract.PostActionListener mActionListener;
    /**
     * These fields are package-private so CurationPostView$$Icepick can write and read them during
     * save and restore.
     */
    String mCurationId;
    CurationChannel mChannel;
    CurationPost mCurationPost;
    String mSource;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.top_image)
    ImageView mTopImage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.curation_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.title)
    SelectableTextView mTitle;
    @BindView(R.id.title_blur)
    View mTitleBlur;
    @BindView(R.id.text)
    SelectableTextView mText;
    @BindView(R.id.btn_move)
    LinearLayout mBtnMove;
    @BindView(R.id.text_move)
    TextView mTextMove;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;
    private MenuItem mShareItem;
    /**
     * Updated by the app bar listener and read by the return callback to decide whether the cover
     * takes part in the return transition.
     */
    private boolean isToolbarCollapsed;
    /**
     * True only when onCreate postponed the enter transition. In that case showCurationPost must
     * release it after the header image callback, or the activity's entry stays postponed.
     */
    private boolean showTransition;

    /**
     * Static holder shared by all instances, carrying arguments from setData to the next
     * getInstance.
     */
    private static Data mData;
    private static class Data {
        private CurationChannel channel;
        private CurationPost post;
        private String id;
        private String source;
    }

    public static void setData(String id, CurationChannel channel, CurationPost post, String source) {
        mData = new Data();
        mData.id = id;
        mData.channel = channel;
        mData.post = post;
        mData.source = source;
    }

    /**
     * Consumes the pending data. The first call after setData returns a fragment with the four
     * fields set and clears mData. Any further call returns null until setData runs again.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            CurationPostView view = new CurationPostView();
            view.mCurationId = mData.id;
            view.mChannel = mData.channel;
            view.mCurationPost = mData.post;
            view.mSource = mData.source;
            mData = null;
            return view;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter copies mSource here, so a later change to the field does not reach its
        // events.
        mActionListener = new CurationPostPresenter(this, mContext, mCurationManager, mKonoUserManager, mKonoMembershipManager, mSource);

        // Entry animation is set up only when a post was handed in and this is not a restore.
        // postponeEnterTransition holds the entry until startEnterTransition releases it.
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && mCurationPost != null && savedInstanceState == null) {
            getActivity().getWindow().getSharedElementEnterTransition().setDuration(250);
            getActivity().getWindow().setEnterTransition(new Explode().setStartDelay(200).setDuration(300));
            getActivity().getWindow().setReturnTransition(new Explode());
            getActivity().postponeEnterTransition();
            getActivity().setEnterSharedElementCallback(mEnterCallback);
            showTransition = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.curation_post_layout, container, false);
        ButterKnife.bind(this, view);
        ToolBarHelper.hideToolbar(getActivity());
        setupToolbar();

        // Each collapse or expand fetches both icons again. When collapsed, the icons are plain
        // and the toolbar has no background. When expanded, the icons are tinted white over the
        // gradient background.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener(mCollapsingToolbar) {
            @Override
            public void onStateChanged(State state) {
                isToolbarCollapsed = state == State.COLLAPSED;
                mShareItem.setIcon(mActionListener.getCollapsingToolbarIcon(R.drawable.btn_share, isToolbarCollapsed));
                mToolbar.setNavigationIcon(mActionListener.getCollapsingToolbarIcon(R.drawable.ic_back, isToolbarCollapsed));
                if (isToolbarCollapsed) {
                    mToolbar.setBackground(null);
                } else {
                    mToolbar.setBackgroundResource(R.drawable.top_toolbar_black_gradient);
                }
            }
        });
        mTitle.setTextSelectable(this);
        mText.setTextSelectable(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            // The presenter chooses between showing directly and loading by id, based on which of
            // these three values are non-null.
            mActionListener.getCurationPost(getActivity(), mChannel, mCurationPost, mCurationId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the presenter nulled, the delayed showFullInformation run skips its article request
        // after destruction.
        mActionListener = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.share) {
            // Passing null makes onClickShare build an excerpt from the body instead of using
            // selected text.
            onClickShare(null);
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.btn_move)
    void onClickBtnMove() {
        // Posted to the scroll view's queue so it runs after pending layout. It then collapses the
        // app bar with animation and scrolls the content to its bottom.
        mScrollView.post(() -> {
            mAppBarLayout.setExpanded(false, true);
            mScrollView.fullScroll(View.FOCUS_DOWN);
        });
    }

    private void setupToolbar() {
        mToolbar.inflateMenu(R.menu.curation_menu);
        mToolbar.setNavigationOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        mToolbar.setOnMenuItemClickListener(this);
        mShareItem = mToolbar.getMenu().findItem(R.id.share);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(LayoutUtils.dpToPx(mContext, 4));
        }

        // On KitKat and later, ToolBarHelper gives the toolbar top padding, and its height grows
        // by the status bar height to go with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ToolBarHelper.setupTopPadding(mContext, mToolbar);
            mToolbar.getLayoutParams().height += LayoutUtils.getStatusBarHeight(mContext);
        }
    }

    @Override
    public void showCurationPost(CurationPost post) {
        // Stored so sharing and the return transition use the post as actually shown, including
        // one loaded by id.
        mCurationPost = post;
        setupTopView(post.title, post.getGradientColor("00", "ff"));
        // The button count comes from post.curation_articles, not from recommendArticles, which
        // may not be loaded yet.
        setupContent(post.body, post.curation_articles.length);
        // With a transition pending, the entry is released as soon as the transition-size image
        // loads or fails. The full-size image and the article request wait a further 600 ms after
        // that.
        if (showTransition) {
            showTransitionInfo(post, new Callback() {
                @Override
                public void onSuccess() {
                    new Handler().postDelayed(() -> showFullInformation(post), 600);
                    startEnterTransition();
                }

                @Override
                public void onError(Exception e) {
                    // A failed image still starts the transition and shows full information, so
                    // the entry is never left postponed.
                    onSuccess();
                }
            });
        } else {
            showFullInformation(post);
        }
    }

    private void setupTopView(String title, int[] gradientColors) {
        if (getActivity() != null) {
            mTopImage.getLayoutParams().height = LayoutUtils.pixelsByPercentage(getActivity(), 1, 0);
            // The gradient strip is half the header image's height. A null gradientColors leaves
            // the strip's background as the layout set it.
            mTitleBlur.getLayoutParams().height = mTopImage.getLayoutParams().height / 2;
            mTitle.setText(title);
            mTitle.setShadowLayer(1, 0, 0.5f, Color.parseColor("#CD202020"));
            if (isTablet()) {
                int padding = LayoutUtils.pixelsByPercentage(getActivity(), 0.125, 0);
                mTitle.setPadding(padding, LayoutUtils.dpToPx(mContext, 30),
                        padding, LayoutUtils.dpToPx(mContext, 30));
            }
            if (gradientColors != null) {
                mTitleBlur.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors));
            }
        }
    }

    private void setupContent(String content, int size) {
        if (getActivity() != null) {
            mText.setText(content);
            mTextMove.setText(getString(R.string.curation_move_to_article, size));
            if (isTablet()) {
                int width = LayoutUtils.pixelsByPercentage(getActivity(), 0.75, 0);
                mText.getLayoutParams().width = width;
            }
            // Zero articles hides the move button; otherwise it shows with the count in its label.
            if (size > 0) {
                mBtnMove.setVisibility(View.VISIBLE);
                mTextMove.setText(getString(R.string.curation_move_to_article, size));
            } else {
                mBtnMove.setVisibility(View.GONE);
            }
        }
    }

    private void startEnterTransition() {
        if (getActivity() != null) {
            // Gives the app bar the cover transition name, so the activity can match it as the
            // shared element.
            ViewCompat.setTransitionName(mAppBarLayout, getString(R.string.cover_transition_tag));
            mAppBarLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so it fires only once. Releasing the postponed
                    // transition just before the first draw means it runs against the laid-out
                    // header.
                    mAppBarLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                    return true;
                }
            });
        }
    }

    private void showTransitionInfo(CurationPost post, Callback callback) {
        // The toolbar stays hidden while the transition image is shown, and showFullInformation
        // makes it visible again.
        mToolbar.setVisibility(View.INVISIBLE);
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(post.main_image).setMinSize(post.main_image_size)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mTopImage)
                .build();
        ImageLoader.getInstance().loadImage(mContext, options, callback);
    }

    private void showFullInformation(CurationPost post) {
        if (getActivity() != null) {
            mToolbar.setVisibility(View.VISIBLE);
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(post.main_image)
                    .setMinSize(LayoutUtils.pixelsByPercentage(getActivity(), 1, 0))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mTopImage)
                    .build();
            // The larger image is preloaded first and put into the view only once it is ready.
            // Until then the transition image stays visible, and it remains if preloading fails.
            ImageLoader.getInstance().preloadImage(mContext, options, new Callback() {
                @Override
                public void onSuccess() {
                    ImageLoader.getInstance().loadImage(mContext, options);
                }

                @Override
                public void onError(Exception e) {

                }
            });

            // Articles are requested only if the post came without them. mActionListener is null
            // after onDestroy, which this delayed path can reach.
            if (post.recommendArticles == null && mActionListener != null) {
                mActionListener.getCurationArticles(mChannel, post);
            }
        }
    }

    @Override
    public void showCurationArticles(CurationChannel channel, List<CurationDataItem.Base> articles) {
        if (getActivity() != null) {
            // Kept because onClickShare needs it. For a post loaded by id, the view receives the
            // channel only through this call.
            mChannel = channel;
            // Turning off nested scrolling keeps the horizontal list out of the NestedScrollView's
            // scrolling.
            mListView.setNestedScrollingEnabled(false);
            RecyclerView.Adapter adapter = new CurationArticleAdapter(getActivity(), channel, articles, mKonoMembershipManager, mSource);
            mListView.setAdapter(adapter);
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            if (isTablet()) {
                // On tablets, the side padding is the title inset minus the 28 dp item spacing.
                // clipToPadding false lets cards scroll through that padding.
                int padding = LayoutUtils.pixelsByPercentage(getActivity(), 0.125, 0) - LayoutUtils.dpToPx(mContext,28);
                mListView.setPadding(padding, 0, padding, 0);
                mListView.setClipToPadding(false);
                mListView.addItemDecoration(new SpaceItemDecoration(mContext, 28));
            } else {
                mListView.addItemDecoration(new SpaceItemDecoration(mContext, 20));
            }
        }
    }

    @Override
    public void showProgress() {
        mAppBarLayout.setVisibility(View.GONE);
        mScrollView.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mAppBarLayout.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClickShare(String selectedText) {
        // Sharing does nothing until both channel and post are known, for example while a post is
        // still loading by id.
        if (getActivity() != null && mChannel != null && mCurationPost != null) {
            // Example: a 250-character body shares its first 100 characters plus "...", and a
            // 40-character body shares all 40 plus "...". Text selected in the title or body is
            // shared as is.
            String sharingContent = selectedText == null
                    ? mCurationPost.body.substring(0, Math.min(100, mCurationPost.body.length())) + "..."
                    : selectedText;
            mActionListener.openSharingView(getActivity(), mChannel, mCurationPost, sharingContent);
        }
    }

    /**
     * For the entering activity, this callback also maps shared elements on return. Once entry
     * ends it is therefore replaced by mReturnCallback.
     */
    private final SharedElementCallback mEnterCallback = new SharedElementCallback() {
        @Override
        public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
            super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
            if (getActivity() != null) {
                getActivity().setEnterSharedElementCallback(mReturnCallback);
            }
        }
    };

    private final SharedElementCallback mReturnCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            super.onMapSharedElements(names, sharedElements);
            // When the app bar is collapsed, the cover is dropped from the mapping and returns
            // without a shared animation. Otherwise the title is cleared and the image is reloaded
            // at the post's stored size, with no callback.
            if (isToolbarCollapsed) {
                sharedElements.remove(getString(R.string.cover_transition_tag));
            } else if (mCurationPost != null) {
                mTitle.setText("");
                showTransitionInfo(mCurationPost, null);
            }
        }
    };

}
