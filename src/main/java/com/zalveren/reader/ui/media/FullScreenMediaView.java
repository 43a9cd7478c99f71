/*
 * Shows a list of media items in a ViewPager, one child fragment per item, opening at a given
 * index. A caller passes data to setData and then calls getInstance, which copies the items and
 * the index into a new fragment. The items, the index and the caption flag survive recreation
 * through the Icepick state fields. onViewCreated installs the adapter and calls onPageSelected
 * once by hand. After that, each page change updates the caption, the activity result and which
 * child view carries the transition name.
 */
package com.zalveren.reader.ui.media;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Full-screen pager over the photos and videos of an article, with the caption of the current
 * item. The page shown last is handed back as the activity result, so the list that opened this
 * screen can return the shared element to the matching item.
 */
public class FullScreenMediaView extends BaseFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = FullScreenMediaView.class.getSimpleName();
    /**
     * The transition name of the tapped image in the list that opens this screen.
     */
    private static final String TRANSITION_NAME = "image";

    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.caption) TextView mCaption;

    /**
     * showCaption indexes this list with mIndex, so it must hold at least one item and mIndex must
     * stay in range. An empty or null list makes the first onPageSelected call throw.
     */
    @State ArrayList<FullScreenMediaItem> mFullScreenMediaItems;
    @State int mIndex;
    /**
     * Starts true, so the caption shows on first display when the item has text. The flag is kept
     * across recreation, so a caption the user hid stays hidden.
     */
    @State boolean isCaptionShown = true;

    /**
     * Static handoff from setData to getInstance; it holds one pending request at a time.
     */
    private static GoToFragmentEvent.FullScreenData mData;

    public static void setData(GoToFragmentEvent.FullScreenData data) {
        mData = data;
    }

    /**
     * Returns null unless setData ran first; clearing mData makes each handoff usable once.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            FullScreenMediaView fragment = new FullScreenMediaView();
            // Arrays.asList returns a fixed-size List rather than an ArrayList. The state field
            // needs an ArrayList, so the array is copied into a new one.
            fragment.mFullScreenMediaItems = new ArrayList<>(Arrays.asList(mData.fullScreenMediaItems));
            fragment.mIndex = mData.index;
            mData = null;
            return fragment;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_screen_media_layout, container, false);
        ButterKnife.bind(this, view);
        // Hides the activity's toolbar while this screen is shown. Nothing in this class shows it
        // again.
        ToolBarHelper.hideToolbar(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                FullScreenMediaItem item = mFullScreenMediaItems.get(position);
                // Items with a video path play; all others are photos.
                return item.videoPath != null ? FullScreenVideoView.newInstance(item)
                        : FullScreenPhotoView.newInstance(item);
            }

            @Override
            public int getCount() {
                return mFullScreenMediaItems.size();
            }
        });
        mViewPager.addOnPageChangeListener(this);
        // The false argument skips the scroll animation. When mIndex is 0 the pager is already on
        // that page and reports no change, so the next line calls onPageSelected directly for the
        // first page. For other indexes the updates may run twice, which only repeats them.
        mViewPager.setCurrentItem(mIndex, false);
        onPageSelected(mIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.setAdapter(null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored before showCaption runs, because showCaption reads mIndex to pick the caption.
        mIndex = position;
        showCaption();

        if (getActivity() != null) {
            // The last page shown decides which list item the shared element returns to.
            getActivity().setResult(Activity.RESULT_OK, SharedElementHelper.getReenterIntent(position));
        }
        // Only the current page carries the transition name, so the return animation has one
        // target.
        mViewPager.post(this::setTransitionName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shows or hides the caption; called by a tap on a photo or video page.
     */
    public void onToggleCaption() {
        isCaptionShown = !isCaptionShown;
        showCaption();
    }

    @OnClick(R.id.close)
    void onClickClose() {
        // getActivity returns null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void showCaption() {
        String caption = mFullScreenMediaItems.get(mIndex).caption;
        mCaption.setText(caption);
        // A null or empty caption hides the view even when isCaptionShown is true. The text is
        // still set, so toggling has no visible effect on such an item.
        mCaption.setVisibility(isCaptionShown && !TextUtils.isEmpty(caption) ? View.VISIBLE : View.GONE);
    }

    private void setTransitionName() {
        // This runs from a posted message, so the view may already be gone. The check turns a late
        // call into a no-op.
        if (getView() == null) {
            return;
        }
        // Walks every child page the adapter currently holds, so the name is cleared from
        // off-screen pages as well as set on the current one.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof FullScreenMediaInterface && fragment.getView() != null) {
                View transitionView = ((FullScreenMediaInterface) fragment).getTransitionView();
                if (transitionView != null) {
                    // FragmentStatePagerAdapter sets the user-visible hint true only on its
                    // primary item, so the hint marks the current page. Posting the call lets the
                    // adapter finish that update first.
                    boolean isCurrent = fragment.getUserVisibleHint();
                    ViewCompat.setTransitionName(transitionView, isCurrent ? TRANSITION_NAME : null);
                }
            }
        }
    }
}
