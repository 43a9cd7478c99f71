/*
 * Hosts a two-page ViewPager whose pages are PaymentRecordView instances: position 0 requests
 * membership records and position 1 gifting records. The fragment is itself the
 * SlidingTabInterface, so the SlidingTabAdapter built in onCreate calls back getItem, getTitle and
 * getCount to build pages and tab labels. The activity's sliding tab strip is shown when the view
 * is created and hidden again when it is destroyed.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.fragments.BaseFragment;

/**
 * Two tabs of payment records: the membership periods first, then the gifts sent.
 */
public class PaymentRecordTabView extends BaseFragment implements SlidingTabInterface {

    private static final String TAG = PaymentRecordTabView.class.getSimpleName();
    /**
     * Position of the membership page; any other position yields the gifting page.
     */
    private static final int MEMBERSHIP_TAB = 0;

    @BindView(R.id.view_pager) ViewPager mViewPager;

    private SlidingTabAdapter mSlidingTabAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment, not once per view, and set on each new ViewPager in
        // onViewCreated; using the child fragment manager keeps the pages scoped to this fragment.
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_layout, container, false);
        ButterKnife.bind(this, rootView);
        ToolBarHelper.setupToolbar(getActivity(), R.string.payment_record_title, true, false);
        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mViewPager.setAdapter(mSlidingTabAdapter);
        mViewPager.setVisibility(View.VISIBLE);

        if (getActivity() != null) {
            SlidingTabLayout indicator = mNavigationManager.showSlidingTabLayout(getActivity());
            // Every tab gets the same indicator colour, whatever its position.
            indicator.setCustomTabColorizer(position -> ContextCompat.getColor(mContext, R.color.kono_green));
            indicator.setDistributeEvenly(true);
            indicator.setTitleSize(16);
            indicator.setViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter so the pager no longer holds child fragments after the view is gone.
        mViewPager.setAdapter(null);
        if (getActivity() != null) {
            // The tab strip belongs to the activity, so it has to be hidden when this view goes away.
            mNavigationManager.hideSlidingTabLayout(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped only here, after the pager's reference to it was removed in onDestroyView.
        mSlidingTabAdapter = null;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes true and so gets membership records; position 1 passes false and gets
        // gifting records.
        return PaymentRecordView.newInstance(position == MEMBERSHIP_TAB);
    }

    @Override
    public String getTitle(int position) {
        return getString(position == MEMBERSHIP_TAB ? R.string.membership_record : R.string.gifting_record_title);
    }

    @Override
    public int getCount() {
        // Fixed at two to match the two branches in getItem and getTitle.
        return 2;
    }
}
