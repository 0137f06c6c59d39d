/*
 * Email and password sent for client registration; both are required and non-null.
 */
package io.mitavik.entryflow.networking.models.wire

data class ClientRegistrationRequestWT(

    val email: String,
    val password: String
)
