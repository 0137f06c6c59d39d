/*
 * A nested scroll connection that overrides nothing, so every callback keeps its interface
 * default.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

class EmptyNestedScrollConnection : NestedScrollConnection
