/*
 * Provides a default value and an owner lookup that throws IllegalStateException when unattached.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

val defaultLocalValue = ComposeDefaults.create()

fun LayoutNode.requireOwner(): Owner {
    return checkNotNull(this.owner) { "LayoutNode should be attached to an owner" }
}
