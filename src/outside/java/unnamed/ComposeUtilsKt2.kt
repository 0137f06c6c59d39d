/*
 * Emits one layout node into a Composer, converts an Executor to a CoroutineDispatcher, and wraps
 * a LazySemanticsModifier. The suppressions and opt-in let composeNode reach internal Compose
 * runtime members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import java.util.concurrent.Executor
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineDispatcher

const val INITIAL_INDEX: Int = 0

/**
 * Reads hash, materialized modifier and current locals before startReusableNode. With no applier
 * it calls invalidApplier. Otherwise it creates the node when inserting, reuses it otherwise, and
 * sets its fields through UpdaterUtils before endNode.
 */
fun composeNode(composer: Composer, composedModifier: Modifier) {
    val hash = composer.compositeKeyHashCode.hashCode()
    val mc = composer.materialize(composedModifier)
    val scope = composer.currentCompositionLocalMap
    val factory = ComposeUiNode.Constructor
    if (composer.applier == null) {
        androidx.compose.runtime.invalidApplier()
    } else {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        unnamed.UpdaterUtils.set(composer, NodeLayoutPolicy.instance, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composer, scope, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composer, mc, ComposeUiNode.SetModifier)
        unnamed.UpdaterUtils.init(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        composer.endNode()
    }
}

/**
 * A DispatcherExecutor with a non-null dispatcher yields that same dispatcher. Any other executor
 * gets a new ExecutorDispatcher.
 */
@JvmName(name = "from")
fun Executor.asCoroutineDispatcher(): CoroutineDispatcher {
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
    // Packs the four arguments into one LazySemanticsModifier and passes it to o.
    return o(LazySemanticsModifier(property, state, orientation, enabled))
}
