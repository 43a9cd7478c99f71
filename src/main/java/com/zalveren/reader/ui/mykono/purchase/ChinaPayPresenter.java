/*
 * Runs the WeChat Pay and Alipay purchase flows for a chosen plan, then settles the order with the
 * membership backend. The constructor asks the membership manager for the available China pay
 * channels and stores them in a list. Both pay methods check that list before they start. Each pay
 * method shows the view's progress dialog, asks the backend to create an order, and hands the
 * returned parameters to the payment SDK. On SDK success it calls settlePayOrder, which settles
 * the order, reloads plan info and reports the purchase to the view.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.model.china_pay.AliPayParams;
import com.zalveren.reader.model.china_pay.ChinaPayChannel;
import com.zalveren.reader.model.china_pay.WechatPayParams;
import com.zalveren.reader.tools.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

class ChinaPayPresenter implements VipPlanContract.ChinaPayActionListener {
    private static final String TAG = ChinaPayPresenter.class.getSimpleName();
    /**
     * Filled by initPayTools. While it is empty, both pay methods take their failure-toast branch
     * instead of creating an order.
     */
    private final List<ChinaPayChannel> mPayChannels = new ArrayList<>();
    private final VipPlanContract.View mVipPlanView;
    private final KonoMembershipManager mKonoMembershipManager;
    private final WechatManager mWechatManager;

    ChinaPayPresenter(VipPlanContract.View vipPlanView, KonoMembershipManager membershipManager, WechatManager wechatManager) {
        mVipPlanView = vipPlanView;
        mKonoMembershipManager = membershipManager;
        mWechatManager = wechatManager;

        initPayTools();
    }

    private void initPayTools() {
        mKonoMembershipManager.initChinaPayTools()
                .subscribe(new Observer<List<ChinaPayChannel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<ChinaPayChannel> tools) {
                        // Clearing before adding keeps one copy of each channel if the observable
                        // emits more than once.
                        mPayChannels.clear();
                        mPayChannels.addAll(tools);
                    }
                });
    }

    @Override
    public void callWechatPay(Activity activity, BraintreePlan selectedPlan) {
        // The lookup relies on ChinaPayChannel equality. The id passed to the install check comes
        // from the matched list element, not from the lookup value.
        int wechatIndex = mPayChannels.indexOf(ChinaPayChannel.getWechatPayChannel());
        // Three outcomes: channel listed and app installed starts payment; channel listed but app
        // missing shows the not-installed toast; channel not listed shows the generic WeChat
        // failure toast.
        if (wechatIndex >= 0 && mWechatManager.isWXAppInstalled(mPayChannels.get(wechatIndex).id)) {
            mVipPlanView.showProgressDialog();
            mKonoMembershipManager.createWechatPayOrder(selectedPlan.id)
                    .subscribe(new Observer<WechatPayParams>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is hidden on both error and success, so a failed order
                            // request does not leave it on screen.
                            mVipPlanView.hideProgressDialog();
                            ErrorMessageHandler.showToast(activity, R.string.wechat_pay_fail);
                        }

                        @Override
                        public void onNext(WechatPayParams wechatPayParams) {
                            mVipPlanView.hideProgressDialog();
                            // The progress dialog is already hidden when the SDK takes over.
                            // settlePayOrder shows it again only after the SDK reports success.
                            mWechatManager.pay(wechatPayParams, new WechatManager.PayCallback() {
                                @Override
                                public void onSuccess() {
                                    // aic_order_id comes from the order created above and tells
                                    // the backend which order to settle.
                                    settlePayOrder(activity, wechatPayParams.aic_order_id);
                                }

                                @Override
                                public void onError() {
                                    ErrorMessageHandler.showToast(activity, R.string.subscribe_error);
                                }
                            });
                        }
                    });
        } else if (wechatIndex >= 0) {
            ErrorMessageHandler.showToast(activity, R.string.wechat_login_not_installed);
        } else {
            ErrorMessageHandler.showToast(activity, R.string.wechat_pay_fail);
        }
    }

    @Override
    public void callAliPay(Activity activity, BraintreePlan selectedPlan) {
        // Unlike WeChat, no app-installed check is made here. Only the presence of the Alipay
        // channel in the fetched list gates the flow.
        if (mPayChannels.contains(ChinaPayChannel.getAliPayChannel())) {
            mVipPlanView.showProgressDialog();
            mKonoMembershipManager.createAliPayOrder(selectedPlan.id)
                    .subscribe(new Observer<AliPayParams>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            mVipPlanView.hideProgressDialog();
                            ErrorMessageHandler.showToast(activity, R.string.ali_pay_fail);
                        }

                        @Override
                        public void onNext(AliPayParams aliPayParams) {
                            mVipPlanView.hideProgressDialog();

                            // payV2 returns only when the Alipay flow has finished, so it runs on
                            // a new thread rather than on the observer's thread.
                            new Thread(() -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(aliPayParams.url, true);
                                String resultStatus = result.get("resultStatus");
                                if ("9000".equals(resultStatus)) { // Success
                                    // Settlement updates the view's dialogs, so it is posted back
                                    // to the UI thread.
                                    activity.runOnUiThread(() -> settlePayOrder(activity, aliPayParams.aic_order_id));
                                } else if ("6001".equals(resultStatus)) { // User cancelled

                                } else { // Failure
                                    ErrorMessageHandler.showToast(activity, R.string.subscribe_error);
                                }
                            }).start();
                        }
                    });
        } else {
            ErrorMessageHandler.showToast(activity, R.string.ali_pay_fail);
        }
    }

    /**
     * flatMap ignores the settle result and switches to getPlanInfo. The view therefore gets
     * showPurchaseSuccess only if both calls succeed. A failure in either one hides the dialog and
     * shows the subscribe error toast.
     */
    private void settlePayOrder(Activity activity, int aicOrderId) {
        mVipPlanView.showProgressDialog();
        mKonoMembershipManager.settlePayOrder(aicOrderId)
                .flatMap(v -> mKonoMembershipManager.getPlanInfo())
                .subscribe(new Observer<List<PlanInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVipPlanView.hideProgressDialog();
                        ErrorMessageHandler.showToast(activity, R.string.subscribe_error);
                    }

                    @Override
                    public void onNext(List<PlanInfo> planInfos) {
                        mVipPlanView.hideProgressDialog();
                        mVipPlanView.showPurchaseSuccess(planInfos);
                    }
                });
    }
}
