/*
 * Compose restart callback that calls m.b again with the captured state holder, modifier and
 * content lambda, passing the supplied Composer and a changed mask rebuilt from the stored flags.
 */
package unnamed;

import androidx.compose.material.m;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialContentLambda implements Function2 {
    public final MutableStateHolder3 state;
    public final Modifier modifier;
    public final Function3 content;
    public final int flags;

    public MaterialContentLambda(MutableStateHolder3 state, Modifier modifier, Function3 content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored 4 becomes 5, the same adjustment the
        // other restart callbacks here apply.
        int composerFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
        m.b(this.state, this.modifier, this.content, composer, composerFlag);
        return Unit.INSTANCE;
    }
}
