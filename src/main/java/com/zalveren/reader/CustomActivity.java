/*
 * Hosts one content container whose fragment is chosen by a TargetFragment enum in the launching
 * intent, plus an optional full-screen window mode from another intent extra. onCreate picks the
 * window mode, calls the base class and inflates the layout. Only on a fresh start does it pass
 * the target to setupFragment, which clears the back stack and swaps in the matching screen
 * through openFragment. openIssueList instead pushes an issue list onto the back stack, with a
 * cover transition or slide animations. The toolbar home button hides the keyboard and acts as
 * back, and activity results also go to the referral manager.
 */
package com.zalveren.reader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.bus.GoToFragmentEvent.TitleData;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.bookmark_group.CreateGroupView;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.fragments.CancelMembershipFragment;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;
import com.zalveren.reader.ui.mykono.purchase.ChinaPayView;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView;
import com.zalveren.reader.ui.mykono.user_referral.ReferralView;
import com.zalveren.reader.ui.oobe.OobeView;
import com.zalveren.reader.ui.recommendation.RecommendView;
import com.zalveren.reader.ui.search.SearchRecommendView;
import com.zalveren.reader.ui.search.SearchTabView;
import com.zalveren.reader.ui.telecom.TelecomBindingHintView;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import com.zalveren.reader.ui.telecom.TelecomIntroView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.widget.transition.ImageTransition;

import icepick.State;

public class CustomActivity extends BaseActivity {

    private static String TAG = CustomActivity.class.getSimpleName();
    /**
     * Extra holding a Serializable TargetFragment; onCreate passes it to setupFragment, whose
     * switch throws NullPointerException if the extra is absent.
     */
    public static final String GO_TO_FRAGMENT = "go_to_fragment";
    /**
     * Boolean extra; when absent it reads as false, giving the normal window with a tinted status
     * bar.
     */
    public static final String FULL_SCREEN_MODE = "full_screen_mode";

    /**
     * Written to and read from the saved-state Bundle by CustomActivity$$Icepick under the key
     * isFullScreen.
     */
    @State
    boolean isFullScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag comes from the launching intent, which a recreated activity gets again: the
        // saved state is restored only in super.onCreate, after the window mode is chosen.
        isFullScreen = getIntent().getBooleanExtra(FULL_SCREEN_MODE, false);

        if (isFullScreen) {
            setFullScreen();
        } else {
            setStatusBarTint();
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_main);
        // mNavigationManager is an injected field (see CustomActivity_MembersInjector), so
        // injection must have happened by this line.
        setSupportActionBar(mNavigationManager.getToolbar(this));
        // On recreation the fragment manager brings back the previous fragment and back stack by
        // itself; running setupFragment again would pop that stack and replace the restored
        // screen.
        if (savedInstanceState == null) {
            TargetFragment targetFragment = (TargetFragment) getIntent().getSerializableExtra(GO_TO_FRAGMENT);
            setupFragment(targetFragment);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Both checks matter: the service lookup may return null, and with no focused view
            // there is no window token to hide the keyboard from.
            if (imm != null && getWindow().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after the base class handles it; only the request and result
        // codes go on, not the data Intent.
        mUserReferralManager.onActivityResult(this, requestCode, resultCode);
    }

    /**
     * Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the whole back stack first,
     * and the new screen is not added to it, so each call leaves the chosen screen as the stack's
     * base. Being public, it can be called again later to switch the hosted screen.
     */
    public void setupFragment(TargetFragment targetFragment) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Enum values without a case open nothing and leave the container as it was; a null target
        // throws here.
        switch (targetFragment) {
            case LOGIN:
            case REGISTER:
                // Screens with text fields get adjust-resize so the keyboard shrinks the layout
                // instead of covering inputs.
                setSoftInputAdjustResize();
                openFragment(LoginSignUpView.getInstance());
                break;
            case PLAN:
                setSoftInputAdjustResize();
                if (KonoApplication.isChinaBuild()) {
                    openFragment(new ChinaPayView());
                } else {
                    openFragment(new VipPlanView());
                }
                break;
            case FOLLOW_OOBE:
                openFragment(new OobeView());
                break;
            case RECOMMENDATION:
                openFragment(new RecommendView());
                break;
            case USER_REFERRAL:
                openFragment(new ReferralView());
                break;
            case GIFTING:
                setSoftInputAdjustResize();
                openFragment(new SelectGiftView());
                break;
            case CANCEL_VIP:
                setSoftInputAdjustResize();
                openFragment(new CancelMembershipFragment());
                break;
            case CURATION_POST:
                openFragment(CurationPostView.getInstance());
                break;
            case ARTICLE_STATS:
                openFragment(ArticleStatsTabView.getInstance());
                break;
            case ISSUE_LIST_BY_URL:
                openFragment(LibraryIssueListTabView.getInstance());
                break;
            case WEBPAGE:
                openFragment(WebPage.getInstance());
                break;
            case OPEN_TOC:
                openFragment(TocView.getInstance());
                break;
            case OPEN_FULL_SCREEN_MEDIA:
                // Lets the screen follow device rotation under the user's rotation setting;
                // nothing here resets it, so it holds for this activity instance.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                openFragment(FullScreenMediaView.getInstance());
                break;
            case SEARCH:
                openFragment(SearchTabView.getInstance());
                break;
            case SEARCH_RECOMMEND:
                openFragment(new SearchRecommendView());
                break;
            case CREATE_GROUP:
                openFragment(CreateGroupView.getInstance());
                break;
            case UPDATE_GROUP:
                openFragment(UpdateGroupView.getInstance());
                break;
            case TELECOM_BINDING:
                setSoftInputAdjustResize();
                openFragment(TelecomBindingView.getInstance());
                break;
            case TELECOM_BINDING_INTRO:
                setSoftInputAdjustResize();
                openFragment(TelecomIntroView.getInstance());
                break;
            case TELECOM_BINDING_HINT:
                openFragment(TelecomBindingHintView.getInstance());
                break;
        }
    }

    /**
     * Only the getInstance factories can pass null, since new never yields null; a null screen
     * finishes the activity rather than leaving an empty container, and the isFinishing check
     * avoids finishing twice.
     */
    private void openFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
        } else {
            if (!isFinishing()) finish();
        }
    }

    public void openIssueList(TitleData data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment libraryIssueListTabView = LibraryIssueListTabView.newInstance(data);

        // The shared-element path needs both a source view and API 21 or later. With the numbers
        // set, the cover moves for 300 ms while the rest of the screen waits 400 ms and then fades
        // in over 300 ms, so it is fully shown at 700 ms; the return transitions use their default
        // durations.
        if (data.transitView != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            libraryIssueListTabView.setSharedElementEnterTransition(new ImageTransition().setDuration(300));
            libraryIssueListTabView.setEnterTransition(new Fade().setStartDelay(400).setDuration(300));
            libraryIssueListTabView.setSharedElementReturnTransition(new ImageTransition());
            libraryIssueListTabView.setReturnTransition(new Fade());
            // The name must equal the transition name of the cover view inside the issue list, or
            // the shared-element transition has nothing to pair with.
            ft.addSharedElement(data.transitView, getString(R.string.cover_transition_tag));
        } else {
            // The four animations are enter, exit, pop enter and pop exit: the new screen slides in
            // from the right, and back from the left. The leaving screen has none: it would keep its
            // view, whose onDestroyView hides the shared tab strip, until after the next screen has
            // set the strip up.
            ft.setCustomAnimations(R.anim.enter_from_right, 0, R.anim.enter_from_left, 0);
        }

        // Added to the back stack, unlike setupFragment's screens, so back pops to the current
        // screen and its pop animations or return transitions play.
        ft.replace(R.id.content, libraryIssueListTabView).addToBackStack(null).commit();

    }

    /**
     * Replaces the whole soft input mode with the two OR'ed flags: keyboard hidden on entry,
     * window resized when it opens. Any earlier mode on this window is lost.
     */
    private void setSoftInputAdjustResize() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

}
