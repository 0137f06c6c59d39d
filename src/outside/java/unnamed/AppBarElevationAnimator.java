/*
 * Builds a state-driven animator that moves an app bar's elevation between zero and a given value
 * as its enabled and lift states change, then installs it on the bar.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarElevationAnimator {

    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[] {
        android.R.attr.stateListAnimator
    };

    public static void applyElevation(@NonNull AppBarLayout appBarLayout, float elevation) {
        // No elevation while liftable but not lifted, the given elevation when enabled, none otherwise.
        int duration =
                appBarLayout
                        .getResources()
                        .getInteger(IntegerResources.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // A negative attribute means that state must be absent, so this set matches an enabled,
        // liftable bar that is not lifted.
        int[] liftableAndNotLifted = new int[] {
            android.R.attr.state_enabled, AttrResources.state_liftable, -AttrResources.state_lifted
        };
        stateListAnimator.addState(
                liftableAndNotLifted,
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(duration));
        // StateListAnimator uses the first matching entry. This broader enabled-only set must stay
        // after the liftable one, or it would win for liftable bars.
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration(duration));
        // The empty set matches any state and acts as the fallback; zero duration snaps elevation
        // to 0 instead of animating.
        stateListAnimator.addState(
                new int[] {},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(0));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
