/*
 * Profile edit screen that lets the user type a new nickname and pick a new avatar, then submits
 * both through the presenter. Typed text and a received photo each re-check the toolbar's complete
 * item, which is enabled only when there is something to submit. The fragment listens to the photo
 * manager while its view exists. The presenter calls back here to show or hide progress and to
 * report success, which closes the screen, or failure, which shows a toast.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoProgressDialog;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileEditView extends BaseFragment implements ProfileEditContract.View, PhotoManager.UIHandler {
    private static final String TAG = ProfileEditView.class.getSimpleName();
    @BindView(R.id.profile_avatar)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.profile_username)
    EditText mUsernameField;
    /**
     * Photo picked on this screen; it stays null until onReceivePhoto, and a non-null value is
     * sent to the presenter as the new avatar.
     */
    private Uri mPhotoUri;
    private KonoProgressDialog mProgressDialog;
    private ProfileEditContract.ActionListener mActionListener;
    /**
     * Null before the options menu is inflated and after the view is destroyed; refreshMenuItem
     * does nothing while it is null.
     */
    private MenuItem completeItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, so it survives view recreation and
        // is dropped in onDestroy.
        mActionListener = new ProfileEditPresenter(this, mKonoUserManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.profile_edit_layout, container, false);
        ButterKnife.bind(this, parentView);
        setHasOptionsMenu(true);
        ToolBarHelper.setupToolbar(getActivity(), R.string.profile_title, true, false);
        // The photo manager reports a picked photo through onReceivePhoto or a cancel through
        // onCancel; the registration is undone in onDestroyView.
        mPhotoManager.registerUIHandler(this);
        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
            // The dialog belongs to the host activity; the fragment keeps only a reference and
            // drops it in onDestroyView.
            mProgressDialog = ((BaseActivity) getActivity()).getProgressDialog();
        }
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showAvatar(mActionListener.getUserAvatar());
        // The current nickname is shown only as a hint, so the field starts empty and an untouched
        // field leaves the name unchanged.
        mUsernameField.setHint(mKonoUserManager.getUserInfo().nickname);
        mUsernameField.setFocusable(true);
        mUsernameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                refreshMenuItem();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by the activity or by other fragments so only the complete item
        // remains.
        menu.clear();
        inflater.inflate(R.menu.toolbar_complete_menu, menu);
        completeItem = menu.findItem(R.id.complete);
        // Sets the starting state: with an empty field and no photo, the item starts disabled.
        refreshMenuItem();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.complete) {
            // The name is trimmed here, but refreshMenuItem counts untrimmed text. A name of only
            // spaces therefore enables the item yet reaches the presenter as empty, and with no
            // photo the presenter then makes no call.
            mActionListener.updateProfile(mUsernameField.getText().toString().trim(), mPhotoUri);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        completeItem = null;
        // Stops photo callbacks from reaching this fragment after its views are gone.
        mPhotoManager.registerUIHandler(null);
        // hide keyboard
        mUsernameField.clearFocus();
        hideKeyboard(mUsernameField);
        // Hides a dialog still shown by an unfinished update before the reference is released.
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
            mProgressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
        mPhotoUri = null;
    }

    @OnClick(R.id.profile_avatar)
    public void onClickProfileAvatar() {
        if (getActivity() != null) {
            mPhotoManager.requestPhoto(getActivity());
        }
    }

    @Override
    public void onReceivePhoto(Uri uri) {
        mPhotoUri = uri;
        showAvatar(uri);
        refreshMenuItem();
    }

    @Override
    public void onCancel() {
        // A cancelled photo pick is reported with the same failure toast as a failed update.
        onEditError();
    }

    @Override
    public void onEditSuccess() {
        if (getActivity() != null) {
            ErrorMessageHandler.showToast(getActivity(), R.string.profile_update_success);
            // Leaves the edit screen right away and returns to the previous one once the success
            // toast is shown.
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onEditError() {
        ErrorMessageHandler.showToast(getActivity(), R.string.profile_update_fail);
    }

    @Override
    public void showProgressDialog() {
        // The dialog is null when onCreateView ran without an activity or after the view was
        // destroyed, and then no dialog is shown.
        if (mProgressDialog != null) {
            mProgressDialog.showProgress(getString(R.string.processing));
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgress();
        }
    }

    private void showAvatar(Uri uri) {
        // Used for both the stored avatar and a newly picked photo, fitted to the rounded avatar
        // view.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(uri.toString())
                .fit()
                .imageView(mAvatarImageView)
                .build();
        ImageLoader.getInstance().loadImage(getActivity(), options);
    }

    private void refreshMenuItem() {
        if (completeItem != null) {
            // True when the field holds any text or a photo was picked; for example, an empty
            // field plus a picked photo enables the item.
            boolean hasChange = (mUsernameField.getText().toString().length() > 0) || mPhotoUri != null;
            completeItem.setEnabled(hasChange);
            setMenuVisible(hasChange);
        }

    }

    /**
     * The item is never hidden; instead, the whole title is recoloured, using one colour when the
     * item can be used and another when it cannot.
     */
    private void setMenuVisible(boolean visible) {
        CharSequence title = completeItem.getTitle();
        SpannableString menuTitle = new SpannableString(title);
        if (visible) {
            menuTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#574f39")), 0, title.length(), 0);
        } else {
            menuTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#d4cfc1")), 0, title.length(), 0);
        }
        completeItem.setTitle(menuTitle);
    }


    /**
     * Hide the soft keyboard shown for the given view.
     */
    private void hideKeyboard(android.view.View view) {
        // The input method service hides the keyboard attached to the window that holds the given
        // view.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
