package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.currentPage;
import static com.zalveren.reader.JobsLibraryHelper.row;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.oobe.OobeResultView;
import com.zalveren.reader.ui.oobe.OobeView;
import com.zalveren.reader.ui.recommendation.RecommendResultView;
import com.zalveren.reader.ui.recommendation.RecommendView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 22 (OOBE: pick categories, follow their titles) and 23 (recommendation quiz). Both read
 * static JSON files from the app's fixed https addresses, which the stand-in server answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowGuideJobsTest {

    private static View findById(View root, int id) {
        RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRule.waitFor("view " + id, () -> list.findViewById(id) != null);
        return list.findViewById(id);
    }

    @Test
    public void oobeFollowsTheTitlesOfTheChosenCategories() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        // No screen of the app posts FOLLOW_OOBE; the event is posted as a button would.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.FOLLOW_OOBE));
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        OobeView oobe = AppRule.waitForContent(custom, OobeView.class);
        RecyclerView categories = oobe.getView().findViewById(R.id.oobe_title_list);
        AppRule.waitFor("categories", () -> row(categories, R.id.title, "Business") != null);
        row(categories, R.id.title, "Travel & Life").performClick();
        row(categories, R.id.title, "Business").performClick();
        AppRule.screenshot(custom, "job22-oobe");
        oobe.getView().findViewById(R.id.next_step).performClick();

        OobeResultView result = AppRule.waitForContent(custom, OobeResultView.class);
        AppRule.waitFor("recommended titles", () -> row(result.getView(), R.id.title_name, "Ledger Monthly") != null);
        findById(result.getView(), R.id.confirm_btn).performClick();
        AppRule.waitFor("follows", () -> AppRule.server().requestCount("POST", "users/{kid}/followed_titles") == 2);
    }

    @Test
    public void emptyFavouritesLeadToTheQuizWhichFollowsItsRecommendations() {
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        LibraryTitleListTabView tabs = AppRule.waitForContent(main, LibraryTitleListTabView.class);
        ViewPager pager = tabs.getView().findViewById(R.id.view_pager);
        AppRule.waitFor("empty my favourites", () -> currentPage(tabs) != null
                && currentPage(tabs).getView().findViewById(R.id.recommendation_btn) != null);
        currentPage(tabs).getView().findViewById(R.id.recommendation_btn).performClick();

        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        RecommendView quiz = AppRule.waitForContent(custom, RecommendView.class);
        AppRule.waitFor("first question", () -> "Wander Weekly".contentEquals(
                ((android.widget.TextView) quiz.getView().findViewById(R.id.title)).getText()));
        AppRule.screenshot(custom, "job23-recommendation");
        quiz.getView().findViewById(R.id.like).performClick();

        AppRule.waitForContent(custom, RecommendResultView.class);
        AppRule.waitFor("auto-follow", () -> AppRule.server().requestCount("POST", "users/{kid}/followed_titles") == 2);
    }
}
