/*
 * Shows the referral screen: it creates the presenter, inflates and binds the layout, and asks the
 * presenter for the titles and, if no link is held, for the referral link. The link lives in
 * mReferralUrl, which the presenter fills through setReferralLink and the state saver restores, so
 * a restored fragment skips the fetch. Copy and share do nothing until a link is present. A local
 * broadcast received while the views exist repeats the fetch if the link is still missing.
 */
package com.zalveren.reader.ui.mykono.user_referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class ReferralView extends BaseFragment implements ReferralContract.View {

    @SuppressWarnings("unused")
    private static final String TAG = ReferralView.class.getSimpleName();

    /**
     * Created in onCreate and set to null in onDestroy.
     */
    private ReferralContract.ActionListener mActionListener;

    @BindView(R.id.referral_title)
    TextView mReferralTitle;

    @BindView(R.id.referral_description)
    TextView mReferralDescription;

    @BindView(R.id.content)
    ViewGroup mContent;

    @BindView(R.id.loading)
    ProgressBar mProgressBar;

    /**
     * Package-private so the state saver in this package can read and write it; null means no link
     * yet, which gates the fetch and both button actions.
     */
    String mReferralUrl;

    // on a renewal broadcast, fetch the link again if it is still missing
    private BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mReferralUrl == null) {
                mActionListener.getReferralLink(getActivity());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three managers are inherited from BaseFragment; the presenter has to exist before
        // onViewCreated calls it.
        mActionListener = new ReferralPresenter(this,
                mUserReferralManager, mKonoUserManager, mKonoMembershipManager);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          ViewGroup container,
                                          Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.user_referral_layout, container, false);
        ButterKnife.bind(this, view);
        // Registered for each new view and unregistered in onDestroyView, so the receiver only
        // fires while this fragment's views exist.
        mLocalBroadcastManager.registerReceiver(
                mRenewReceiver, new IntentFilter("renew_filter"));
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        // Titles are applied again on every view creation because freshly inflated views carry no
        // text; the link is fetched only when none was saved or received earlier.
        mActionListener.getReferralInfo();
        if (mReferralUrl == null) {
            mActionListener.getReferralLink(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @OnClick(R.id.copy)
    public void onClickCopyLink() {
        // Skips the action when the fragment is detached or the link has not arrived.
        if (getActivity() != null && mReferralUrl != null) {
            mActionListener.copyLink(getActivity(), mReferralUrl);
        }
    }

    @OnClick(R.id.share)
    public void onClickShareLink() {
        if (getActivity() != null && mReferralUrl != null) {
            mActionListener.openSharingView(getActivity(), mReferralUrl);
        }
    }

    @OnClick(R.id.more_info)
    public void onClickMoreInfo() {
        // Opens the help article in the app's web page fragment by posting an event on the default
        // bus, with the string resource as the page title.
        GoToFragmentEvent.WebPageUrl url =
                new GoToFragmentEvent.WebPageUrl("http://support.reader.example/knowledgebase/articles/1902025-%E5%A5%BD%E5%8F%8B%E9%82%80%E8%AB%8B%E7%8D%8E%E5%8B%B5%E8%A8%88%E7%95%AB%E6%98%AF%E4%BB%80%E9%BA%BC",
                        getString(R.string.user_referral_more_info));
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE,
                url));
    }

    @Override
    public void setReferralLink(String link) {
        // Only stores the link for the copy and share buttons; nothing on screen shows it.
        mReferralUrl = link;
    }

    @Override
    public void showTitle(int titleResId) {
        // Sets the activity's toolbar title, not a view in this fragment's layout.
        ToolBarHelper.setupToolbar(getActivity(), titleResId, true, false);
    }

    @Override
    public void showPageTitle(int titleResId) {
        mReferralTitle.setText(titleResId);
    }

    @Override
    public void showPageDescription(int descriptionResId) {
        mReferralDescription.setText(descriptionResId);
    }

    @Override
    public void showProgress() {
        // Progress and content swap visibility, so exactly one of them is shown.
        mProgressBar.setVisibility(android.view.View.VISIBLE);
        mContent.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(android.view.View.GONE);
        mContent.setVisibility(android.view.View.VISIBLE);
    }
}
