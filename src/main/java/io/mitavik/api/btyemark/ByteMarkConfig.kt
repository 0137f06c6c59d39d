/*
 * Holds compile-time Bytemark account constants: the authority host, a client id and a state
 * value.
 */
package io.mitavik.api.btyemark

object ByteMarkConfig {

    /**
     * Bytemark account settings.
     */
    const val BYTEMARK_AUTHORITY: String = "account.bytemark.co"
    const val BYTEMARK_CLIENT_ID: String = "YOUR_BYTEMARK_CLIENT_ID"

    const val BYTEMARK_STATE: String = "YOUR_BYTEMARK_STATE"
}
