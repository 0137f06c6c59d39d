/*
 * Copies window insets into a FloatingToolbarLayout's edge fields and asks that layout to apply
 * them. It acts as the insets listener for the one layout given to the constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;

public final class FloatingToolbarInsetsListener implements InsetsApplier {
     @NonNull
     @Override
     public final WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        // Insets are read only when at least one of these four flags is set; otherwise the layout
        // is left untouched.
        if (toolbarLayout.a || toolbarLayout.c || toolbarLayout.b || toolbarLayout.d) {
           InsetsValues bars = insets.e(
                 WindowInsetsCompat.o.h()
                       | WindowInsetsCompat.o.b()
                       | WindowInsetsCompat.o.c());
           toolbarLayout.f = bars.bottom;
           toolbarLayout.g = bars.top;
           toolbarLayout.i = bars.right;
           toolbarLayout.h = bars.left;
           // Called only after all four edges are written, so it sees one consistent set.
           toolbarLayout.a();
        }
        // Returns the insets as received, so nothing is consumed here.
        return insets;
     }

     public final FloatingToolbarLayout toolbarLayout;

     public FloatingToolbarInsetsListener(FloatingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
     }
  }
