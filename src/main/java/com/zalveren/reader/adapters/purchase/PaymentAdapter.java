/*
 * Shows one row per payment method followed by a last row holding a payment-type check and a
 * confirm button. Two adapter fields carry the shared state: whether the subscription type is on,
 * and the chosen method, which is picked from the methods that support that type. Tapping an
 * available method's check selects it and redraws every row. Tapping the check area in the last
 * row flips the type, re-picks a usable method, tells the callback and redraws. The confirm button
 * hands the chosen method to the callback.
 */
package com.zalveren.reader.adapters.purchase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ConstantConditions")
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PaymentAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final Callback mCallback;

    /**
     * Set through getAvailablePaymentMethod or a tap on an available method's check; null when no
     * method supports the current type.
     */
    private PAYMENT_METHOD mCurrentPaymentMethod;
    /**
     * true means the subscription type, false single payment; it starts as true.
     */
    private boolean isSubscription;

    public PaymentAdapter(Activity activity, Callback callback) {
        mActivity = activity;
        isSubscription = true;  //default

        mCallback = callback;

        // Must run after isSubscription is set because availability depends on it;
        // mCurrentPaymentMethod is still null here, so this picks the first constant that supports
        // subscription.
        mCurrentPaymentMethod = getAvailablePaymentMethod();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the confirm row and anything else a method row, matching getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.payment_btn_cell, parent, false);
            return new PaymentBtnHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.payment_method_cell, parent, false);
            return new PaymentMethodHolder(view);
        }
    }

    // 0: confirm button row (last), 1: payment method row
    @Override
    public int getItemViewType(int position) {
        // With three constants, positions 0 to 2 are method rows and position 3, the last, is the
        // confirm row.
        if (position >= PAYMENT_METHOD.values().length)
            return 0;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        // One row per constant plus the trailing confirm row, e.g. 3 + 1 = 4.
        return PAYMENT_METHOD.values().length + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Method rows index the constants directly by position, which stays in range because
        // getItemViewType sends every position past the last constant to the confirm row.
        if (getItemViewType(position) == 0) {
            ((PaymentBtnHolder) holder).setContent();
        } else {
            ((PaymentMethodHolder) holder).setContent(PAYMENT_METHOD.values()[position]);
        }
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    private boolean isPaymentMethodAvailable(PAYMENT_METHOD paymentMethod) {
        // Maps the flag to a type and checks whether the method lists it; e.g. with single payment
        // on, the first constant (subscription only) is unavailable and the other two are
        // available.
        PAYMENT_TYPE paymentType = isSubscription ? PAYMENT_TYPE.SUBSCRIPTION : PAYMENT_TYPE.SINGLE_PAY;
        return Arrays.asList(paymentMethod.types).contains(paymentType);
    }

    private PAYMENT_METHOD getAvailablePaymentMethod() {
        // Keeps the current choice while it still fits the type, so a toggle does not reset a
        // valid selection.
        if (mCurrentPaymentMethod != null && isPaymentMethodAvailable(mCurrentPaymentMethod))
            return mCurrentPaymentMethod;

        // Otherwise falls back to the first matching constant in declaration order: subscription
        // gives the first constant, single payment the second.
        for (PAYMENT_METHOD method : PAYMENT_METHOD.values()) {
            if (isPaymentMethodAvailable(method))
                return method;
        }

        // Reached only when no constant lists the current type.
        return null;
    }

    /**
     * Each constant lists the payment types it supports; declaration order is both the row order
     * and the fallback order when a method is picked.
     */
    public enum PAYMENT_METHOD {
        BRAINTREE(PAYMENT_TYPE.SUBSCRIPTION),
        WECHAT(PAYMENT_TYPE.SINGLE_PAY),
        ALIPAY(PAYMENT_TYPE.SINGLE_PAY);

        public final PAYMENT_TYPE[] types;
        PAYMENT_METHOD(PAYMENT_TYPE... types) {
            this.types = types;
        }
    }

    enum PAYMENT_TYPE {
        SUBSCRIPTION,
        SINGLE_PAY
    }

    class PaymentMethodHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checked)         ImageView   mChecked;
        @BindView(R.id.payment_field)   ViewGroup   mPaymentField;

        PaymentMethodHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the row on every bind because holders are reused; icons and titles are greyed
         * and inert when the method does not support the current type.
         */
        private void setContent(PAYMENT_METHOD paymentMethod) {
            boolean isAvailable = isPaymentMethodAvailable(paymentMethod);

            // A reused holder still has the previous method's views, so they are removed before
            // new ones are added.
            mPaymentField.removeAllViews();
            switch (paymentMethod) {
                case BRAINTREE:
                    mPaymentField.addView(createIcon(R.drawable.logo_visa, isAvailable));
                    mPaymentField.addView(createIcon(R.drawable.logo_mastercard, isAvailable));
                    mPaymentField.addView(createTitle(R.string.plan_select_pay_by_credit_card_2, isAvailable));
                    // This title posts an event that opens a notice dialog with the given title
                    // and text; createTitle drops the listener when the method is unavailable.
                    mPaymentField.addView(createTitle(R.string.copyright_braintree2, R.color.kono_blue, isAvailable, view -> {
                        GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(
                                R.string.braintree_dialog_title,
                                R.string.braintree_dialog_text);
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
                    }));
                    break;
                case WECHAT:
                    mPaymentField.addView(createIcon(R.drawable.logo_wechat, isAvailable));
                    mPaymentField.addView(createTitle(R.string.plan_select_pay_by_wechat_pay, isAvailable));
                    break;
                case ALIPAY:
                    mPaymentField.addView(createIcon(R.drawable.alipay_logo, isAvailable));
                    mPaymentField.addView(createTitle(R.string.plan_select_pay_by_alipay, isAvailable));
                    break;
            }

            // Only an available, unselected method gets a check listener; the selected one gets
            // none, so tapping it again does nothing.
            if (isAvailable) {
                boolean isSelected = mCurrentPaymentMethod == paymentMethod;
                mChecked.setImageResource(isSelected ? R.drawable.android_icon_vip_plan_selected :
                        R.drawable.android_icon_vip_plan_normal);
                mChecked.setOnClickListener(isSelected ? null : view -> {
                    mCurrentPaymentMethod = paymentMethod;
                    // A full refresh is needed so the previously selected row loses its check
                    // mark.
                    notifyDataSetChanged();
                });
            } else {
                // Unavailable rows show the unchecked image and ignore taps, clearing any listener
                // left from an earlier bind of this holder.
                mChecked.setImageResource(R.drawable.android_icon_vip_plan_normal);
                mChecked.setOnClickListener(null);
            }
        }

        private View createIcon(int drawableId, boolean isEnabled) {
            ImageView cardIcon = new ImageView(mActivity);
            // -2 is WRAP_CONTENT for both width and height; the left padding spaces the icons 6dp
            // apart.
            cardIcon.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            cardIcon.setPadding(LayoutUtils.dpToPx(mActivity, 6), 0, 0, 0);

            Drawable drawable = ContextCompat.getDrawable(mActivity, drawableId);
            // Enabled icons use the resource directly; disabled ones get a grey-tinted copy, where
            // mutate keeps the tint off other users of the same drawable. If the drawable cannot
            // be loaded while disabled, the icon stays empty.
            if (isEnabled) {
                cardIcon.setImageResource(drawableId);
            } else if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(drawable.mutate(), Color.parseColor("#c7c7c7"));
                cardIcon.setImageDrawable(drawable);
            }

            return cardIcon;
        }

        private View createTitle(int textId, boolean isEnabled) {
            return createTitle(textId, R.color.kono_title_text_color, isEnabled, null);
        }

        private View createTitle(int textId, int textColorId, boolean isEnabled, View.OnClickListener listener) {
            TextView title = new TextView(mActivity);
            // Wrap-content width with match-parent (-1) height, so centre-vertical gravity lines
            // the text up with the icons in the row.
            title.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
            title.setPadding(LayoutUtils.dpToPx(mActivity, 6), 0, 0, 0);
            title.setText(textId);
            title.setTextSize(14f);
            // A disabled title ignores the colour it was given and uses the disabled text colour.
            title.setTextColor(ContextCompat.getColor(mActivity, isEnabled ? textColorId : R.color.kono_text_color_disabled));
            title.setMaxLines(1);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setOnClickListener(isEnabled ? listener : null);

            return title;
        }
    }

    class PaymentBtnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checked)         ImageView   mChecked;
        @BindView(R.id.checked_field)   ViewGroup   mCheckField;
        @BindView(R.id.confirm_btn)     TextView    mConfirmBtn;

        PaymentBtnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The check image shows whether the subscription type is on.
         */
        private void setContent() {
            mChecked.setImageResource(isSubscription ? R.drawable.android_icon_vip_plan_selected :
                    R.drawable.android_icon_vip_plan_normal);

            mCheckField.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The order matters: the type flips first so getAvailablePaymentMethod tests
                    // against the new type, the callback runs next, and the redraw last refreshes
                    // which methods are available.
                    isSubscription = !isSubscription;
                    mCurrentPaymentMethod = getAvailablePaymentMethod();

                    mCallback.onSwitchPaymentType();

                    notifyDataSetChanged();
                }
            });

            mConfirmBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Passes the current choice, which is null if no method supports the current
                    // type.
                    mCallback.onClickConfirmPay(mCurrentPaymentMethod);
                }
            });
        }
    }

    /**
     * Implemented by the host: onClickConfirmPay receives the chosen method, and
     * onSwitchPaymentType runs after the type flips, with the new value readable through
     * isSubscription.
     */
    public interface Callback {
        void onClickConfirmPay(PAYMENT_METHOD paymentMethod);
        void onSwitchPaymentType();
    }
}
