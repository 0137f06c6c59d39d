/*
 * When invoked with a Composer, calls ContainerComposables.Container with the stored modifier and
 * content, passing the stored flags with bit 0 set through updateChangedFlags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposableContent implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ModifiedComposableContent(final Modifier modifier, final ComposableLambdaImpl content, final int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        ContainerComposables.Container(this.modifier, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
