/*
 * Stores a modifier, a ComposableLambdaImpl and flags, and on each invoke calls
 * ContainerComposables.Container with them through the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2
{
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ComposableBlockLambda(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, int changedFlags)
    {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer_ = (Composer)composer;
        ((Integer)integer).getClass();
        // The low bit is set before updateChangedFlags, so stored flags of 4 become 5. The Integer
        // argument does not affect the result.
        int uiFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | changedFlags);
        ContainerComposables.Container(modifier, content, composer_, uiFlags);
        return Unit.INSTANCE;
    }
}
