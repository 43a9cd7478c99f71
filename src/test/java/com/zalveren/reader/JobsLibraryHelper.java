package com.zalveren.reader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** Helpers of the library group's job tests: finding what a screen shows. */
final class JobsLibraryHelper {
    private JobsLibraryHelper() {
    }

    /**
     * EventBus's default instance lives as long as the test JVM; activities of earlier tests were
     * never paused, so they stay subscribed. A fresh bus keeps each test's events to its own app.
     */
    static void freshEventBus() {
        try {
            Field f = EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife's click listeners ignore taps until a message on the main looper enables them
     * again; a test that ends before that message runs leaves every later test's taps ignored.
     */
    static void freshClicks() {
        try {
            Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The library's static cache outlives a test's app within the JVM: a fresh app opens the
     * library on its first tab and loads each category's titles from its own server.
     */
    static void freshLibraryCache() {
        com.zalveren.reader.tools.MemoryCache.putCategoryIndex(com.zalveren.reader.model.Library.CHINESE, 0);
        for (int id = 0; id <= 4; id++) {
            com.zalveren.reader.tools.MemoryCache.putCategoryItem(id, null);
        }
    }

    /**
     * Robolectric's StatFs reports no free space unless told; the app checks for room before it
     * stores a downloaded file.
     */
    static void freeSpace() {
        org.robolectric.shadows.ShadowStatFs.registerStats(AppRule.context().getFilesDir(), 100000, 100000, 100000);
    }

    /** The nearest view that reacts to a tap, from the view showing text up, or null. */
    static View clickable(View root, String text) {
        View v = viewWithText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static View viewWithText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page a pager of child fragments shows now (the one with the user-visible hint). */
    static Fragment currentPage(Fragment tabs) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    static int itemCount(Fragment page, int recyclerId) {
        if (page == null || page.getView() == null) return -1;
        RecyclerView list = page.getView().findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Every text shown under the view. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The list row under the view whose text view textId shows text, or null. */
    static View row(View root, int textId, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), textId, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
