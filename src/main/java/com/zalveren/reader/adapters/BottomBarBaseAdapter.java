/*
 * Base adapter for a fixed-count bottom tab bar. Subclasses decide each tab's content in
 * onBindViewHolder through BottomBarHolder.setContent. The adapter keeps the selected target and
 * an enabled flag; setSelectedTab and setDisabled change these and rebind every cell. Binding uses
 * them to color the tab, draw the badge and attach or remove the click handler. A click either
 * leaves the current tab via EventBus, or acts on the tab already selected.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BottomBarBaseAdapter extends RecyclerView.Adapter<BottomBarBaseAdapter.BottomBarHolder> {

    private static final String TAG = BottomBarBaseAdapter.class.getSimpleName();

    public static final String SCROLL_FILTER = "scroll_filter";
    private final static String above99 = "99+";

    private final int mCount;
    /**
     * Null until setSelectedTab is called, so no tab looks selected before then.
     */
    private GoToFragmentEvent.TargetFragment mSelection;
    /**
     * Starts false, so tabs get no click listener until a tab has been selected.
     */
    private boolean layout_enabled;

    final Activity mActivity;

    BottomBarBaseAdapter(Activity activity, int count) {
        this.mActivity = activity;
        this.mCount = count;
    }

    @Override
    public BottomBarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bottom_bar_cell, parent, false);
        // The 1f keeps the division in floating point; with 4 tabs each cell takes a 0.25 share,
        // where integer division would give zero.
        view.getLayoutParams().width = LayoutUtils.pixelsByPercentage(mActivity, 1f / mCount, 0);
        return new BottomBarHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.mCount;
    }

    public void setSelectedTab(GoToFragmentEvent.TargetFragment targetFragment) {
        mSelection = targetFragment;
        layout_enabled = true;
        // A full rebind is needed because both the old and new selected tab change, and every
        // cell's click listener depends on the enabled flag.
        notifyDataSetChanged();
    }

    @SuppressWarnings("WeakerAccess")
    public void setDisabled() {
        layout_enabled = false;
        notifyDataSetChanged();
    }

    class BottomBarHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_layout) ViewGroup mTabLayout;
        @BindView(R.id.tab_image) ImageView mTabImage;
        @BindView(R.id.tab_text) TextView mTabTitle;
        @BindView(R.id.tab_dot) TextView mTabDot;

        BottomBarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int normalImage, int selectedImage, int titleResID, int num,
                               GoToFragmentEvent.TargetFragment targetFragment) {
            // The selection is captured at bind time. This stays correct because every selection
            // change goes through notifyDataSetChanged.
            final boolean selected = mSelection == targetFragment;
            mTabImage.setImageResource(selected ? selectedImage : normalImage);
            mTabTitle.setText(titleResID);
            mTabTitle.setTextColor(ContextCompat.getColor(mActivity,
                    selected ? R.color.kono_button_enable : R.color.kono_button_disable));

            // A negative count shows "!", zero hides the dot, and 1 to 99 show the number.
            // Anything above shows "99+", so 150 shows as "99+".
            if (num < 0) {
                mTabDot.setVisibility(View.VISIBLE);
                mTabDot.setText("!");
            } else if (num == 0) {
                mTabDot.setVisibility(View.GONE);
            } else {
                mTabDot.setVisibility(View.VISIBLE);
                mTabDot.setText(num > 99 ? above99 : String.valueOf(num));
            }

            // tapping the current tab pops its back stack, or asks its content to scroll to top
            mTabLayout.setOnClickListener(layout_enabled ? (v) -> {
                // The activity must be a FragmentActivity or this cast fails when the tab is
                // tapped.
                FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
                if (selected) {
                    if (manager.getBackStackEntryCount() > 0) {
                        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } else {
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(SCROLL_FILTER));
                    }
                } else {
                    EventBus.getDefault().post(new GoToFragmentEvent(targetFragment));
                }
            } : null);
        }
    }
}
