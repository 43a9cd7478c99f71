/*
 * Runs the launch sequence. After setup calls in onCreate, it waits for a version check and four
 * preloads. Outside China it then asks an IP lookup and Branch for link data, and finally opens
 * MainActivity and finishes itself. Every failure handled here falls through to
 * preloadLandingPage, which always ends by opening MainActivity. An unsupported version shows the
 * force-update alert instead, and a Branch link with a reading_spot_id goes through KRSChecker,
 * which may open MainActivity carrying the spot.
 */
package com.zalveren.reader;

import android.content.Intent;
import android.os.Bundle;

import com.zalveren.reader.misc.UtmValues;
import com.zalveren.reader.model.Ip;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.service.OnClearFromRecentService;
import com.zalveren.reader.ui.mykono.krs.KRSChecker;
import com.squareup.picasso.Callback;

import io.branch.referral.Branch;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because the following lines already use injected members
        // such as mDbMigration and mKonoUserManager.
        super.onCreate(savedInstanceState);
        startService(new Intent(this, OnClearFromRecentService.class));
        mDbMigration.startMigration(this);
        mKonoUserManager.initTrackingEvents();
        // The launch intent is parsed here. If Branch later succeeds, parseIntent runs a second
        // time with the Branch data.
        mIntentManager.parseIntent(getIntent());
        mAppInChinaEventLogger.initSession();
        initApp();
    }

    private void initApp() {
        // zip waits until all five sources have emitted and pairs their items. The combiner keeps
        // only the version result and discards the follow, category, title and translation
        // results. If any of the five fails, onError skips both the version gate and Branch and
        // goes straight to preloadLandingPage.
        Observable.zip(
                mVersionManager.checkVersionSupported(),
                mFollowManager.getFollowedTitles(),
                mKonoLibraryManager.getAllCategories(),
                mKonoLibraryManager.getAllTitles(),
                mLanguageManager.loadTranslationFromFile(),
                (result, list, list2, list3, aVoid) -> result)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        preloadLandingPage();
                    }

                    @Override
                    public void onNext(Boolean shouldUpdate) {
                        // true, the version check's result, continues startup. false shows the
                        // alert, and nothing in this class moves on afterwards.
                        if (shouldUpdate) {
                            checkBranchAvailable();
                        } else {
                            mVersionManager.showForceUpdateAlert(SplashActivity.this);
                        }
                    }
                });
    }

    private void checkBranchAvailable() {
        // China builds never call the IP lookup or Branch.
        if (KonoApplication.isChinaBuild()) {
            preloadLandingPage();
        } else {
            mNetworkManager.getIp()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Ip>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            preloadLandingPage();
                        }

                        @Override
                        public void onNext(Ip ip) {
                            // Only an exact "CN" country code skips Branch. A null code or any
                            // other value leads to initBranch.
                            if ("CN".equals(ip.country_code)) {
                                // Branch is skipped for users in China.
                                preloadLandingPage();
                            } else {
                                initBranch();
                            }
                        }
                    });
        }
    }

    private void initBranch() {
        // Branch init
        Branch.getInstance(getApplicationContext()).initSession((branchData, error) -> {
            // Parse UTM values and deep link data.
            if (error == null) {
                UtmValues.setValues(branchData);
                mIntentManager.parseIntent(branchData);
            }

            // Check for a reading spot ID.
            if (error == null && branchData.has("reading_spot_id")) {
                String spotId = branchData.optString("reading_spot_id");
                checkKRSService(spotId);
            } else {
                preloadLandingPage();
            }
        }, getIntent().getData(), this);
    }

    private void preloadLandingPage() {
        // A logged-in user skips the landing preload. Otherwise MainActivity opens from the
        // callback on success and on error alike, so a failed preload only delays it.
        if (mKonoUserManager.isLoggedIn()) {
            openMainActivity();
        } else {
            preloadLandingPage(new Callback() {
                @Override
                public void onSuccess() {
                    openMainActivity();
                }

                @Override
                public void onError(Exception e) {
                    openMainActivity();
                }
            });
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // finish after startActivity removes the splash from the back stack, so Back from
        // MainActivity does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void checkKRSService(String spotId) {
        // Unlike the other subscriptions, this one applies no observeOn(mainThread). These
        // callbacks, including creating and starting KRSChecker, run on whatever thread
        // getReadingSpot emits on.
        mKRSManager.getReadingSpot(spotId).subscribe(new Observer<ReadingSpot>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                preloadLandingPage();
            }

            @Override
            public void onNext(ReadingSpot spot) {
                KRSChecker checker = KRSChecker.create(
                        SplashActivity.this,
                        spot,
                        mKonoUserManager,
                        mGPSManager,
                        mKRSManager,
                        new KRSChecker.Listener() {
                            @Override
                            public void onCheckInSuccess() {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // This putExtra call compiles only because ReadingSpot is
                                // Serializable or Parcelable. The receiver must read it under the
                                // key krs_item.
                                intent.putExtra("krs_item", spot);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onCheckInFail() {
                                // A failed check-in takes the same path as every other failure:
                                // preloadLandingPage, then MainActivity without the spot.
                                preloadLandingPage();
                            }
                        });
                // checker is not kept in a field. Only the listener decides the next screen.
                checker.start();
            }
        });
    }
}
