/*
 * Restart lambda that stores the nine arguments of an info banner call and replays them into
 * BannerKt.InfoBanner whenever Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeParamsLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changedFlags;
    /**
     * Passed through unchanged on every replay, unlike changedFlags, which gets its lowest bit set
     * first.
     */
    public final int defaultFlags;
    public final boolean enabled;

    /**
     * The two int flags come first here, so the constructor's order differs from both the field
     * order and the InfoBanner argument order; callers must match this order.
     */
    public ComposeParamsLambda(int changedFlags, int defaultFlags,
                               androidx.compose.ui.Modifier modifier, String title, String subtitle,
                               String description, Function0 onClick, Function0 onDismiss,
                               boolean enabled) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.description = description;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The integer argument after the composer is unboxed and discarded; the stored flags
        // replace it.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // OR with 1 sets bit 0 before updateChangedFlags: stored flags of 0 become 1, and 6 become
        // 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        androidx.compose.ui.Modifier modifier = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        Function0 onClick = this.onClick;
        Function0 onDismiss = this.onDismiss;
        boolean enabled = this.enabled;
        // InfoBanner takes the flags and composer first. Title, subtitle and description are all
        // Strings, and onClick and onDismiss are both Function0, so swapping any two of them still
        // compiles but shows the wrong text or runs the wrong callback.
        BannerKt.InfoBanner(changed, defaults, composer, modifier, title, subtitle, description, onClick, onDismiss, enabled);
        return Unit.INSTANCE;
    }
}
