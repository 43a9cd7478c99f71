/*
 * Searches a view tree for what a job test expects to see: a tappable view by its text, a text
 * fragment, every text, a list row by a label, or the current page of a pager of child fragments.
 * All of them walk the tree depth-first and return the first match, or null, or -1 from itemCount.
 */
package com.zalveren.reader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;


/** Helpers of the library group's job tests: finding what a screen shows. */
public final class JobsLibraryHelper {
    private JobsLibraryHelper() {
    }

    /** The nearest view that reacts to a tap, from the view showing text up, or null. */
    public static View clickable(View root, String text) {
        // The search stops at the first shown TextView whose text is exactly equal. It then climbs
        // parents until one has click listeners, and returns null when the climb reaches a parent
        // that is not a View.
        View v = viewWithText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static View viewWithText(View v, String text) {
        // isShown requires the view and all its ancestors to be visible, so hidden copies of the
        // same text are skipped.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible TextView under the view whose text contains the given words, or null. */
    public static TextView findText(View view, String words) {
        // Each level checks only its own visibility, so a view that is not VISIBLE cuts off its
        // whole subtree. The text match is by substring.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page a pager of child fragments shows now (the one with the user-visible hint). */
    public static Fragment currentPage(Fragment tabs) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // A fragment counts only if it has the user-visible hint and a created view. If
            // several qualify, the first in the manager's order wins.
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    static int itemCount(Fragment page, int recyclerId) {
        // -1 marks a missing page, view, list or adapter, so that it stays apart from an empty
        // list's 0.
        if (page == null || page.getView() == null) return -1;
        RecyclerView list = page.getView().findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Every text shown under the view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Only the TextView's own visibility is checked, and the walk goes into every group. Text
        // under a hidden parent is still collected when its own view is VISIBLE.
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
        // In a RecyclerView each direct child is a row, and the row itself is returned when its
        // textId view matches exactly. The general walk below also goes into rows, so nested lists
        // are searched too.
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
