/*
 * Publishes the device's connection status as a shared state flow. A callback flow first sends the
 * status read from NetworkManager, then registers a platform network callback built around a
 * handler that gets both the producer scope and this repo. stateIn runs one upstream for all
 * collectors in the assisted scope and keeps it five seconds after the last collector leaves.
 * Until the upstream emits, readers see a status read once when the repo is built.
 */
package net.quarotro.android.platform.connectivityrepo

import android.net.ConnectivityManager
import android.net.NetworkRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.ConnectionEventHandler
import unnamed.ConnectionState
import unnamed.ConnectivityCallback
import unnamed.ContextCoroutineScope
import unnamed.NetworkManager
import unnamed.UnregisterCallback

class ConnectivityRepoImpl @AssistedInject constructor(
    @Assisted scope: ContextCoroutineScope,
    internal val networkManager: NetworkManager,
) {

    @AssistedFactory
    interface Factory {
        fun create(contextCoroutineScope: ContextCoroutineScope): ConnectivityRepoImpl
    }

    val state = callbackFlow {
        send(
            if (networkManager.isConnected()) {
                ConnectionState.Connected
            } else {
                ConnectionState.Disconnected
            }
        )
        val dataReceiver = ConnectionEventHandler(this, this@ConnectivityRepoImpl)
        val callback = ConnectivityCallback(dataReceiver)
        val request = NetworkRequest.Builder().build()
        (networkManager.connectivityManager as ConnectivityManager).registerNetworkCallback(
            request,
            callback,
        )

        // awaitClose keeps the producer suspended until collection is cancelled, then runs
        // UnregisterCallback with the manager and the same callback instance.
        awaitClose(
            UnregisterCallback(
                networkManager,
                callback
            )
        )
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(5000),
        if (networkManager.isConnected()) {
            ConnectionState.Connected
        } else {
            ConnectionState.Disconnected
        },
    )
}
