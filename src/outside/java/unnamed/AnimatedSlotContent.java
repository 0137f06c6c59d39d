/*
 * Captures fifteen values, among them an Animatable, a CoroutineScope, a SheetState, two Function2
 * slots and a ComposableLambdaImpl, and on invoke passes them unchanged, in constructor order,
 * with the Composer and a changed mask to androidx.compose.material3.o.b. The Integer second
 * argument is only type-checked, never read.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnimatedSlotContent implements Function2 {
    public final Animatable animatable;
    public final CoroutineScope scopeProvider;
    public final Function0 action;
    public final Function1 callback;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.SheetState materialState;
    public final float firstSize;
    public final boolean flag;
    public final OutlineFactory outlineFactory;
    public final long firstValue;
    public final long secondValue;
    public final float secondSize;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final ComposableLambdaImpl content;

    /**
     * The trailing changed argument is not kept; only the fifteen values before it are stored.
     */
    public AnimatedSlotContent(Animatable animatable, CoroutineScope coroutineScopeProvider, Function0 function0, Function1 function1, androidx.compose.ui.Modifier modifier, androidx.compose.material3.SheetState uVar, float f, boolean z, OutlineFactory outlineFactory, long j, long j2, float f2, Function2 function2, Function2 function22, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.animatable = animatable;
        this.scopeProvider = coroutineScopeProvider;
        this.action = function0;
        this.callback = function1;
        this.modifier = modifier;
        this.materialState = uVar;
        this.firstSize = f;
        this.flag = z;
        this.outlineFactory = outlineFactory;
        this.firstValue = j;
        this.secondValue = j2;
        this.secondSize = f2;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The mask always comes from the constant 71 rather than from the caller, so any flags
        // passed to the constructor have no effect on the call below.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(71);
        // Several neighbours share a type, such as the two floats, the two longs and the two
        // Function2 slots, so a reordering here would still compile while mixing their roles.
        androidx.compose.material3.o.b(this.animatable, this.scopeProvider, this.action, this.callback, this.modifier, this.materialState, this.firstSize, this.flag, this.outlineFactory, this.firstValue, this.secondValue, this.secondSize, this.firstSlot, this.secondSlot, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
