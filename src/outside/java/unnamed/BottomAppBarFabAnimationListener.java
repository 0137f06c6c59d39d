/*
 * FloatingActionButton.a subclass bound to a BottomAppBar and an offset. When a(fab) runs, it sets
 * the button's horizontal translation to the bar's D(offset) result. It then calls the button's m
 * with a new FabVisibilityCallback and true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabAnimationListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public BottomAppBarFabAnimationListener(BottomAppBar bar, int offset) { this.bottomAppBar = bar; this.offset = offset; }

    @Override
    public final void a(@NonNull FloatingActionButton fab) {
        int i = BottomAppBar.C0;
        fab.setTranslationX(bottomAppBar.D(offset));
        fab.m(new FabVisibilityCallback(), true);
    }
}
