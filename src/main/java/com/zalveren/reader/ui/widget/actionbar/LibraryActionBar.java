/*
 * Two text toggles in the action bar choose a library, and the one matching the library passed in
 * is marked chosen. A click on the other toggle, or a call to switchLibrary, stores the new choice
 * through setLibrary and posts a GoToFragmentEvent for the library screen, optionally at a
 * category. The stored value is read back with getLibrary.
 */
package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Library;

import org.greenrobot.eventbus.EventBus;

/**
 * Switches between the Chinese and the Japanese library. The choice is kept in the given
 * SharedPreferences and the library screen is opened again to show it.
 */
public class LibraryActionBar extends KonoActionBar {

    /**
     * Key under which the chosen library string is stored.
     */
    private static final String SP_LIBRARY = "selected_library";

    private final SharedPreferences mSharedPreferences;

    /**
     * The library chosen last; the Chinese library until one is chosen.
     */
    public static String getLibrary(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(SP_LIBRARY, Library.CHINESE);
    }

    public static void setLibrary(SharedPreferences sharedPreferences, String library) {
        // apply writes in the background, but getLibrary on the same preferences sees the new
        // value at once.
        sharedPreferences.edit().putString(SP_LIBRARY, library).apply();
    }

    public LibraryActionBar(Activity activity, String library, SharedPreferences sharedPreferences) {
        super(activity, R.layout.library_action_bar);
        mSharedPreferences = sharedPreferences;

        TextView chinese = getView().findViewById(R.id.library_chinese);
        TextView japanese = getView().findViewById(R.id.library_japanese);
        chinese.setText(R.string.language_chinese);
        japanese.setText(R.string.language_japanese);
        // If library matches neither constant, both toggles show dimmed and unselected.
        setChosen(chinese, Library.CHINESE.equals(library));
        setChosen(japanese, Library.JAPANESE.equals(library));
        // The listeners compare with the library given here, so clicking the toggle that is
        // already chosen does nothing.
        chinese.setOnClickListener(v -> chooseLibrary(library, Library.CHINESE, null));
        japanese.setOnClickListener(v -> chooseLibrary(library, Library.JAPANESE, null));
    }

    /**
     * Opens the other library than currentLibrary at the category targetId.
     */
    public void switchLibrary(String currentLibrary, String targetId) {
        // Anything other than the Japanese library, null included, switches to Japanese: CHINESE
        // gives JAPANESE, and JAPANESE gives CHINESE.
        String library = Library.JAPANESE.equals(currentLibrary) ? Library.CHINESE : Library.JAPANESE;
        chooseLibrary(currentLibrary, library, targetId);
    }

    private void chooseLibrary(String currentLibrary, String library, String targetId) {
        if (library.equals(currentLibrary)) {
            return;
        }
        setLibrary(mSharedPreferences, library);
        EventBus.getDefault().post(targetId == null
                ? new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY)
                : new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY, targetId));
    }

    private static void setChosen(View view, boolean chosen) {
        view.setSelected(chosen);
        // Chosen toggles are opaque and the others half transparent.
        view.setAlpha(chosen ? 1f : 0.5f);
    }
}
