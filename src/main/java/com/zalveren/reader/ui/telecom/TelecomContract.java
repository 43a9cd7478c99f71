/*
 * Two-sided contract for the carrier binding flow. View covers what the screen must do: show or
 * hide the error message and progress bar of each of the three steps (email confirm, phone
 * sending, SMS verification), and enable or disable their inputs. It is also told when SMS
 * retrieval starts, how the binding finished and the pending time to display. ActionListener
 * covers what the screen can request: running each step, clearing the timer, reading the carrier
 * name and reporting tracking events. Both are package-private.
 */
package com.zalveren.reader.ui.telecom;

interface TelecomContract {
    interface View {
        void showEmailConfirmErrorMsg();
        void hideEmailConfirmErrorMsg();
        void showEmailConfirmProgressBar();
        void hideEmailConfirmProgressBar();

        void disableEmailConfirmBtn();
        void enableEmailConfirmBtn();
        void disableSendingPhoneField();
        void enableSendingPhoneField();

        void showSendingPhoneErrorMsg();
        void hideSendingPhoneErrorMsg();
        void showSendingPhoneProgressBar();
        void hideSendingPhoneProgressBar();

        void showSMSVerificationErrorMsg();
        void hideSMSVerificationErrorMsg();
        void showSMSVerificationProgressBar();
        void hideSMSVerificationProgressBar();

        void disableSMSVerificationField();
        void enableSMSVerificationField();

        void onStartRetrieveSms();
        void onFinishBinding(boolean isSuccess);
        void onUpdatePendingTime(int time);
    }

    interface ActionListener {
        void checkEmailConfirm();
        void checkEmailConfirmFromServer();
        void sendPhoneNumber(String phone);
        void sendVerificationCode(String code);
        void clearTimer();

        String getCarrierName();

        void trackBindingFlow(String status);
        void trackBindingSuccess();
        void trackBindingFail(String errorMsg);
        void trackInputField(String data);
    }
}
