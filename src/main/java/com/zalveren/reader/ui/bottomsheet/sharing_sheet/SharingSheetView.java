/*
 * Bottom sheet that lists the apps able to share text and sends the caller's content to the one
 * the user taps. The Builder copies strings and a listener into a new sheet and shows it. Showing
 * the content asks the presenter for ranked targets, which fill a grid that is given
 * parseResolveInfo as its callback. That method chooses a share route from the target's rank and
 * tells the DismissListener. Dismissal clears the adapter, the listener and the presenter.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.SharingSheetAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.List;

import icepick.State;

import org.greenrobot.eventbus.EventBus;

public class SharingSheetView extends BaseBottomSheet implements SharingSheetContract.View {
    private final static String TAG = SharingSheetView.class.getSimpleName();

    @BindView(R.id.recycler_view) RecyclerView mListView;

    /**
     * Only the Builder sets this, and it is not saved state, so a sheet rebuilt from saved state
     * has no listener and skips every callback to it.
     */
    private DismissListener mDismissListener;
    private SharingSheetContract.ActionListener mActionListener;

    /**
     * These start empty, but the Builder copies its own fields over them, so any value the caller
     * never set arrives as null; Icepick keeps them across state restore.
     */
    @State String mSharingText = "";
    @State String mSharingUrl = "";
    @State String mFbQuote = "";
    @State String mEmailTitle = "";
    @State String mEmailText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter lives from onCreate until onDismiss clears it, which is why each user of
        // it checks for null.
        mActionListener = new SharingSheetPresenter(this);
    }

    @Override
    public boolean isFullScreen() {
        // Reports full screen only when the host is ReadingActivity.
        return getActivity() instanceof ReadingActivity;
    }

    @Override
    public int getResourceId() {
        return R.layout.bottom_sheet_layout;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior bottomSheetBehavior) {
        if (getActivity() != null) {
            // The peek height comes from LayoutUtils with 0.5 and 1; it is left unset when the
            // sheet is detached.
            int peekHeight = LayoutUtils
                    .pixelsByPercentage(getActivity(), 0.5, 1);
            bottomSheetBehavior.setPeekHeight(peekHeight);
        }
    }

    @Override
    public void onShowSheetContent() {
        if (getActivity() != null && mActionListener != null) {
            // The result arrives later on the main thread through onQuerySuccess or onQueryFail.
            mActionListener.queryIntentActivities(getActivity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With the adapter removed and the presenter and listener nulled, a late tap falls through
        // the null check in parseResolveInfo and does nothing.
        mListView.setAdapter(null);
        mDismissListener = null;
        mActionListener = null;
    }

    @Override
    public void onQuerySuccess(List<ResolveInfo> resolveInfoList) {
        if (getActivity() != null) {
            mListView.setNestedScrollingEnabled(false);
            mListView.addItemDecoration(new SpaceItemDecoration(mContext, 30));
            // The grid has 6 columns when LayoutUtils reports a tablet and 3 otherwise, and shows
            // the list in the order the presenter sorted it.
            mListView.setLayoutManager(new GridLayoutManager(getActivity(),
                    LayoutUtils.isTablet(mContext) ? 6 : 3,
                    GridLayoutManager.VERTICAL, false));
            mListView.setAdapter(new SharingSheetAdapter(getActivity(), resolveInfoList,
                    this::parseResolveInfo));
        }
    }

    @Override
    public void onQueryFail() {
        // A failed lookup shows the generic error and closes the sheet, since there is nothing to
        // list.
        ErrorMessageHandler.showError(getActivity());
        dismiss();
    }

    private void parseResolveInfo(ResolveInfo resolveInfo, String title) {
        if (getActivity() != null && mActionListener != null) {
            // The intent names the exact tapped activity; its type stays text/html unless the
            // email route replaces it.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setComponent(new ComponentName(
                    resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            shareIntent.setPackage(resolveInfo.activityInfo.packageName);
            shareIntent.setType("text/html");

            Integer priority = mActionListener.getResolveInfoPriority(resolveInfo);
            // Routing by rank: 2 shares through mFacebookManager with mFbQuote and mSharingUrl, 6
            // to 8 send mEmailTitle and mEmailText as message/rfc822, and any other rank sends
            // mSharingText. Intents other than the Facebook one are posted on the default EventBus
            // as a CREATE_INTENT event for a subscriber to launch. For example, a Gmail tap gets
            // rank 7 and takes the email route.
            switch (priority) {
                // Facebook
                case 2:
                    // onShareSuccess is called only from this callback, so only Facebook shares
                    // report success.
                    mFacebookManager.share(getActivity(), mFbQuote, mSharingUrl, () -> {
                        if (mDismissListener != null) {
                            mDismissListener.onShareSuccess(title);
                        }
                    });
                    break;

                // Email apps
                case 6:
                case 7:
                case 8:
                    shareIntent.setType("message/rfc822");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, mEmailTitle);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mEmailText);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, shareIntent));
                    break;

                default:
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mSharingText);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, shareIntent));
            }

            if (mDismissListener != null) {

                // onShare fires on every route once the share has started; a rank 0 target is
                // reported as "clipboard" instead of its title.
                mDismissListener.onShare(priority == 0 ? "clipboard" : title);
            }
        }
    }

    public interface ResolveInfoListener {
        void onParse(ResolveInfo resolveInfo, String title);
    }


    public static class Builder {
        private String sharingText, sharingUrl, fbQuote, emailTitle, emailText;
        private DismissListener listener;

        public Builder setSharingText(String sharingText) {
            this.sharingText = sharingText;
            return this;
        }

        public Builder setSharingUrl(String sharingUrl) {
            this.sharingUrl = sharingUrl;
            return this;
        }

        public Builder setFBQuote(String quote) {
            this.fbQuote = quote;
            return this;
        }

        public Builder setEmailTitle(String title) {
            this.emailTitle = title;
            return this;
        }

        public Builder setEmailText(String text) {
            this.emailText = text;
            return this;
        }

        public Builder setDismissListener(DismissListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new sheet, so one Builder can show several sheets with the same
         * content.
         */
        public void show(FragmentManager fm) {
            SharingSheetView sheetView = new SharingSheetView();
            sheetView.mSharingText = this.sharingText;
            sheetView.mSharingUrl = this.sharingUrl;
            sheetView.mFbQuote = this.fbQuote;
            sheetView.mEmailTitle = this.emailTitle;
            sheetView.mEmailText = this.emailText;
            sheetView.mDismissListener = this.listener;
            sheetView.show(fm);
        }
    }

    /**
     * onShare fires on each tap that starts a share; onShareSuccess fires only when a Facebook
     * share completes.
     */
    public interface DismissListener {
        void onShare(String target);

        void onShareSuccess(String target);
    }
}
