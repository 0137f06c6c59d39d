/*
 * Empty Interaction type with no fields or behaviour of its own.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

class NoOpImplementation : Interaction
