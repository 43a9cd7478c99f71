/*
 * Turns a profile edit request into one or two user-manager calls and reports the outcome to the
 * view. The public updateProfile chooses which calls to make. The private overload shows the
 * progress dialog, then on the main thread either clears the cached avatar and reports success, or
 * hides the dialog and reports failure.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.net.Uri;

import com.zalveren.reader.api.KonoUserManager;
import com.squareup.picasso.Picasso;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class ProfileEditPresenter implements ProfileEditContract.ActionListener {
    private static final String TAG = ProfileEditPresenter.class.getSimpleName();
    private ProfileEditContract.View mProfileEditView;
    private KonoUserManager mKonoUserManager;

    ProfileEditPresenter(ProfileEditContract.View view, KonoUserManager userManager) {

        mProfileEditView = view;
        mKonoUserManager = userManager;
    }

    @Override
    public void updateProfile(String userName, Uri avatarFile) {
        // An empty name means the name is kept and a null avatar means the avatar is kept. For
        // example, name "Ann" with no avatar takes only the name branch, and an empty name with no
        // avatar makes no call and shows no dialog.
        if (!"".equals(userName) && avatarFile != null) {
            Observable<Void> updateNamePart = mKonoUserManager.updateUserName(userName);
            Observable<Void> updateAvatarPart = mKonoUserManager.updateUserAvatar(avatarFile);
            // zip emits once both calls have emitted, so success is reported a single time, and an
            // error from either call goes to onError.
            Observable<Void> updateProfile = Observable.zip(updateNamePart, updateAvatarPart, (aVoid, aVoid2) -> aVoid);
            updateProfile(updateProfile);
        } else if (!"".equals(userName)) {
            Observable<Void> updateNamePart = mKonoUserManager.updateUserName(userName);
            updateProfile(updateNamePart);
        } else if (avatarFile != null) {
            Observable<Void> updateAvatarPart = mKonoUserManager.updateUserAvatar(avatarFile);
            updateProfile(updateAvatarPart);
        }

    }

    private void updateProfile(Observable<Void> observable) {
        mProfileEditView.showProgressDialog();
        // Results are delivered on the main thread because every callback touches the view.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mProfileEditView.hideProgressDialog();
                        mProfileEditView.onEditError();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Drop the cached avatar image so the updated one gets loaded
                        Picasso.get().invalidate(getUserAvatar());
                        mProfileEditView.hideProgressDialog();
                        mProfileEditView.onEditSuccess();
                    }
                });

    }

    @Override
    public Uri getUserAvatar() {
        // The stored image string is turned into a Uri so it can be loaded into an image view and
        // used as the Picasso cache key.
        return Uri.parse(mKonoUserManager.getUserImage());
    }
}
