/*
 * Builds and connects a Google Play services API client for the location API as soon as the
 * connector is constructed, keeping a connected flag in _connectedState. The constructor gathers
 * scope sets, callback lists and per-API options, creates one client per registered API and checks
 * the sign-in rules. It then constructs ApiClientImpl and adds it to a shared, synchronized
 * collection. Next it runs a disconnect pass under the client's lock, followed by a connect pass
 * under the same lock, so each connect begins from cleared listeners and pending calls. Both
 * callback objects are given this connector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Looper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.StateFlowImpl
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.locks.ReentrantLock

class LocationApiConnector(context: AppContext) : LocationConnector {
    /**
     * Starts false before any connection attempt.
     */
    val _connectedState: StateFlowImpl<Boolean> = StateFlowFactory.create(false)

    // Builds the location API client, resets any previous connection state and connects it.
    init {
        // Both objects receive this instance and are then placed in the callbacks and
        // failedListeners lists that are passed to ApiClientImpl.
        val connectionCallbacks = LocationConnectionCallbacks(this)
        val connectionFailedListener = LocationConnectionFailedListener(this)
        // scopes and impliedScopes are filled with the same builder scopes, and the sign-in check
        // later compares the two sets.
        val scopes = HashSet<Any?>()
        val impliedScopes = HashSet<Any?>()
        val optionalApiSettings = ArrayMapCompat<com.google.android.gms.common.api.a, Any?>()
        val apis = ArrayMapCompat<com.google.android.gms.common.api.a, Any?>()
        val apiAvailability = GoogleApiAvailability.getInstance()
        val signInClientBuilder = SignInApi.clientBuilder
        val callbacks = ArrayList<Any?>()
        val failedListeners = ArrayList<Any?>()
        val mainLooper: Looper = context.mainLooper
        val packageName = context.packageName
        val contextClassName = context.javaClass.name
        val locationApi = LocationServices.a_5
        Checks.checkNotNull(locationApi, "Api must not be null")
        // The location API is the only key added to apis, stored with null options, so the client
        // loop below runs exactly once.
        apis[locationApi] = null
        val baseClientBuilder: com.google.android.gms.common.api.a.e = locationApi.a
        Checks.checkNotNull(baseClientBuilder, "Base client builder must not be null")
        val builderScopes = baseClientBuilder.a()
        impliedScopes.addAll(builderScopes)
        scopes.addAll(builderScopes)
        callbacks.add(connectionCallbacks)
        failedListeners.add(connectionFailedListener)
        // Requires at least one API; the location API was just added, so this check holds here.
        Checks.checkArgument("must call addApi() to add at least one API", !apis.isEmpty())
        val defaultSignInConfig = SignInConfig.DEFAULT
        val signInApi = SignInApi.api
        // Uses the options stored for the sign-in API if that API was added, and otherwise uses
        // the default sign-in config.
        val signInConfig = if (apis.containsKey(signInApi)) apis[signInApi] as SignInConfig? else defaultSignInConfig
        var signInProvider: com.google.android.gms.common.api.a? = null
        val settings = ApiClientSettings(null, scopes, optionalApiSettings, packageName, contextClassName, signInConfig)
        val optionalSettings = settings.optionalApiSettings
        val apiOptional = ArrayMapCompat<com.google.android.gms.common.api.a, Boolean>()
        val clients = ArrayMapCompat<Any?, com.google.android.gms.common.api.a.f>()
        val apiCallbacks = ArrayList<ApiConnectionCallbacks>()
        for (api in apis.keys) {
            val options = apis[api]
            // An API counts as optional only when it has an entry in the settings' optional map;
            // the result is recorded per API in apiOptional.
            val isOptional = optionalSettings[api] != null
            apiOptional[api] = isOptional
            val apiConnectionCallbacks = ApiConnectionCallbacks(api, isOptional)
            apiCallbacks.add(apiConnectionCallbacks)
            val clientBuilder = api.a
            Checks.checkPresent(clientBuilder)
            // Passes the same ApiConnectionCallbacks object as both the connection callback and
            // the failure callback for this API's client.
            val apiClient = clientBuilder.c(context, mainLooper, settings, options, apiConnectionCallbacks, apiConnectionCallbacks)
            // Stores each client under api.b rather than under the API itself, and that map is
            // what ApiClientImpl receives.
            clients[api.b] = apiClient
            // Only one client may report b() as true. The first such API becomes signInProvider,
            // and a second one throws "<name> cannot be used with <other>". The 21 in the capacity
            // is the length of the middle text, so names of 8 and 9 characters give a capacity of
            // 38.
            if (apiClient.b()) {
                if (signInProvider == null) {
                    signInProvider = api
                    continue
                }
                val name = api.c
                val otherName = signInProvider.c
                val capacity = name.toString().length + 21 + otherName.toString().length
                val message = StringBuilderUtils.appendToString(StringBuilder(capacity), name, " cannot be used with ", otherName)
                throw IllegalStateException(message)
            }
        }
        // When a sign-in provider exists, any scope set that differs from the implied scopes
        // throws.
        if (signInProvider != null) {
            val scopesMatch = scopes == impliedScopes
            val name = signInProvider.c
            if (!scopesMatch) {
                val message = StringUtils.concat(
                    "Must not set scopes in GoogleApiClient.Builder when using ",
                    name,
                    ". Set account in GoogleSignInOptions.Builder instead."
                )
                throw IllegalStateException(message)
            }
        }
        // Makes a first mode selection with true; the connect pass selects again with false if
        // signInMode is still null at that point.
        val initialSignInMode = ApiClientImpl.selectSignInMode(clients.values, true)
        val lock = ReentrantLock()
        val client = ApiClientImpl(
            context, lock, mainLooper, settings, apiAvailability, signInClientBuilder,
            apiOptional, callbacks, failedListeners, clients, initialSignInMode, apiCallbacks
        )
        // Adds the new client to the shared collection while holding that collection's monitor.
        val allClients = com.google.android.gms.common.api.c.a
        synchronized(allClients) {
            allClients.add(client)
        }

        // Runs the disconnect pass: releases tracked results, disconnects any existing connection,
        // detaches and drops every listener and pending call, and then, if a connection existed,
        // stops resuming, turns off event callbacks and increments the disconnect count.
        val disconnectLock = client.lock
        disconnectLock.lock()
        try {
            client.resultTracker.releaseAll()
            client.connection?.disconnect()
            val listeners = client.listenerStore.listeners
            for (holder in listeners) {
                holder.listener = null
            }
            listeners.clear()
            val pendingCalls = client.pendingCalls
            for (call in pendingCalls) {
                // Clears each pending call's e before running b() on it, and the list is then
                // emptied.
                call.e.set(null)
                call.b()
            }
            pendingCalls.clear()
            if (client.connection != null) {
                client.stopResuming()
                val eventManager = client.eventManager
                eventManager.callbacksEnabled = false
                eventManager.disconnectCount.incrementAndGet()
            }
        } finally {
            // Releasing the lock in finally keeps it balanced even if a disconnect step throws.
            disconnectLock.unlock()
        }

        val connectLock = client.lock
        connectLock.lock()
        try {
            // When autoManageId is non-negative, signInMode must already be set. Otherwise a
            // missing mode is chosen now, and mode 2 is refused with an exception.
            val autoManageId = client.autoManageId
            // mode starts at 2 and isValidMode at false; the branch below updates both from the
            // resolved sign-in mode.
            var mode = 2
            var isValidMode = false
            if (autoManageId >= 0) {
                Checks.checkState("Sign-in mode should have been set explicitly by auto-manage.", client.signInMode != null)
            } else {
                val currentMode = client.signInMode
                if (currentMode == null) {
                    client.signInMode = ApiClientImpl.selectSignInMode(client.clients.values, false)
                } else if (currentMode == 2) {
                    throw IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.")
                }
            }
            val resolvedMode = client.signInMode
            Checks.checkPresent(resolvedMode)
            val modeValue = resolvedMode!!
            // Takes the ReentrantLock a second time, which it allows; the inner and outer finally
            // blocks each release one hold, bringing the count back to zero.
            connectLock.lock()
            // Modes 1 and 3 are kept and marked valid, mode 2 stays 2 and is valid, and any other
            // value is kept but marked invalid. An invalid value makes the next check throw, so 5
            // gives "Illegal sign-in mode: 5" (the 22 is the prefix length, giving capacity 23).
            if (modeValue != 3 && modeValue != 1) {
                if (modeValue != 2) {
                    mode = modeValue
                } else {
                    isValidMode = true
                }
            } else {
                mode = modeValue
                isValidMode = true
            }
            try {
                val capacity = mode.toString().length + 22
                Checks.checkArgument(StringBuilder(capacity).append("Illegal sign-in mode: ").append(mode).toString(), isValidMode)
                // The chosen mode is applied before connectLocked runs, and both lock holds are
                // still taken during these calls.
                client.initSignInMode(mode)
                client.connectLocked()
            } finally {
                connectLock.unlock()
            }
        } finally {
            connectLock.unlock()
        }
    }
}
