/*
 * A Compose interaction that carries no data and can stand in wherever an Interaction is expected.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

class NoOpInteractionEventImplementation : Interaction
