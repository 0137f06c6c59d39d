/*
 * A Compose Modifier element that exposes an arbitrary, possibly null payload.
 */
package unnamed

import androidx.compose.ui.Modifier

interface PayloadProvider : Modifier.Element {
    fun getPayload(): Any?
}
