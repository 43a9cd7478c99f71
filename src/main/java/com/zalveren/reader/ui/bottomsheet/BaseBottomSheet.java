package com.zalveren.reader.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.WechatManager;
import com.livefront.bridge.Bridge;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * A parent class for all bottom sheets in this application. Subclasses define the sheet's layout,
 * full screen mode and behavior. It injects shared managers and handles layout bindings and
 * state restoration through Bridge.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements HasAndroidInjector {
    private static final String TAG = BaseBottomSheet.class.getSimpleName();

    @Inject DispatchingAndroidInjector<Object> mInjector;

    @Inject protected Context mContext;

    @Inject protected SharedPreferences mSharedPreferences;

    @Inject protected KonoUserManager mKonoUserManager;
    @Inject protected KonoLibraryManager mKonoLibraryManager;
    @Inject protected FollowManager mFollowManager;

    @Inject protected FacebookManager mFacebookManager;
    @Inject protected WechatManager mWechatManager;

    @Inject protected AudioManager mAudioManager;

    /**
     * An override that allows subclass bottom sheets to make changes to the BottomSheetBehavior
     * like height, hideable, collapsed, etc.
     * @param behavior the bottom sheet's BottomSheetBehavior
     */
    public abstract void onInitBehavior(BottomSheetBehavior behavior);

    /**
     * An override that fills the bottom sheet's content when its dialog is created
     */
    public abstract void onShowSheetContent();

    /**
     * An override that defines the ID of the bottom sheet's layout
     * @return a layout resource ID
     */
    public abstract int getResourceId();

    /**
     * An override that defines whether the bottom sheet should be in full screen mode
     * @return true if full screen mode is to be used
     */
    public abstract boolean isFullScreen();

    @Override
    public void onAttach(Context context) {
        // Injection must come before super.onAttach so the fields are set before any fragment
        // callback can use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores fields saved by Bridge; it runs after super.onCreate and before onCreateDialog,
        // so subclasses see the restored values when the content is built.
        Bridge.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Bridge keeps the bundle it writes away from the system, so large lists are not held in
        // the saved state.
        Bridge.saveInstanceState(this, outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated with no parent, so the root's layout params are not applied until
        // setContentView.
        View contentView = View.inflate(getActivity(), getResourceId(), null);
        dialog.setContentView(contentView);

        // Binds to the dialog's views, which exist only after setContentView.
        ButterKnife.bind(this, dialog);

        // The behavior is set up when the dialog is shown, because the sheet view and the
        // content's measurement are not ready any earlier.
        dialog.setOnShowListener(di -> {
            View bottomSheet = ((BottomSheetDialog) di).findViewById(R.id.design_bottom_sheet);
            // Without the design sheet view there is nothing to configure, so the subclass hook is
            // skipped as well.
            if (bottomSheet == null) return;

            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            // peek at the larger of the content's measured height and width
            behavior.setPeekHeight((contentView.getMeasuredHeight() > contentView.getMeasuredWidth()) ?
                    contentView.getMeasuredHeight() : contentView.getMeasuredWidth());

            // Called last so subclass settings override the peek height set above.
            onInitBehavior(behavior);
        });

        // The flag is set before the dialog is shown, so the status bar is hidden from the first
        // frame.
        if (isFullScreen() && dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Runs during onCreateDialog, after binding, so subclasses can use the bound views; it
        // runs again each time the dialog is recreated.
        onShowSheetContent();

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the state Bridge holds for this fragment; without this call it would be kept after
        // the fragment is gone.
        Bridge.clear(this);
    }

    /**
     * Show the bottom sheet fragment
     * @param manager a fragment manager
     */
    public void show(FragmentManager manager) {
        // Uses the fragment's current tag, which is null before the first show.
        this.show(manager, getTag());
    }
}
