/*
 * Fragment for the intro screen of carrier account binding. A caller first passes the carrier code
 * to setData, then getInstance builds a fragment carrying it. onCreateView inflates the layout and
 * sets the toolbar title and intro texts from that carrier's name strings. The start button
 * replaces the content container with a TelecomBindingView for the same carrier.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import icepick.State;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;

public class TelecomIntroView extends BaseFragment {
    private static final String TAG = TelecomIntroView.class.getSimpleName();

    /**
     * Static and shared by all instances: it holds the carrier between setData and the next
     * getInstance, which consumes it.
     */
    private static Data mData = null;

    @BindView(R.id.binding_intro_title)
    TextView mBindingIntroTitle;
    @BindView(R.id.binding_intro_text_1)
    TextView mBindingIntroText;
    @BindView(R.id.binding_intro_text_2)
    TextView mBindingIntroSubText;

    /**
     * Icepick's generated injector saves and restores this value under the key "mCarrier".
     */
    @State
    int mCarrier;

    public static void setData(int carrier) {
        mData = new Data();
        mData.carrier = carrier;
    }

    /**
     * Returns null unless setData ran since the last call, because mData is cleared after use. For
     * example, after setData(TelecomDataType.GT) the first getInstance() returns a fragment with
     * mCarrier 1, and a second call returns null.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            TelecomIntroView fragment = new TelecomIntroView();
            fragment.mCarrier = mData.carrier;
            mData = null;
            return fragment;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.telecom_intro_layout, container, false);
        ButterKnife.bind(this, view);

        String carrierName;

        // Only GT and TSTAR are handled; any other code leaves the toolbar and the three texts as
        // the layout defines them.
        switch (mCarrier) {
            case TelecomDataType.GT:
                carrierName = getString(R.string.gt_name);
                ToolBarHelper.setupToolbar(getActivity(),
                        getString(R.string.telecom_toolbar_title, carrierName),
                        true, false);
                mBindingIntroTitle.setText(getString(R.string.telecom_intro_title, carrierName));
                mBindingIntroText.setText(getString(R.string.telecom_intro_text, carrierName));
                mBindingIntroSubText.setText(R.string.gt_intro_sub_text);
                break;
            case TelecomDataType.TSTAR:
                carrierName = getString(R.string.tstar_name);
                ToolBarHelper.setupToolbar(getActivity(),
                        getString(R.string.telecom_toolbar_title, carrierName),
                        true, false);
                mBindingIntroTitle.setText(getString(R.string.telecom_intro_title, carrierName));
                mBindingIntroText.setText(getString(R.string.telecom_intro_text, carrierName));
                mBindingIntroSubText.setText(R.string.tstar_intro_sub_text);
                break;
        }

        return view;
    }

    @OnClick(R.id.binding_intro_btn)
    void onClickStartBinding() {
        // getActivity() is null when the fragment is not attached, and the click then does
        // nothing.
        if (getActivity() != null) {
            // The intro fragment is swapped out for the binding screen with right-to-left slide
            // animations, and the chosen carrier code is handed on through newInstance.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right,  R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.content, TelecomBindingView.newInstance(mCarrier))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
        }
    }

    private static class Data {
        private int carrier;
    }
}
