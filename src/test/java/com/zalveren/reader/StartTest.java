/*
 * Checks the two ways the launcher can open. A fresh install must reach IntroView after asking the
 * server for supported_versions, and a logged-in account must land on the library title list. Both
 * tests save a screenshot of the screen they reach.
 */
package com.zalveren.reader;

import static org.junit.Assert.assertTrue;

import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the launcher runs its startup checks against the API and opens the tab host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensTheIntroForANewUser() {
        MainActivity main = AppRule.launch();
        AppRule.waitForContent(main, IntroView.class);
        AppRule.screenshot(main, "start-intro");
        // Any positive count passes, so the check does not depend on how often startup repeats the
        // version call.
        assertTrue(AppRule.server().requestCount("GET", "supported_versions") > 0);
    }

    @Test
    public void aLoggedInUserLandsOnTheLibrary() {
        MainActivity main = AppRule.launchLoggedIn("vip@example.com", "vip-pass-1");
        AppRule.waitForContent(main, LibraryTitleListTabView.class);
        AppRule.screenshot(main, "start-library");
    }
}
