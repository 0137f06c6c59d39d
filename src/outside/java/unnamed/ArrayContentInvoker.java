/*
 * Wraps provided values and content as a two-argument composable function: invoking it with a
 * Composer calls FlowFactory2.provide with the stored slots and content, passing the stored flags
 * with bit 0 set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrayContentInvoker implements Function2 {
    public final ProvidedValue[] slots;
    public final Function2 content;
    public final int flags;

    public ArrayContentInvoker(final ProvidedValue[] slots, final Function2 content, final int flags) {
        this.slots = slots;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        FlowFactory2.provide(this.slots, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
