/*
 * Checks that @State fields saved from one object come back into a fresh object after the Bundle
 * has been written to and read from a Parcel. The injector for Screen is declared here in the
 * checked-in form. Icepick looks it up by the class's binary name. ChildScreen has no injector of
 * its own, so saving and restoring it must fall back to the one for Screen.
 */
package com.zalveren.reader.ui.bookmark_group;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import icepick.Bundler;
import icepick.Icepick;
import icepick.Injector;
import icepick.State;

/**
 * @State fields of a screen survive a save, a trip of the Bundle through a Parcel, and a restore into
 * a new instance; a subclass with no $$Icepick of its own is handled by its parent's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IcepickStateTest {

    /**
     * One field each of string, int and Parcelable, so each of the three helper calls is
     * exercised.
     */
    public static class Screen {
        @State String mSource;
        @State int mYear;
        @State Uri mCover;
    }

    /**
     * Declares nothing, so it has no injector named after it.
     */
    public static class ChildScreen extends Screen {
    }

    // Written in the form of the checked-in $$Icepick classes; its binary name is Screen's plus "$$Icepick".
    public static class Screen$$Icepick<T extends Screen> extends Injector.Object<T> {
        private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
        /**
         * The prefix must be exactly this class's binary name followed by a dot, in the form the
         * checked-in injectors use.
         */
        private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bookmark_group.IcepickStateTest$Screen$$Icepick.", BUNDLERS);

        @Override public void restore(T target, Bundle state) {
            // A null Bundle means nothing was saved, and the target's fields are left as they are.
            if (state == null) {
                return;
            }
            target.mSource = H.getString(state, "mSource");
            target.mYear = H.getInt(state, "mYear");
            target.mCover = H.getParcelable(state, "mCover");
            // Fields are restored before the superclass injector runs. Save does the reverse and
            // calls super first.
            super.restore(target, state);
        }

        @Override public void save(T target, Bundle state) {
            super.save(target, state);
            H.putString(state, "mSource", target.mSource);
            H.putInt(state, "mYear", target.mYear);
            H.putParcelable(state, "mCover", target.mCover);
        }
    }

    @Test
    public void stateFieldsSurviveSaveAndRestore() {
        // The restore target is a ChildScreen, so the test exercises the parent-injector fallback
        // on both save and restore.
        ChildScreen before = new ChildScreen();
        before.mSource = "library";
        before.mYear = 2019;
        before.mCover = Uri.parse("file:///cache/cover.jpg");

        Bundle saved = new Bundle();
        Icepick.saveInstanceState(before, saved);

        Parcel parcel = Parcel.obtain();
        // A round trip through a Parcel makes every value actually marshalled, rather than kept as
        // the same objects inside the Bundle.
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        // The class loader is what the Bundle unmarshals Parcelable values with, such as the Uri
        // in mCover.
        Bundle unparceled = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        ChildScreen after = new ChildScreen();
        // A new instance, so the restored values can only have come from the Bundle.
        Icepick.restoreInstanceState(after, unparceled);

        assertEquals("library", after.mSource);
        assertEquals(2019, after.mYear);
        // Compared by equals, since the restored Uri is a new object.
        assertEquals(before.mCover, after.mCover);
    }
}
