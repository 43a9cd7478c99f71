/*
 * Tests LibraryActionBar on a plain Activity. Before each test the class registers itself on the
 * default EventBus and collects every GoToFragmentEvent in events, and it unregisters after. The
 * chosen library is read back through the bar's static getLibrary from the same SharedPreferences
 * the bar is given.
 */
package com.zalveren.reader.ui.widget.actionbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Library;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryActionBarTest {

    /**
     * Filled by onEvent; with EventBus's default posting thread mode, events arrive synchronously,
     * so they can be asserted right after a click.
     */
    private final List<GoToFragmentEvent> events = new ArrayList<>();
    private Activity activity;
    private SharedPreferences preferences;

    @Subscribe
    public void onEvent(GoToFragmentEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        preferences = activity.getSharedPreferences("kono", Context.MODE_PRIVATE);
        // Registering needs the @Subscribe method above; unregistering in tearDown stops one
        // test's instance from collecting another test's events on the shared default bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void choosingTheOtherLibraryIsStoredAndReopensTheLibrary() {
        // Empty preferences read as CHINESE.
        assertEquals(Library.CHINESE, LibraryActionBar.getLibrary(preferences));
        LibraryActionBar bar = new LibraryActionBar(activity, Library.CHINESE, preferences);

        bar.getView().findViewById(R.id.library_chinese).performClick();
        // Clicking the library already shown posts no event.
        assertEquals(0, events.size());

        bar.getView().findViewById(R.id.library_japanese).performClick();
        assertEquals(Library.JAPANESE, LibraryActionBar.getLibrary(preferences));
        assertEquals(GoToFragmentEvent.TargetFragment.LIBRARY, events.get(0).mTargetFragment);
    }

    /** A linked category found only in the other library opens that library at the category. */
    @Test
    public void switchLibraryOpensTheOtherLibraryAtTheCategory() {
        LibraryActionBar.setLibrary(preferences, Library.JAPANESE);
        // Called with JAPANESE, the current library, and a category id; the bar must store CHINESE
        // and post exactly one LIBRARY event carrying the id in msg.
        new LibraryActionBar(activity, Library.JAPANESE, preferences).switchLibrary(Library.JAPANESE, "12");

        assertEquals(Library.CHINESE, LibraryActionBar.getLibrary(preferences));
        assertEquals(1, events.size());
        assertEquals(GoToFragmentEvent.TargetFragment.LIBRARY, events.get(0).mTargetFragment);
        assertEquals("12", events.get(0).msg);
    }
}
