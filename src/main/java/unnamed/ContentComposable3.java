package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin lambda that wraps the {@code EnterPhoneTexts} Composable call.
 */
public final class ContentComposable3 implements Function2 {

    /** The enter phone state. */
    public final EnterPhoneState state;

    /** The Modifier to apply. */
    public final androidx.compose.ui.Modifier modifier;

    /** The changed flags, passed on after OR-ing with 1. */
    public final int flags;

    public ContentComposable3(EnterPhoneState state, androidx.compose.ui.Modifier modifier, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer)composerArg;
        ((Number)flagsArg).intValue();
        // The stored flags get bit 0 set before update, e.g. 6 becomes 7; the flags passed to
        // invoke are ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EnterPhoneScreenKt.EnterPhoneTexts(this.state, this.modifier, content, changed);
        return Unit.INSTANCE;
    }
}
