/*
 * Subclass of FloatingActionButton.a that BottomAppBarFabAnimationListener passes to fab.m. Its
 * b() only reads BottomAppBar.C0.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityCallback extends FloatingActionButton.a {
    @Override
    public final void b() {
        int i = BottomAppBar.C0;
    }
}
