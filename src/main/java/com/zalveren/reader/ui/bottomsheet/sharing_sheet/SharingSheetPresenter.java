/*
 * Finds the activities that accept a plain-text ACTION_SEND and ranks them for the sharing sheet.
 * queryIntentActivities runs the PackageManager lookup on the io scheduler, sorts the result on
 * the main thread by getResolveInfoPriority and reports back through the View interface. The view
 * also calls getResolveInfoPriority later to pick how a tapped target is shared.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SharingSheetPresenter implements SharingSheetContract.ActionListener {
    private final static String TAG = SharingSheetPresenter.class.getSimpleName();

    private SharingSheetContract.View mSharingSheetView;

    SharingSheetPresenter(SharingSheetContract.View sharingSheetView) {
        this.mSharingSheetView = sharingSheetView;
    }

    @Override
    public void queryIntentActivities(Activity activity) {
        // The lookup runs inside fromCallable, so an exception thrown by it reaches onError and
        // becomes onQueryFail instead of escaping.
        Observable.fromCallable(() -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            return activity.getPackageManager().queryIntentActivities(shareIntent, 0);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ResolveInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSharingSheetView.onQueryFail();
                    }

                    @Override
                    public void onNext(List<ResolveInfo> resolveInfos) {
                        // sort resolveInfos list
                        Collections.sort(resolveInfos, (o1, o2) -> {
                            Integer priority1 = getResolveInfoPriority(o1);
                            Integer priority2 = getResolveInfoPriority(o2);
                            // Ascending order puts priority 0 first and every unmatched app, all
                            // rank 9, last; Collections.sort is stable, so apps with equal rank
                            // keep the order PackageManager returned.
                            return priority1.compareTo(priority2);
                        });
                        mSharingSheetView.onQuerySuccess(resolveInfos);
                    }
                })
        ;
    }

    @Override
    public Integer getResolveInfoPriority(ResolveInfo resolveInfo) {
        if (checkResolveInfoPackage(resolveInfo, "com.google.android.apps.docs", "clipboard")) {
            return 0; // Clipboard
        } else if (checkResolveInfoPackage(resolveInfo, "jp.naver.line.android", "selectchat")) {
            return 1; // Line chat
        } else if (checkResolveInfoPackage(resolveInfo, "com.facebook.katana", "")) {
            return 2; // Facebook
        } else if (checkResolveInfoPackage(resolveInfo, "com.whatsapp", "")) {
            return 3; // WhatsApp
        } else if (checkResolveInfoPackage(resolveInfo, "com.tencent.mm", "ShareImgUI")) {
            return 4; // WeChat
        } else if (checkResolveInfoPackage(resolveInfo, "com.facebook.orca", "")) {
            return 5; // Messenger
        } else if (checkResolveInfoPackage(resolveInfo, "com.android.email", "")) {
            return 6; // Email
        } else if (checkResolveInfoPackage(resolveInfo, "com.google.android.gm", "")) {
            return 7; // Gmail
        } else if (checkResolveInfoPackage(resolveInfo, "com.yahoo.mobile.client.android.mail", "")) {
            return 8; // YahooMail
        } else {
            return 9;
        }
    }

    private boolean checkResolveInfoPackage(ResolveInfo resolveInfo, String packageName,
            String className) {
        // The package must match exactly, while the class test is a substring match on the
        // activity name; a missing activityInfo or name gives false.
        return resolveInfo.activityInfo != null
                && packageName.equals(resolveInfo.activityInfo.packageName)
                && resolveInfo.activityInfo.name != null
                && resolveInfo.activityInfo.name.contains(className);
    }
}
