/*
 * Replays one ContextMenuHost.Container call for Compose's restart mechanism. It captures the
 * modifier, state and content lambda, and forwards them with the Composer and adjusted change bits
 * given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
    public final ComposableLambdaImpl $content;
    public final int $changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.runtime.h $state;

    public TopBarLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.h state, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$content = composableLambdaImpl;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // OR-ing 1 sets the force bit while keeping the caller's bits, so a $changed of 0 becomes
        // 1.
        int access$updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The argument order must match Container's signature: modifier, state, content, then
        // Composer and flags.
        ContextMenuHost.Container(this.$modifier, this.$state, this.$content, composer, access$updateChangedFlags);
        return Unit.INSTANCE;
    }
}
