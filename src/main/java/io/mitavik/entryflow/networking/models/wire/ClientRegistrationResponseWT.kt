/*
 * Registration result; success defaults to false, and every other field defaults to null when not
 * set.
 */
package io.mitavik.entryflow.networking.models.wire

data class ClientRegistrationResponseWT(

    var clientId: String? = null,
    var errorMessage: String? = null,
    var errors: List<String>? = null,
    var success: Boolean = false
)
