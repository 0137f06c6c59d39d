package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import java.util.concurrent.Executor
import kotlin.reflect.KProperty0

const val INITIAL_INDEX: Int = 0

/**
 * Emits one layout node: reuse the current node unless inserting, then push policy, scope,
 * modifier and hash into it.
 */
fun composeNode(composer: Composer, composedModifier: Modifier) {
    val hash = composer.m().hashCode()
    val mc = ComposedModifierKt.c(composer, composedModifier)
    val scope = composer.o()
    val factory = ComposeUiNode.Companion.b
    // Without an applier no node can be created, so this path throws instead of emitting.
    if (composer.k() == null) {
        ForgotLpnAnalytics.throwInvalidApplier()
    } else {
        composer.D()
        // A fresh node is built from the factory only while inserting; on recomposition the
        // existing one is reused.
        if (composer.f()) composer.G(factory) else composer.p()
        ComposeUpdater.set(composer, NodeLayoutPolicy.instance, ComposeUiNode.Companion.g)
        ComposeUpdater.set(composer, scope, ComposeUiNode.Companion.f)
        ComposeUpdater.sideEffect(composer, ComposeUiNode.Companion.k)
        ComposeUpdater.set(composer, mc, ComposeUiNode.Companion.d)
        // The hash is written only on insert, so later recompositions keep the first value.
        ComposeUpdater.initIfInserting(composer, hash, ComposeUiNode.Companion.j)
        composer.s()
    }
}

@JvmName(name = "from")
fun Executor.asCoroutineDispatcher(): AppDispatcher {
    // An executor that already wraps a dispatcher returns that dispatcher instead of being wrapped
    // again.
    if (this is DispatcherExecutor) {
        dispatcher?.let { return it }
    }
    return ExecutorDispatcher(this)
}

fun Modifier.draggableModifier(
    property: KProperty0<*>,
    state: LazySemanticState,
    orientation: Orientation,
    enabled: Boolean
): Modifier {
    return o(LazySemanticsModifier(property, state, orientation, enabled))
}
