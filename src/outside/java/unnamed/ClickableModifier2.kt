/*
 * Extensions that append semantics-configuring elements after the receiver's existing modifiers,
 * next to a shared atomic counter that starts at 0.
 */
package unnamed

import androidx.compose.ui.Modifier
import java.util.concurrent.atomic.AtomicInteger

val idCounter = AtomicInteger(0)
fun Modifier.withSemantics(properties: SetQuery.() -> Unit) =
    this.then(ConfigurableModifierElement(properties))

/**
 * Unlike withSemantics, this also passes the enabled flag to the element.
 */
fun Modifier.withSemanticsEnabled(enabled: Boolean, block: SetQuery.() -> Unit): Modifier {
    return then(BlockConfigElement(block, enabled))
}
