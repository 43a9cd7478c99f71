/*
 * Provides a title-less Dialog whose setters look up child views by id and return the dialog
 * itself, so calls chain after a content view is set. Lookups that find no view, or a view of the
 * wrong type, are skipped silently. Window size can be given in pixels or as fractions of the
 * owning activity's visible display frame. Two nested builders assemble common dialogs:
 * OobeBuilder wraps a single styled TextView, and Builder fills choose_item_layout with a title, a
 * list and up to two buttons, each of which dismisses the dialog before its listener runs.
 */
package com.zalveren.reader.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.KonoDialogAdapter;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.List;

public class KonoDialog extends Dialog {
    private static final String TAG = KonoDialog.class.getSimpleName();

    /**
     * Kept so setLayout(float, float) can measure the activity's window rather than the dialog's
     * own.
     */
    private final Activity mActivity;

    /**
     * Requests FEATURE_NO_TITLE in the constructor because Android accepts window feature requests
     * only before any content is set.
     */
    public KonoDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * Delegates to the one-argument constructor before setContentView, so the no-title request
     * comes first as required.
     */
    public KonoDialog(Activity activity, int layoutId) {
        this(activity);
        setContentView(layoutId);
    }

    /**
     * Needs a content view already set; otherwise findViewById finds nothing and the call does
     * nothing.
     */
    public KonoDialog setCloseBtn(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> dismiss());
        }
        return this;
    }

    /**
     * false maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public KonoDialog setVisibility(int id, boolean shown) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Sets the background resource, not an image source, so it works on any View type.
     */
    public KonoDialog setImage(int id, int imageId) {
        View view = findViewById(id);
        if (view != null) {
            view.setBackgroundResource(imageId);
        }
        return this;
    }

    /**
     * Ignored unless the id resolves to a TextView or a subclass of it such as Button.
     */
    public KonoDialog setText(int id, String string) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(string);
        }
        return this;
    }

    /**
     * The size goes through TextView.setTextSize(float), so it is read in scaled pixels (sp).
     */
    public KonoDialog setTextSize(int id, int textSize) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(textSize);
        }
        return this;
    }

    /**
     * Writes gravity and x/y offsets into the window attributes and re-applies them; the offsets
     * are relative to the gravity, so CENTER with 0, 0 centres the dialog.
     */
    public KonoDialog setGravity(int gravity, int x, int y) {
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = gravity;
            layoutParams.x = x;
            layoutParams.y = y;
            getWindow().setAttributes(layoutParams);
        }
        return this;
    }

    public KonoDialog setLayout(int width, int height) {
        if (getWindow() != null) {
            getWindow().setLayout(width, height);
        }
        return this;
    }

    /**
     * Each argument is a fraction of the activity's visible display frame and 0 means
     * WRAP_CONTENT; for example width 0.85f on a frame 1080 px wide gives (int) (1080 * 0.85f) =
     * 918 px, which the int overload then applies.
     */
    public KonoDialog setLayout(float width, float height) {
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int width_px = width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (rect.width() * width);
        int height_px = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (rect.height() * height);

        return setLayout(width_px, height_px);
    }

    /**
     * The argument goes to setBackgroundDrawableResource, so it must be a color or drawable
     * resource id, not a packed ARGB color value.
     */
    public KonoDialog setBackgroundColor(int color) {
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(color);
        }
        return this;
    }

    /**
     * Build a dialog with TextView as its content view for OOBE steps.
     */
    public static class OobeBuilder {

        private final Activity mActivity;
        private final TextView mTextView;

        /**
         * Creates the TextView at once, so every setter styles that same view before create()
         * places it in a dialog.
         */
        public OobeBuilder(Activity activity) {
            mActivity = activity;

            mTextView = new TextView(activity);
        }

        /**
         * Besides the text, applies the title text color and a 14 sp size; the String overload
         * does the same.
         */
        public OobeBuilder setText(@StringRes int id) {
            mTextView.setText(id);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setTextSize(14);

            return this;
        }

        public OobeBuilder setText(String text) {
            mTextView.setText(text);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setTextSize(14);

            return this;
        }

        public OobeBuilder setBackground(int background) {
            mTextView.setBackgroundResource(background);
            return this;
        }

        /**
         * Set padding for the text view.
         *
         * @param left Padding on the left side in DP.
         * @param top Padding on the top side in DP.
         * @param right Padding on the right side in DP.
         * @param bottom Padding on the bottom side in DP.
         * @return The OOBE builder.
         */
        public OobeBuilder setTextPadding(int left, int top, int right, int bottom) {
            // Each dp value is converted to pixels because View.setPadding takes pixels.
            mTextView.setPadding(
                    LayoutUtils.dpToPx(mActivity, left),
                    LayoutUtils.dpToPx(mActivity, top),
                    LayoutUtils.dpToPx(mActivity, right),
                    LayoutUtils.dpToPx(mActivity, bottom)
            );
            return this;
        }

        /**
         * Set line spacing of the text view.
         *
         * @param spacing Line spacing between lines in DP.
         * @return The OOBE builder.
         */
        public OobeBuilder setLineSpacing(int spacing) {
            // The converted dp value is extra space added to each line, and the multiplier of 1
            // leaves the font's own line height unchanged.
            mTextView.setLineSpacing(LayoutUtils.dpToPx(mActivity, spacing), 1);
            return this;
        }

        /**
         * Create an dialog that has a text view as its content view.
         *
         * @return The dialog containing a text view.
         */
        public KonoDialog create() {
            // A new title-less KonoDialog whose only content is the styled TextView; size and
            // gravity stay at the dialog defaults.
            KonoDialog dialog = new KonoDialog(mActivity);
            dialog.setContentView(mTextView);

            return dialog;
        }
    }

    /**
     * Use builder pattern to construct a KonoDialog object.
     */
    public static class Builder {

        private final Activity mActivity;
        private final KonoDialog dialog;

        /**
         * Inflates choose_item_layout up front, centred, with width 60% of the visible frame on
         * tablets or 85% on phones, and a height of 0 that setLayout(float, float) turns into
         * WRAP_CONTENT.
         */
        public Builder(Activity activity) {
            mActivity = activity;
            dialog = new KonoDialog(mActivity, R.layout.choose_item_layout);
            dialog
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setLayout(LayoutUtils.isTablet(mActivity) ? 0.6f : 0.85f, 0);
        }

        public Builder setTitle(int id) {
            return setTitle(mActivity.getString(id));
        }

        /**
         * Makes the title view visible and sizes it at 24 sp on tablets or 20 sp otherwise.
         */
        public Builder setTitle(String string) {
            TextView textView = dialog.findViewById(R.id.title);
            textView.setVisibility(View.VISIBLE);
            textView.setText(string);
            float textSize = (LayoutUtils.isTablet(mActivity) ? (float) 24 : 20);
            textView.setTextSize(textSize);
            return this;
        }

        /**
         * The array length fixes the item count; a non-null checkedList holds the checked
         * positions and gives each row a selected or normal icon, while null hides the icon and
         * gives rows the list background. With dismissAfterClick false the dialog stays open for
         * repeated choices.
         */
        public Builder setAdapter(String[] list, List<Integer> checkedList, KonoDialogAdapter.OnItemClickListener listener, boolean dismissAfterClick) {
            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);
            recyclerView.setVisibility(View.VISIBLE);
            KonoDialogAdapter adapter = new KonoDialogAdapter(mActivity, list.length, (holder, position) -> {
                        TextView title = (TextView) holder.findViewById(R.id.title);
                        ImageView image = (ImageView) holder.findViewById(R.id.chosen_item);

                        image.setVisibility(checkedList == null ? View.GONE : View.VISIBLE);
                        // Guards the array index even though the adapter is built with list.length
                        // items.
                        if (position < list.length) {
                            title.setText(list[position]);
                            title.setTextSize(LayoutUtils.isTablet(mActivity) ? (float) 20 : 18);
                        }
                        if (checkedList != null) {
                            image.setVisibility(View.VISIBLE);
                            // position is boxed to Integer for contains, so a checkedList of [0,
                            // 2] marks rows 0 and 2 as selected.
                            image.setImageResource(checkedList.contains(position) ? R.drawable.icon_selected : R.drawable.icon_normal);
                        } else {
                            image.setVisibility(View.GONE);
                            holder.itemView.setBackgroundResource(R.drawable.btn_mykono_list_background);
                        }
                    }
            );
            // Runs the caller's listener first, then either dismisses or rebinds every row, so
            // changes the listener makes to checkedList, which the binder reads by reference, show
            // up in the icons.
            adapter.setOnItemClickListener((view, position) -> {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }

                if (dismissAfterClick) {
                    dialog.dismiss();
                } else {
                    adapter.notifyDataSetChanged();
                }
            });

            // Vertical and not reversed, so items appear top to bottom in array order.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            return this;
        }

        /**
         * Reveals the shared buttons container as well as this button; a click dismisses first and
         * then calls the listener, which may be null.
         */
        public Builder setPositiveButton(int id, View.OnClickListener listener) {
            dialog.findViewById(R.id.buttons).setVisibility(View.VISIBLE);
            TextView positiveButton = dialog.findViewById(R.id.positive_button);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(id);
            positiveButton.setTextSize(LayoutUtils.isTablet(mActivity) ? (float) 18 : 14);
            positiveButton.setClickable(true);
            positiveButton.setOnClickListener(view -> {
                dialog.dismiss();

                if (listener != null) {
                    listener.onClick(view);
                }
            });
            return this;
        }

        /**
         * Mirrors setPositiveButton for the negative button, with the same dismiss-then-notify
         * order.
         */
        public Builder setNegativeButton(int id, View.OnClickListener listener) {
            dialog.findViewById(R.id.buttons).setVisibility(View.VISIBLE);
            TextView negativeButton = dialog.findViewById(R.id.negative_button);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(id);
            negativeButton.setTextSize(LayoutUtils.isTablet(mActivity) ? (float) 18 : 14);
            negativeButton.setClickable(true);
            negativeButton.setOnClickListener(view -> {
                dialog.dismiss();

                if (listener != null) {
                    listener.onClick(view);
                }
            });
            return this;
        }

        /**
         * Returns the same dialog on every call; the builder never creates a second one.
         */
        public KonoDialog create() {
            return dialog;
        }

        /**
         * Shows the dialog directly, so calling create() first is not needed.
         */
        public void show() {
            dialog.show();
        }
    }
}
