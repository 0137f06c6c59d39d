/*
 * listens to a BottomAppBar animation. When the animation ends without being cancelled, it applies
 * any pending menu and then passes the menu view, alignment mode and attached flag to the bar's J
 * method
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarEndAnimListener extends AnimatorListenerAdapter {
    /**
     * set by onAnimationCancel. Animator calls onAnimationEnd after a cancel as well, so this flag
     * keeps a cancelled run from changing the bar
     */
    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int alignmentMode;
    public final boolean attached;

    public BottomAppBarEndAnimListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.alignmentMode = i;
        this.attached = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bar = this.bottomAppBar;
            int pendingMenu = bar.t0;
            // tells J whether the menu was rebuilt during this run
            boolean menuReplaced = pendingMenu != 0;
            // a pending menu resource replaces the current menu before the view is moved
            if (pendingMenu != 0) {
                // t0 is reset before the menu is rebuilt, so the same pending resource is applied
                // only once
                bar.t0 = 0;
                bar.getMenu().clear();
                bar.m(pendingMenu);
            }
            bar.J(this.menuView, this.alignmentMode, this.attached, menuReplaced);
        }
    }
}
