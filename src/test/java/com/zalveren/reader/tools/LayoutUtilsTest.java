/*
 * Checks that a grid cell width from LayoutUtils.getWidth, placed in a GridLayoutManager with the
 * matching SpaceItemDecoration, leaves the expected edge and gap in pixels. The test lays out a
 * real RecyclerView at the configured screen size and measures the placed children. It covers two
 * cases: one margin used both at the edges and between cells, and an array giving the gap and the
 * edge separately.
 */
package com.zalveren.reader.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Grid screens size their cells with LayoutUtils.getWidth and space them with a
 * SpaceItemDecoration of the same margins: the cells must then fill the row exactly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h700dp-xhdpi")
public class LayoutUtilsTest {

    /**
     * Must match the qualifiers above: w400dp at xhdpi is 400 × 2 = 800 px, and every expected
     * pixel value below assumes it.
     */
    private static final int SCREEN = 800; // 400dp at density 2

    @Test
    public void cellWidthAndSpacingFillTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Library grids on tablets: 3 columns, 18dp around and between cells.
        int width = LayoutUtils.getWidth(activity, 3, 18);
        // Three columns with 18dp (36 px) margins need four margins, two edges and two gaps: (800
        // − 144) / 3 = 218 px after integer division, leaving 2 px over.
        assertEquals((SCREEN - 4 * 36) / 3, width);
        assertRow(activity, 3, width, new SpaceItemDecoration(activity, 18), 36, 36);

        // Curation on tablets: {24dp between cells, 60dp at the edges}.
        int[] margins = {24, 60};
        width = LayoutUtils.getWidth(activity, 2, margins);
        // The gap is 24dp = 48 px and each edge is 60dp = 120 px: (800 − 240 − 48) / 2 = 256 px
        // exactly.
        assertEquals((SCREEN - 2 * 120 - 48) / 2, width);
        assertRow(activity, 2, width, new SpaceItemDecoration(activity, margins), 48, 120);
    }

    /**
     * Expects the first cell to start one edge in from the left, neighbouring cells to sit one gap
     * apart, the last cell to end one edge before the right side, and the second row to start one
     * gap down.
     */
    private static void assertRow(Activity activity, int span, int cellWidth,
                                  SpaceItemDecoration decoration, int gap, int edge) {
        // Every cell gets the width under test as a fixed layout width, so any error in getWidth
        // shows up as a wrong edge or gap.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, span));
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(cellWidth, 100));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Two full rows, so the vertical gap between rows can be measured.
                return span * 2;
            }
        });
        // EXACTLY specs fix the list at the full screen width, so child positions can be compared
        // with SCREEN directly.
        list.measure(View.MeasureSpec.makeMeasureSpec(SCREEN, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, SCREEN, 2000);

        // One pixel of tolerance covers the rounding of dp to px.
        assertEquals(edge, list.getChildAt(0).getLeft(), 1);
        for (int i = 1; i < span; i++) {
            assertEquals(gap, list.getChildAt(i).getLeft() - list.getChildAt(i - 1).getRight(), 1);
        }
        // Two pixels of tolerance: in the three-column case 36 + 3 × 218 + 2 × 36 = 762, which
        // leaves 38 px at the right instead of 36.
        assertEquals(edge, SCREEN - list.getChildAt(span - 1).getRight(), 2);
        // The second row starts one gap below the first.
        assertEquals(gap, list.getChildAt(span).getTop() - list.getChildAt(0).getBottom(), 1);
    }
}
