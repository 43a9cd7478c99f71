/*
 * Shows one list of payment records, either membership or gifting, chosen by the
 * isMembershipRecord flag. onCreate builds a presenter from two inherited managers, and
 * onViewCreated either redraws a cached list or asks the presenter to fetch one. The presenter
 * reports back through showProgress, hideProgress, showPaymentRecords and showError. The flag and
 * the fetched list are @State fields, so they outlive view recreation and can be saved with the
 * fragment's state.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.purchase.PaymentRecordAdapter;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordView extends BaseFragment implements PaymentRecordContract.View {
    private static final String TAG = PaymentRecordView.class.getSimpleName();

    /**
     * Sets the flag on the field directly rather than through fragment arguments.
     */
    public static Fragment newInstance(boolean isMembershipRecord) {
        PaymentRecordView view = new PaymentRecordView();
        view.isMembershipRecord = isMembershipRecord;
        return view;
    }

    @State boolean isMembershipRecord;
    /**
     * Null means not yet loaded. Any non-null list, even an empty one, makes onViewCreated redraw
     * it instead of fetching again.
     */
    @State ArrayList<Parcelable> mRecords;

    private PaymentRecordContract.UserActionsListener mActionListener;

    @BindView(R.id.loading)             ProgressBar loadingLayout;
    @BindView(R.id.member_no_record)    TextView noRecordHint;
    @BindView(R.id.member_record)       RecyclerView recordList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the inherited mKonoMembershipManager and mGiftingManager already being set
        // when this runs.
        mActionListener = new PaymentRecordPresenter(this, mKonoMembershipManager, mGiftingManager);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_record_layout, container, false);
        // Fills the three @BindView fields; every show and hide method below needs them, so none
        // may run before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Example: after a rotation that restores two records, the cached list is drawn and no
        // request is sent; with mRecords null and the flag true, only getMembershipRecords runs.
        if (mRecords != null) {
            showPaymentRecords(mRecords);
        } else if (isMembershipRecord) {
            mActionListener.getMembershipRecords(getActivity());
        } else {
            mActionListener.getGiftingRecords();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.recordList != null) {
            // Drops the adapter, which holds the activity, while the fragment itself may live on;
            // the next view gets a fresh adapter from showPaymentRecords.
            this.recordList.setAdapter(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
        mRecords = null;
    }

    @Override
    public void showPaymentRecords(List<? extends Parcelable> records) {
        // Copies into a new ArrayList so the cached list, and the adapter built from it, do not
        // share the caller's list.
        mRecords = new ArrayList<>(records);
        // An empty list, size 0, hides the RecyclerView and shows the no-record hint instead.
        if (records.size() > 0) {
            recordList.setVisibility(View.VISIBLE);
            noRecordHint.setVisibility(View.GONE);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recordList.setLayoutManager(mLayoutManager);
            recordList.setAdapter(new PaymentRecordAdapter(getActivity(), mRecords));

            Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider);
            recordList.addItemDecoration(new MyDividerItemDecoration(divider));
        } else {
            recordList.setVisibility(View.GONE);
            noRecordHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        if (getUserVisibleHint()) { // check if the page is in the front, only then will error message be shown
            ErrorMessageHandler.showInternetError(getActivity());
        }
    }

    @Override
    public void showProgress() {
        loadingLayout.setVisibility(View.VISIBLE);
        recordList.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        loadingLayout.setVisibility(View.GONE);
        // Makes recordList visible even when there are no records, so the list-or-hint choice in
        // showPaymentRecords stands only if it runs after this.
        recordList.setVisibility(View.VISIBLE);
    }
}
