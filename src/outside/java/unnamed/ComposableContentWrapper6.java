/*
 * Compose callback, taking a Composer and a changed value, that calls
 * ContextMenuContent.ContextMenuProviders again with the captured modifier and content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableContentWrapper6 implements Function2 {
    public final /* synthetic */ ComposableLambdaImpl content;
    public final /* synthetic */ int flags;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;

    public /* synthetic */ ComposableContentWrapper6(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    public final Object invoke(Object $composer, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        // The incoming changed value is only null-checked (NullPointerException if null); the
        // flags passed on come from the captured field instead.
        changed.getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, e.g. captured flags 6 become 7
        // while flags 1 stay 1.
        ContextMenuContent.ContextMenuProviders(this.modifier, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
