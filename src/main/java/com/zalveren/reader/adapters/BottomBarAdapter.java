/*
 * Fills a four-tab bottom bar: library, curation, notifications and a personal tab. Icons, titles
 * and targets are fixed per position, and badge counts are read from the badge manager at bind
 * time. The personal tab picks its icon and paddings by whether the user holds a KRS membership,
 * and by whether the device is a tablet. Selection, badge display and click handling come from the
 * base adapter.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;

public class BottomBarAdapter extends BottomBarBaseAdapter {

    private static final String TAG = BottomBarAdapter.class.getSimpleName();

    private final BadgeManager mBadgeManager;
    private final KRSManager mKRSManager;

    public BottomBarAdapter(Activity activity, BadgeManager badgeManager,
                            KRSManager KRSManager) {
        // The count 4 fixes the number of cells and sets each cell to a quarter of the width.
        super(activity, 4);
        this.mBadgeManager = badgeManager;
        this.mKRSManager = KRSManager;
    }

    @Override
    public void onBindViewHolder(BottomBarHolder holder, int position) {
        switch (position) {
            case 0:
                // The library tab always passes badge 0, so its dot is hidden.
                holder.setContent(R.drawable.btn_bottom_tab_library,
                        R.drawable.btn_bottom_tab_library_selected,
                        R.string.magazine_string, 0,
                        GoToFragmentEvent.TargetFragment.LIBRARY);
                break;
            case 1:
                holder.setContent(R.drawable.btn_tab_menu_curation,
                        R.drawable.btn_tab_menu_curation_selected,
                        R.string.curation_title,
                        mBadgeManager.getCurationBadge(),
                        GoToFragmentEvent.TargetFragment.CURATION);
                break;
            case 2:
                holder.setContent(R.drawable.btn_bottom_tab_notification,
                        R.drawable.btn_bottom_tab_notification_selected,
                        R.string.notification_str,
                        mBadgeManager.getNotiBadge(),
                        GoToFragmentEvent.TargetFragment.NOTIFICATION);
                break;
            case 3:
                // Membership changes both the icon pair and the padding. Both branches set every
                // padding they touch, so a holder bound earlier under the other branch does not
                // keep stale offsets.
                if (mKRSManager.hasKRSMembership()) {
                    holder.setContent(R.drawable.btn_tab_menu_mykono_krs,
                            R.drawable.btn_tab_menu_mykono_krs_selected,
                            R.string.mykono_str,
                            mBadgeManager.getMyKonoBadge(),
                            GoToFragmentEvent.TargetFragment.MY_KONO);
                    // On a phone the KRS icon is shifted right by 7dp and the title gets no
                    // padding. On a tablet the icon gets no offset and the title gets 4dp on each
                    // side, compared with 8dp without membership.
                    int imageOffset = LayoutUtils.isTablet(mActivity)
                            ? 0 : LayoutUtils.dpToPx(mActivity, 7);
                    holder.mTabImage.setPadding(imageOffset, 0, 0, 0);
                    int padding_KRS = LayoutUtils.isTablet(mActivity)
                            ? LayoutUtils.dpToPx(mActivity, 4) : 0;
                    holder.mTabTitle.setPadding(padding_KRS, 0, padding_KRS, 0);
                } else {
                    holder.setContent(R.drawable.btn_bottom_tab_mykono,
                            R.drawable.btn_bottom_tab_mykono_selected,
                            R.string.mykono_str,
                            mBadgeManager.getMyKonoBadge(),
                            GoToFragmentEvent.TargetFragment.MY_KONO);
                    // The image padding is reset to zero here because the KRS branch may have set
                    // a left offset on this same view.
                    holder.mTabImage.setPadding(0, 0, 0, 0);
                    int padding_normal = LayoutUtils.isTablet(mActivity)
                            ? LayoutUtils.dpToPx(mActivity, 8) : 0;
                    holder.mTabTitle.setPadding(padding_normal, 0, padding_normal, 0);
                }
                break;
        }
    }
}
