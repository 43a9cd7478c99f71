/*
 * Extends the PIN entry field so its per-digit background can be swapped at runtime from a
 * drawable resource id, keeping the constructing Context for that lookup.
 */
package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class CustomPinEntryEditText extends PinEntryEditText {

    private final Context mContext;

    public CustomPinEntryEditText(final Context context) {
        super(context);
        mContext = context;
    }

    public CustomPinEntryEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomPinEntryEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Resolves resId through ContextCompat with the saved context and stores the drawable in the
     * inherited mPinBackground field.
     */
    public void setPinBackgroundResource(final int resId) {
        mPinBackground = ContextCompat.getDrawable(mContext, resId);
    }
}
