/*
 * Holds one membership lookup result: the member flag, the subscriber number, which may be null,
 * and an error code that is kept only for non-members and replaced by an empty string for members.
 */
package com.zalveren.reader.hami;

import androidx.annotation.Nullable;

class HamiAuthResult {

    private String mSubNo;
    private final boolean mIsHamiMember;
    private final String mErrorCode;

    HamiAuthResult(boolean isHamiMember, @Nullable String subNo, String errorCode) {
        mIsHamiMember = isHamiMember;
        mSubNo = subNo;
        // Members never carry an error code, so callers can read it without a null check in that
        // case.
        if (!isHamiMember) {
            mErrorCode = errorCode;
        } else {
            mErrorCode = "";
        }
    }

    boolean isHamiMember() {
        return mIsHamiMember;
    }

    String getSubNo() {
        return mSubNo;
    }

    String getErrorCode() {
        return mErrorCode;
    }
}
