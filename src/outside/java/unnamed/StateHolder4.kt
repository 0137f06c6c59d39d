/*
 * Interaction implementation carrying an EventStore, with no behaviour of its own.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

class StateHolder4(val store: EventStore) : Interaction
