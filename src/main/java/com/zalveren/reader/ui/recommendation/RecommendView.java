/*
 * Steps the user through a recommendation tree, one node per screen. Each screen shows a title's
 * cover and name, plus a progress band that fills by level out of five. The dislike, doubt and
 * like buttons pick the left, center or right child. Each pick replaces the content container with
 * either a new instance of this fragment for that child or a result fragment. The presenter built
 * in onCreate fetches the tree when none was handed in, and fetches the node's title. It reports
 * back through setOobeTree and setCurrentTitle. The node and its title are kept in fields marked
 * for saved state.
 */
package com.zalveren.reader.ui.recommendation;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recommendation.RecommendNode;
import com.zalveren.reader.model.recommendation.RecommendTree;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ProgressBarBuilder;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import icepick.State;

public class RecommendView extends BaseFragment implements RecommendContract.View {

    private static final String TAG = RecommendView.class.getSimpleName();

    /**
     * Depth cap for the walk. The progress band is split into fifths of this, and a child at this
     * level or deeper ends the walk with a result.
     */
    private static final int MAX_TREE_LENGTH = 5;

    private RecommendContract.UserActionsListener mActionListener;

    @BindView(R.id.header)
    ViewGroup mHeader;
    @BindView(R.id.content)
    ViewGroup mContent;
    @BindView(R.id.title_img)
    ImageView mTitleCover;
    @BindView(R.id.image_loading)
    ProgressBar mImageLoading;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.progress_bar)
    View mProgressBar;
    @BindView(R.id.loading)
    ProgressBar mLoading;

    /**
     * Null only on the first screen, which makes onViewCreated fetch the tree instead of rendering
     * a node.
     */
    @State
    RecommendTree mTree;
    /**
     * Once set, setOobeTree reuses it instead of asking the presenter again.
     */
    @State
    Title mCurrentTitle;

    /**
     * Puts the child node straight into the field, so onViewCreated finds it non-null and renders
     * it without a fetch.
     */
    public static Fragment newInstance(RecommendTree tree) {
        RecommendView fragment = new RecommendView();
        fragment.mTree = tree;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before the view exists, because onViewCreated calls it right away.
        mActionListener = new RecommendPresenter(this, mKonoUserManager, mKonoLibraryManager,
                mFileDownloadTool);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recommendation_layout, container, false);
        ButterKnife.bind(this, rootView);
        ToolBarHelper.hideToolbar(getActivity());
        // Names the cover for shared-element transitions. showCover later hands this same view to
        // the full-screen event.
        ViewCompat.setTransitionName(mTitleCover, "image");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ToolBarHelper.setupTopPadding(mContext, mHeader);
        }
        if (getActivity() != null) {

            mNavigationManager.hideBottomBar(getActivity());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initLayout();

        // With no tree, the band animates from level 0 while the fetch runs. Otherwise the given
        // node is shown and the band starts from its level.
        if (mTree == null) {
            mActionListener.getRecommendationTree(getActivity());
            showLevelAnimation(0);
        } else {
            setOobeTree(mTree);
            showLevelAnimation(mTree.level);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped with the fragment; onCreate builds a fresh presenter if it is created again.
        mActionListener = null;
    }

    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.title_info_icon)
    void onClickTitleInfo() {
        if (mCurrentTitle != null) {
            showTitleInfo(mCurrentTitle);
        }
    }

    @OnClick(R.id.dislike_btn)
    void onClickDislike() {
        if (mTree != null) {
            goToNextPage(mTree.leftNode);
        }
    }

    @OnClick(R.id.doubt_btn)
    void onClickDoubt() {
        if (mTree != null) {
            goToNextPage(mTree.centerNode);
        }
    }

    @OnClick(R.id.like_btn)
    void onClickLike() {
        if (mTree != null) {
            goToNextPage(mTree.rightNode);
        }
    }

    @Override
    public void setOobeTree(RecommendTree tree) {
        mTree = tree;
        // Requests the title by the node's title_id only when none is cached, such as after the
        // view is rebuilt.
        if (mCurrentTitle == null) {
            mActionListener.getTitleInfo(tree.data.title_id);
        } else {
            setCurrentTitle(mCurrentTitle);
        }
    }

    @Override
    public void setCurrentTitle(Title title) {
        mCurrentTitle = title;
        // A null title shows a placeholder name and reveals the cover view without loading any
        // image, so the spinner is hidden here.
        if (title == null) {
            mTitle.setText("???");
            mTitleCover.setVisibility(View.VISIBLE);
            mImageLoading.setVisibility(View.GONE);
        } else {
            mTitle.setText(title.name);
            final String imgUrl = mKonoLibraryManager.getTitleBigCoverPath(title.title);
            showCover(imgUrl);
        }
    }

    @Override
    public void showProgress() {
        mLoading.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mLoading.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
    }

    private void initLayout() {
        if (getActivity() == null) {
            return;
        }
        // INVISIBLE keeps the cover's space in the layout while the spinner shows. The load
        // callbacks in showCover swap them back.
        mTitleCover.setVisibility(View.INVISIBLE);
        mImageLoading.setVisibility(View.VISIBLE);

        if (isTablet()) {
            int contentWidth = LayoutUtils.pixelsByPercentage(getActivity(), 0.75, 0);
            mContent.getLayoutParams().width = contentWidth;
            // Height is the derived width times 17/13, a portrait cover ratio. Multiplying first
            // keeps integer precision: a width of 390 px gives 6630 / 13 = 510 px.
            mTitleCover.getLayoutParams().height =
                    LayoutUtils.getWidth(getActivity(), contentWidth, 1, 80) * 17 / 13;
        } else {
            mTitleCover.getLayoutParams().height = LayoutUtils.getWidth(getActivity(), 1, 70) * 17 / 13;
        }
    }

    private void showCover(final String imgUrl) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder().url(imgUrl).imageView
                (mTitleCover).build();
        ImageLoader.getInstance().loadImage(mContext, options, new Callback() {
            @Override
            public void onSuccess() {
                mTitleCover.setVisibility(View.VISIBLE);
                mImageLoading.setVisibility(View.GONE);
                // The tap handler is attached only after a successful load. A tap posts an event
                // that opens the loaded image full screen, with the cover view attached.
                mTitleCover.setOnClickListener(v -> {
                    FullScreenMediaItem item =
                            FullScreenMediaItem.getImageItem(imgUrl, "");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new GoToFragmentEvent
                            (
                            GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA, new
                            GoToFragmentEvent.FullScreenData(item, mTitleCover)));
                });
            }

            // On failure the cover is still revealed and the spinner hidden, so the screen does
            // not stay in a loading state.
            @Override
            public void onError(Exception e) {
                mTitleCover.setVisibility(View.VISIBLE);
                mImageLoading.setVisibility(View.GONE);
            }
        });
    }

    private void showLevelAnimation(int level) {
        if (getActivity() == null) {
            return;
        }
        mProgressBar.getLayoutParams().width = isTablet() ? LayoutUtils.pixelsByPercentage
                (getActivity(), 0.75, 0) : LayoutUtils.getWidth(getActivity(), 1, 20);
        // Animates the fill from level/5 to (level+1)/5 over 500 ms and keeps the end state. For
        // example, level 2 goes from 0.4 to 0.6.
        ProgressBarBuilder.create(0, (float) level / MAX_TREE_LENGTH,
                (float) (1 + level) / MAX_TREE_LENGTH, false).setDuration(500)
                .setFillBefore().setFillAfter().into(mProgressBar);
    }

    /**
     * With no child, the result is the current node's data. A child that is a last node, or is at
     * level 5 or deeper, shows its own result even if it has children. Any other child gets a new
     * step screen.
     */
    private void goToNextPage(RecommendTree next) {
        if (next == null) {
            showRecommendResult(mTree.data);
        } else {
            if (next.isLastNode() || next.level >= MAX_TREE_LENGTH) {
                showRecommendResult(next.data);
            } else {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content, RecommendView.newInstance(next))
                            .setTransition(FragmentTransaction.TRANSIT_NONE)
                            .commit();
                }
            }
        }
    }

    private void showRecommendResult(RecommendNode data) {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, RecommendResultView.newInstance(data))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
        }
    }

    private void showTitleInfo(final Title title) {
        if (getActivity() == null) {
            return;
        }
        // show() returns the dialog already displayed, so its message view can be looked up right
        // after.
        final Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title.name)
                .setMessage(title.description)
                .setPositiveButton(R.string.ok, null)
                .show();

        // The message view may be absent, hence the check. When present, it gets 6 dp of extra
        // space between lines.
        final TextView messageText = dialog.findViewById(android.R.id.message);
        if (messageText != null) {
            messageText.setLineSpacing(LayoutUtils.dpToPx(mContext, 6), 1.0f);
        }
    }

}
