package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/** Groups the children of this node for accessibility, so a screen reader walks them together. */
fun Modifier.semanticsGroup(): Modifier = semantics { isTraversalGroup = true }
