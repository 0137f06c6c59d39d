/*
 * Builds Android network requests from arrays of capability and transport constants, and answers
 * capability and transport queries on existing requests. Capabilities the builder rejects are
 * skipped, defaults not listed are removed, and each transport is added.
 */
package unnamed

import android.net.NetworkRequest

object NetworkRequests {
    @JvmStatic
    fun createNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
        val builder = NetworkRequest.Builder()
        for (capability in capabilities) {
            // An IllegalArgumentException here drops only this capability, and the loop goes on
            // with the rest.
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
                // unsupported capability is skipped
                RuntimeLogger.get()
            }
        }
        // default capabilities that were not asked for are removed
        for (capability in DefaultNetworkCapabilities.values) {
            // A default capability that also appears in capabilities is kept as added above. Only
            // defaults absent from the array are removed.
            if (!capabilities.contains(capability)) {
                try {
                    builder.removeCapability(capability)
                } catch (e: IllegalArgumentException) {
                    RuntimeLogger.get()
                }
            }
        }
        // Transports have no catch, so an exception from addTransportType propagates to the
        // caller.
        for (transport in transports) {
            builder.addTransportType(transport)
        }
        val request = builder.build()
        return NetworkRequestHolder(request)
    }

    @JvmStatic
    fun hasCapability(request: NetworkRequest, capability: Int): Boolean {
        return request.hasCapability(capability)
    }

    @JvmStatic
    fun hasTransport(request: NetworkRequest, transport: Int): Boolean {
        return request.hasTransport(transport)
    }
}
