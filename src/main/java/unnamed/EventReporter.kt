package unnamed

/**
 * Reports the device-attestation steps of a request: when attestation begins for an endpoint, and
 * how the token request ended.
 */
interface EventReporter {
    fun reportResult(endpoint: String, result: String, message: String, tokenIdentifier: String)

    fun reportEndpoint(endpoint: String)
}
