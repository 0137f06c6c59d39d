/*
 * Insets listener that pads the SearchView's view g horizontally by its relative padding plus the
 * left and right values read from insets, keeping start and end correct in right-to-left layouts.
 * Top and bottom padding are kept, and insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        View view2 = this.searchView.g;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view2);
        // In RTL the end padding goes on the left. Example: in LTR, start 16 and end 8 with inset
        // values left 24 and right 0 give a left padding of 40 and a right padding of 8.
        int i = isLayoutRtl ? padding.end : padding.start;
        int i2 = isLayoutRtl ? padding.start : padding.end;
        InsetsValues systemInsets = insets.e(WindowInsetsCompat.o.h() | WindowInsetsCompat.o.b());
        view2.setPadding(i + systemInsets.left, padding.top, i2 + systemInsets.right, padding.bottom);
        return insets;
    }
}
