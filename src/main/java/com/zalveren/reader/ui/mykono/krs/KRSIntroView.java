/*
 * Shows the introduction screen for one reading spot: its name, slogan and discount, a description
 * chosen by login and VIP status, and the spot's splash image as the background. It hides the
 * toolbar and bottom bar while visible. The spot is supplied through newInstance and must be set
 * before onViewCreated runs. Logged-in users see a continue button that moves to the library.
 * Guests see sign-up and sign-in buttons, which post navigation events carrying the spot.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class KRSIntroView extends BaseFragment {

    private static final String TAG = KRSIntroView.class.getSimpleName();

    /**
     * Stores the spot in the field rather than in fragment arguments; the field is package-private
     * so the Icepick helper in this package can save and restore it.
     */
    public static Fragment newInstance(ReadingSpot rs) {
        KRSIntroView fragment = new KRSIntroView();
        fragment.mReadingSpot = rs;
        return fragment;
    }

    /**
     * If this is null, onViewCreated throws, because every text and the image URL are read from
     * it.
     */
    ReadingSpot mReadingSpot;

    @BindView(R.id.bg)
    ImageView mBackground;

    @BindView(R.id.intro_title)
    TextView mTitle;
    @BindView(R.id.slogan)
    TextView mSlogan;
    @BindView(R.id.intro_description)
    TextView mDescription;
    @BindView(R.id.intro_discount_title)
    TextView mDiscountTitle;
    @BindView(R.id.intro_discount)
    TextView mDiscount;
    @BindView(R.id.intro_continue)
    TextView mContinueBtn;

    /**
     * Shown only to guests, always in the opposite state to mContinueBtn.
     */
    @BindView(R.id.intro_button)
    ViewGroup mButtinField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.krs_intro_view, container, false);
        ButterKnife.bind(this, root);
        ToolBarHelper.hideToolbar(getActivity());
        // Skipped when the fragment is detached, because hiding the bottom bar needs the activity.
        if(getActivity()!=null) mNavigationManager.hideBottomBar(getActivity());

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.krs_intro_title, mReadingSpot.name));
        mSlogan.setText(mReadingSpot.slogan);
        mDiscountTitle.setText(getString(R.string.krs_intro_discount, mReadingSpot.name));
        mDiscount.setText(mReadingSpot.discount);

        // Three cases: guests get the new-user text, logged-in VIP members get the VIP text, and
        // other logged-in users get the non-VIP text.
        if (!mKonoUserManager.isLoggedIn()) {
            mDescription.setText(R.string.krs_intro_new);
        } else {
            if (mKonoMembershipManager.hasVipMembership()) {
                mDescription.setText(R.string.krs_intro_vip);
            } else {
                mDescription.setText(R.string.krs_intro_non_vip);
            }
        }

        // Screen size needs the activity, so a detached fragment keeps an empty background.
        if(getActivity()!=null){
            int height = (int) LayoutUtils.pixelsByPercentage(getActivity(), 1, 0);
            int width = (int) LayoutUtils.pixelsByPercentage(getActivity(), 1, 1);
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .url(mReadingSpot.splash_screen)
                    .resize(width, height)
                    .imageView(mBackground)
                    .build();

            // Loads the splash image into mBackground at the screen-derived size, using the
            // inherited mContext.
            ImageLoader.getInstance().loadImage(mContext, options);
        }

        if (mKonoUserManager.isLoggedIn()) {
            mContinueBtn.setVisibility(View.VISIBLE);
            mButtinField.setVisibility(View.GONE);
        } else {
            mContinueBtn.setVisibility(View.GONE);
            mButtinField.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.intro_signup_button)
    public void onClickSignUp() {
        // The spot travels with the event so the register screen receives it.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.REGISTER, mReadingSpot));
    }

    @OnClick(R.id.intro_signin_button)
    public void onClickLogin() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGIN, mReadingSpot));
    }

    /**
     * Posts LIBRARY without the spot, unlike the sign-up and sign-in events.
     */
    @OnClick(R.id.intro_continue)
    public void onClickContinue() {
        //logged in but not launch app yet
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY));
    }

}
