/*
 * Shows a horizontal row of dot entries with at most one highlighted. Each entry is inflated from
 * a layout that holds a grey dot and a green dot, and updateControl shows the green one only for
 * the selected index. setNumberOfDots rebuilds the row and clears the selection, while
 * setSelectedDotIndex only repaints.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.tools.LayoutTools;

public class DotView extends LinearLayout {

    /**
     * Entries in display order; a position in this list is what updateControl compares with
     * selectedDotIndex.
     */
    private ArrayList<ViewGroup> dots = new ArrayList<>();

    /**
     * -1 means no dot is selected. Any index outside 0..size-1 also leaves every dot grey, because
     * updateControl only tests equality.
     */
    private int selectedDotIndex = -1;

    public DotView(Context context) {
        super(context);

        inflateControl(1);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateControl(1);
    }

    public DotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflateControl(1);
    }

    public void setNumberOfDots(int numberOfDots) {
        inflateControl(numberOfDots);
    }

    public void setSelectedDotIndex(int index) {
        selectedDotIndex = index;
        updateControl();
    }

    public int getNumberOfDots() {
        return dots.size();
    }

    public int getSelectedDotIndex() {
        return selectedDotIndex;
    }

    private void inflateControl(int numberOfDots) {
        setOrientation(HORIZONTAL);

        // Removing the old entries first keeps repeated calls from appending to the row. A count
        // of 0 leaves the row empty.
        if (dots.size() > 0) {
            this.removeAllViews();
            dots.clear();
        }
        // The selection is reset on every rebuild, so callers must set it again after changing the
        // count.
        selectedDotIndex = -1;

        for (int c = 0; c < numberOfDots; c++) {
            ViewGroup entry = (ViewGroup) LayoutTools.safeInflate(getContext(), R.layout.dot_view_entry, this);
            dots.add(entry);
        }

        updateControl();
    }

    private void updateControl() {
        // The counter starts at -1 and is incremented before the comparison, so the first entry is
        // index 0.
        int c = -1;
        for (ViewGroup dot : dots) {
            c++;
            if (c == selectedDotIndex) {
                // Show green
                dot.findViewById(R.id.dot_view_grey_dot).setVisibility(View.GONE);
                dot.findViewById(R.id.dot_view_green_dot).setVisibility(View.VISIBLE);
            } else {
                // Show grey
                dot.findViewById(R.id.dot_view_grey_dot).setVisibility(View.VISIBLE);
                dot.findViewById(R.id.dot_view_green_dot).setVisibility(View.GONE);
            }
        }
    }
}
