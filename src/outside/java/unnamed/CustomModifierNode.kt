/*
 * A Modifier node that also implements ValueProvider2 and adds no members.
 */
package unnamed

import androidx.compose.ui.Modifier

class CustomModifierNode : Modifier.Node(), ValueProvider2
