/*
 * Checks the recommendation quiz for an account with no favourites. The empty My favourites page
 * offers the recommendation button, which opens the quiz in a CustomActivity followed through
 * AppRule. Liking the first recommended title ends on the result screen, which makes the app
 * follow titles by POSTing to the stub server.
 */
package com.zalveren.reader;

import static com.zalveren.reader.JobsLibraryHelper.clickable;
import static com.zalveren.reader.JobsLibraryHelper.currentPage;
import static com.zalveren.reader.JobsLibraryHelper.row;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.ui.recommendation.RecommendResultView;
import com.zalveren.reader.ui.recommendation.RecommendView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 23 (recommendation quiz; job 22, the guide after sign-up, is in AccountStateJobsTest). It reads
 * a static JSON file from the app's fixed https addresses, which the stand-in server answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowGuideJobsTest {

    @Test
    public void emptyFavouritesLeadToTheQuizWhichFollowsItsRecommendations() {
        // The free account has no favourites, which is why the empty page with the recommendation
        // button shows.
        MainActivity main = AppRule.launchLoggedIn("free@example.com", "free-pass-2");
        LibraryTitleListTabView tabs = AppRule.waitForContent(main, LibraryTitleListTabView.class);
        ViewPager pager = tabs.getView().findViewById(R.id.view_pager);
        AppRule.waitFor("empty my favourites", () -> currentPage(tabs) != null
                && currentPage(tabs).getView().findViewById(R.id.recommendation_btn) != null);
        currentPage(tabs).getView().findViewById(R.id.recommendation_btn).performClick();

        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        RecommendView quiz = AppRule.waitForContent(custom, RecommendView.class);
        // The quiz's title is built from the JSON the stub server answers for the fixed addresses,
        // so the first question is recognised by its title name.
        AppRule.waitFor("first question", () -> "Wander Weekly".contentEquals(
                ((android.widget.TextView) quiz.getView().findViewById(R.id.title)).getText()));
        AppRule.screenshot(custom, "job23-recommendation");
        android.widget.TextView title = quiz.getView().findViewById(R.id.title);
        // The title must be shown and at least as wide as its measured text, so the name is not
        // cut off.
        assertTrue(title.isShown() && title.getWidth() >= title.getPaint().measureText("Wander Weekly"));
        assertNotNull(clickable(quiz.getView(), custom.getString(R.string.recommend_dislike)));
        assertNotNull(clickable(quiz.getView(), custom.getString(R.string.recommend_doubt)));
        clickable(quiz.getView(), custom.getString(R.string.like)).performClick();

        AppRule.waitForContent(custom, RecommendResultView.class);
        // Liking the question must lead to exactly two follow requests.
        AppRule.waitFor("auto-follow", () -> AppRule.server().requestCount("POST", "users/{kid}/followed_titles") == 2);
    }
}
