/*
 * Compose interaction that carries a default event listener as its delegate.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

internal class ForwardingDataSource(
    private val delegate: DefaultEventListener,
) : Interaction
