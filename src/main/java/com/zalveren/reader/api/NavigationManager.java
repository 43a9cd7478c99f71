/*
 * Drives an activity's shared navigation chrome: the bottom bar, the email-confirmation and
 * no-internet banners, the sliding tabs and the navigation drawer. Every method finds its views by
 * id in the activity it is given and skips any that the layout lacks, so one manager serves
 * layouts with and without these parts. The only mutable state, isShowingBottomBar, is set by
 * showBottomBar and hideBottomBar and read by the banner and header methods. As a result, the
 * banners appear or animate only after showBottomBar has run. The flag belongs to this instance,
 * not to an activity, so it reflects the last show or hide call from whichever activity made it.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.BottomBarAdapter;
import com.zalveren.reader.adapters.BottomBarBaseAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationManager {
    private final Context mContext;
    private final BadgeManager mBadgeManager;
    private final KRSManager mKRSManager;
    private final KonoUserManager mKonoUserManager;
    private final NetworkManager mNetworkManager;
    /**
     * True after showBottomBar and false after hideBottomBar; it changes only when the bottom_bar
     * view exists.
     */
    private boolean isShowingBottomBar;

    @Inject
    public NavigationManager(Context context, KonoUserManager konoUserManager, BadgeManager badgeManager,
                             NetworkManager networkManager, KRSManager krsManager) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        mBadgeManager = badgeManager;
        mNetworkManager = networkManager;
        mKRSManager = krsManager;
    }

    /**
     * Must run before show, hide or refresh can reach an adapter; those methods skip the adapter
     * step when none is set.
     */
    public void initBottomBar(Activity activity) {
        RecyclerView bottomBar = activity.findViewById(R.id.bottom_bar);

        if (bottomBar != null) {
            bottomBar.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            bottomBar.setAdapter(new BottomBarAdapter(activity, mBadgeManager, mKRSManager));
        }
    }

    public void showBottomBar(Activity activity, GoToFragmentEvent.TargetFragment targetFragment) {
        RecyclerView bottomBar = activity.findViewById(R.id.bottom_bar);

        if (bottomBar != null) {
            // Set before the checks below, which read it to decide banner visibility.
            isShowingBottomBar = true;

            bottomBar.setVisibility(View.VISIBLE);
            checkEmailConfirmationStatus(activity);
            checkInternetStatus(activity);
            // The adapter must be a BottomBarBaseAdapter or the cast throws; a null target leaves
            // the current selection as it is.
            if (targetFragment != null && bottomBar.getAdapter() != null) {
                ((BottomBarBaseAdapter) bottomBar.getAdapter()).setSelectedTab(targetFragment);
            }
        }
    }

    public void hideBottomBar(Activity activity) {
        RecyclerView bottomBar = activity.findViewById(R.id.bottom_bar);

        if (bottomBar != null) {
            isShowingBottomBar = false;

            bottomBar.setVisibility(View.GONE);
            // Run after the flag is cleared, so both banners end up hidden: the email banner
            // because the bar is hidden, and the no-internet banner through checkInternetStatus.
            checkEmailConfirmationStatus(activity);
            checkInternetStatus(activity);
            if (bottomBar.getAdapter() != null) {
                ((BottomBarBaseAdapter) bottomBar.getAdapter()).setDisabled();
            }
        }
    }

    public void refreshBottomBar(Activity activity) {
        RecyclerView bottomBar = activity.findViewById(R.id.bottom_bar);

        // Does nothing while the bar is hidden, so hidden tabs are not rebound.
        if (isShowingBottomBar && bottomBar != null && bottomBar.getAdapter() != null) {
            bottomBar.getAdapter().notifyDataSetChanged();
        }
    }

    public void checkEmailConfirmationStatus(Activity activity) {
        View inAppNotificationView = activity.findViewById(R.id.in_app_notify);
        // An email_confirmation of 0 counts as unconfirmed; the banner shows only for an
        // unconfirmed user while the bottom bar is showing.
        boolean emailConfirmationStatus = mKonoUserManager.getUserInfo().email_confirmation != 0;

        if (inAppNotificationView != null) {
            inAppNotificationView.setVisibility((!emailConfirmationStatus && isShowingBottomBar) ?
                    View.VISIBLE : View.GONE);
        }
    }

    private void checkInternetStatus(Activity activity) {
        View noInternetNotificationView = activity.findViewById(R.id.no_internet_notify);
        // With the bar hidden, the banner is hidden at once without animation. Otherwise the
        // network state picks slide-out or slide-in. Those two methods do nothing unless the bar
        // is showing, the banner exists and the banner is in the opposite visibility state.
        if (noInternetNotificationView != null && !isShowingBottomBar) {
            noInternetNotificationView.setVisibility(View.GONE);
        } else {
            if (mNetworkManager.hasValidInternet()) {
                headerSlideOut(activity);
            } else {
                headerSlideIn(activity);
            }
        }
    }

    public void headerSlideOut(Activity activity) {
        View header = activity.findViewById(R.id.no_internet_notify);
        // Acts only on a visible banner, so repeated calls while online do not replay the
        // animation; dropping the click listener means a hidden banner takes no taps.
        if (isShowingBottomBar && header != null && header.getVisibility() == View.VISIBLE) {
            Animation slideDown = AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_out);
            header.setAnimation(slideDown);
            header.setVisibility(View.GONE);
            header.setOnClickListener(null);
        }
    }

    public void headerSlideIn(Activity activity) {
        View header = activity.findViewById(R.id.no_internet_notify);
        // Requires exactly GONE, so an INVISIBLE banner is left alone. Tapping the shown banner
        // dismisses it through headerSlideOut.
        if (isShowingBottomBar && header != null && header.getVisibility() == View.GONE) {
            header.setVisibility(View.VISIBLE);
            Animation slideDown = AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_in);
            header.setAnimation(slideDown);
            header.setOnClickListener(v -> headerSlideOut(activity));
        }
    }

    public Toolbar getToolbar(Activity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    public AppCompatSpinner getSpinner(Activity activity) {
        return activity.findViewById(R.id.spinner);
    }

    public SlidingTabLayout showSlidingTabLayout(Activity activity) {
        return showSlidingTabLayout(activity, null);
    }

    /**
     * The default tab is shown only when a drawer header view is passed, and tapping it opens the
     * drawer with that view as its header. The return value is null when the layout has no
     * sliding_tabs view.
     */
    public SlidingTabLayout showSlidingTabLayout(Activity activity, View showDrawerView) {
        View slidingTabLayout = activity.findViewById(R.id.sliding_tab_layout);
        View defaultTabView = activity.findViewById(R.id.default_tab);

        if (slidingTabLayout != null) {
            slidingTabLayout.setVisibility(View.VISIBLE);
        }

        if (defaultTabView != null) {
            defaultTabView.setVisibility(showDrawerView == null ? View.GONE : View.VISIBLE);
            defaultTabView.setOnClickListener(showDrawerView != null ? v -> showDrawerLayout(activity, showDrawerView) : null);
        }

        return activity.findViewById(R.id.sliding_tabs);
    }

    public void hideSlidingTabLayout(Activity activity) {
        View slidingTabLayout = activity.findViewById(R.id.sliding_tab_layout);
        View defaultTabView = activity.findViewById(R.id.default_tab);
        SlidingTabLayout slidingTab = activity.findViewById(R.id.sliding_tabs);

        if (slidingTabLayout != null) {
            slidingTabLayout.setVisibility(View.GONE);
        }

        if (defaultTabView != null) {
            defaultTabView.setVisibility(View.GONE);
            defaultTabView.setOnClickListener(null);
        }

        if (slidingTab != null) {
            // Hiding also calls onDestroy on the SlidingTabLayout, so the tab layout is torn down
            // rather than only made invisible.
            slidingTab.onDestroy();
        }
    }

    public void initDrawerLayout(Activity activity) {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        View drawerView = activity.findViewById(R.id.navigation_view);

        if (drawerLayout != null) {
            // Locked closed so the drawer cannot be swiped open and opens only programmatically,
            // as showDrawerLayout does. While it is open the drawer is unlocked so the user can
            // swipe it shut. On close the headers are cleared and the lock is restored.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    clearDrawerView(activity);
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
        }

        if (drawerView != null) {
            // Deferred with post to the view's message queue. The width fraction is 0.6 on tablets
            // and 0.7 otherwise, passed to LayoutUtils.pixelsByPercentage.
            drawerView.post(() -> {
                ViewGroup.LayoutParams params = drawerView.getLayoutParams();
                float ratio = LayoutUtils.isTablet(mContext) ? 0.6f : 0.7f;
                params.width = LayoutUtils.pixelsByPercentage(activity, ratio, 0);
                drawerView.setLayoutParams(params);
            });
        }
    }

    private void showDrawerLayout(Activity activity, View drawerView) {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);

        if (drawerLayout != null && navigationView != null) {
            // Removing first keeps the header from being added twice when the same view is shown
            // again.
            navigationView.removeHeaderView(drawerView);
            navigationView.addHeaderView(drawerView);
            drawerLayout.openDrawer(navigationView);
        }
    }

    public void hideDrawerLayout(Activity activity) {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        View drawerView = activity.findViewById(R.id.navigation_view);

        if (drawerLayout != null && drawerView != null) {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    public boolean isDrawerOpen(Activity activity) {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        View drawerView = activity.findViewById(R.id.navigation_view);

        if (drawerLayout != null) {
            // drawerView is passed as found; with no drawer_layout in the activity the method
            // answers false.
            return drawerLayout.isDrawerOpen(drawerView);
        }

        return false;
    }

    private void clearDrawerView(Activity activity) {
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        if (navigationView != null) {
            // remove from the end so removals don't shift the headers still to be visited
            for (int i = navigationView.getHeaderCount() - 1; i >= 0; i--) {
                View header = navigationView.getHeaderView(i);
                navigationView.removeHeaderView(header);
            }
        }
    }
}
