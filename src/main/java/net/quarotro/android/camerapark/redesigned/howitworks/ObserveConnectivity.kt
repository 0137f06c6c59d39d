/*
 * Mirrors each connectivity event into the isConnected flag of the view model state, leaving other
 * fields as they are.
 */
package net.quarotro.android.camerapark.redesigned.howitworks

import kotlinx.coroutines.flow.update
import unnamed.ConnectionState

internal fun HowItWorksViewModel.onConnectivityChanged(
    connectivityEvent: ConnectionState
) {
    when (connectivityEvent) {
        // The update applies the copy to the latest state value.
        ConnectionState.Connected -> _state.update {
            it.copy(
                isConnected = true
            )
        }

        ConnectionState.Disconnected -> _state.update {
            it.copy(
                isConnected = false
            )
        }
    }
}
