/*
 * Shows an intro screen for one carrier before binding starts. A caller stores the carrier with
 * the static setData, and getInstance then builds a fragment from it and clears it, so each
 * setData call yields one fragment. The carrier survives recreation through the @State field.
 * Creating the view records in SharedPreferences that the hint was shown for this carrier and
 * user, and hides the toolbar. The bind button posts a GoToFragmentEvent and closes the activity.
 */
package com.zalveren.reader.ui.telecom;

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
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import org.greenrobot.eventbus.EventBus;

public class TelecomBindingHintView extends BaseFragment {
    private static final String TAG = TelecomBindingHintView.class.getSimpleName();

    public static final String SP_HINT_HAS_SHOWN = "_hint_has_shown_";

    /**
     * Static holder shared across all instances, filled by setData and emptied by getInstance.
     */
    private static Data mData;

    public static void setData(int carrier) {
        mData = new Data();
        mData.carrier = carrier;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.telecom_binding_hint_layout, container, false);
        ButterKnife.bind(this, view);

        // The key joins carrier, constant and the user's kid, so carrier 1 with kid "abc" gives
        // "1_hint_has_shown_abc", one flag per carrier and user.
        mSharedPreferences.edit().putBoolean(mCarrier + SP_HINT_HAS_SHOWN + mKonoUserManager.getUserInfo().kid, true).apply();
        ToolBarHelper.hideToolbar(getActivity());

        return view;
    }

    /**
     * Returns null when setData was not called since the last getInstance, so a second call in a
     * row returns null.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            TelecomBindingHintView mFragment = new TelecomBindingHintView();
            mFragment.mCarrier = mData.carrier;
            mData = null;
            return mFragment;
        }
        return null;
    }

    @BindView(R.id.binding_hint_header) ImageView mBindingHintHeader;
    @BindView(R.id.binding_hint_title) TextView mBindingHintTitle;
    @BindView(R.id.binding_hint_text_1) TextView mBindingHintText;
    @BindView(R.id.binding_hint_text_2) TextView mBindingHintSubText;
    /**
     * Set by getInstance for a new fragment and by the Icepick restore after recreation.
     */
    @State int mCarrier;

    /**
     * Any carrier value other than 0 or 1 falls to default and leaves the views as inflated from
     * the layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 0: TStar, 1: GT
        switch (mCarrier) {
            case 0: {
                String carrierName = getString(R.string.tstar_name);

                mBindingHintHeader.setImageResource(R.drawable.tstar_header);
                mBindingHintTitle.setText(getString(R.string.telecom_intro_title, carrierName));
                mBindingHintText.setText(getString(R.string.telecom_intro_text, carrierName));
                mBindingHintSubText.setText(R.string.tstar_intro_sub_text);
                break;
            }
            case 1: {
                String carrierName = getString(R.string.gt_name);

                mBindingHintHeader.setImageResource(R.drawable.gt_header);
                mBindingHintTitle.setText(getString(R.string.telecom_intro_title, carrierName));
                mBindingHintText.setText(getString(R.string.telecom_intro_text, carrierName));
                mBindingHintSubText.setText(R.string.gt_intro_sub_text);
                break;
            }
            default: break;
        }
    }

    @OnClick(R.id.telecom_bind_button)
    public void onClickBindingBtn() {
        // The event carries mCarrier so its receiver opens binding for the same carrier, and the
        // activity is then closed through onClickLeaveBtn.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TELECOM_BINDING, mCarrier));

        onClickLeaveBtn();
    }

    @OnClick(R.id.telecom_leave_button)
    public void onClickLeaveBtn() {
        // The fragment may no longer be attached, in which case getActivity returns null and
        // nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private static class Data {
        private int carrier;
    }
}
