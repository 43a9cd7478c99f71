package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.ui.intro.IntroView;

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
        assertTrue(AppRule.server().requestCount("GET", "supported_versions") > 0);
        assertEquals(1, AppRule.server().requestCount("GET", "categories"));
    }
}
