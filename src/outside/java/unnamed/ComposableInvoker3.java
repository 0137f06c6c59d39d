/*
 * Restart lambda for an error banner. It captures every argument of one ErrorBanner call, and on
 * each invoke by the composer it repeats that call with the captured values and refreshed change
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final String label;
    public final Function0 onLongClick;
    public final int changedFlags;
    public final int changedBits;

    public ComposableInvoker3(int changedFlags,
                              int changedBits,
                              androidx.compose.ui.Modifier modifier,
                              String title,
                              String subtitle,
                              String label,
                              Function0 onClick,
                              Function0 onLongClick,
                              boolean enabled) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The second argument must be an Integer: a wrong type fails the cast and a null fails on
        // getClass, and its value is never read.
        androidx.compose.runtime.Composer composerImpl  = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj2).getClass();

        // The low bit is set on the stored flags before updateChangedFlags. Arguments then follow
        // ErrorBanner's order, not the constructor's: flags, changedBits, the composer, the
        // modifier, the three texts and the two callbacks, with enabled last.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BannerKt.ErrorBanner(b, changedBits, composerImpl, modifier, title, subtitle, label, onClick, onLongClick, enabled);
        return Unit.INSTANCE;
    }
}
