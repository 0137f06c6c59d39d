/*
 * Focuses the view in searchView.k and then brings up the keyboard. It uses the window insets
 * controller when searchView.A is set and a controller exists, and otherwise uses
 * InputMethodManager.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {
    public final SearchView searchView;

    public SearchViewFocusRunnable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        SearchView searchView = this.searchView;
        View view = searchView.k;
        if (view.requestFocus()) {
            // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, sent only when the focus
            // request succeeds.
            view.sendAccessibilityEvent(8);
        }
        if (searchView.A) {
            WindowInsetsControllerCompat insetsController = ViewCompat.D(view);
            if (insetsController != null) {
                insetsController.f(WindowInsetsCompat.o.c());
                return;
            }
        }
        // Also reached when A is set but no insets controller is available; flag 1 is
        // SHOW_IMPLICIT.
        InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
        inputMethodManager.showSoftInput(view, 1);
    }
}
