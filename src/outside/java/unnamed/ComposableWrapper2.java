package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin lambda that wraps a Composable content call,
 * forwarding all parameters to {@link BannerKt#SuccessBanner}.
 */
public final class ComposableWrapper2 implements Function2 {

    /** The text parameter (may be null). */
    public final String text;

    /** The modifier to apply. */
    public final androidx.compose.ui.Modifier modifier;

    public final String imageContentDescription;

    public final String icon;

    /** Whether the banner is enabled. */
    public final boolean enabled;

    /** The click handler for the main body. */
    public final Function0 onClick;

    /** The long-click handler. */
    public final Function0 onLongClick;

    /** The first bitmask of changed parameters. */
    public final int changed;

    /** The second bitmask passed along with the changed parameters. */
    public final int defaults;

    /**
     * Constructor order differs from the order used in invoke; both must stay matched to
     * SuccessBanner's parameters.
     */
    public ComposableWrapper2(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, String icon, String imageContentDescription, Function0 onClick, Function0 onLongClick, boolean enabled) {
        this.modifier = modifier;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.imageContentDescription = imageContentDescription;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The second argument is unboxed only as a Number check; its value is never used.
        androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer)composerArg;
        ((Number)flagsArg).intValue();
        // changed is ORed with 1 before update, e.g. 4 becomes 5; defaults is passed through
        // unchanged.
        BannerKt.SuccessBanner(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, content, this.modifier, this.text, this.icon, this.imageContentDescription, this.onClick, this.onLongClick, this.enabled);
        return Unit.INSTANCE;
    }
}
