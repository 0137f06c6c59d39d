package unnamed

import androidx.compose.runtime.State

/**
 * Covariant: a ComposeState of a subtype can stand in for one of its supertype.
 */
interface State<out T> {
    val value: T
}
