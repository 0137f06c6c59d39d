/*
 * A Compose State that holds one Boolean, fixed at construction.
 */
package unnamed

import androidx.compose.runtime.State

class BooleanValue(override val value: Boolean) : State<Boolean>
