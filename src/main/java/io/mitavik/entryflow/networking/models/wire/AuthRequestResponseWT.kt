/*
 * Auth response in which every field is nullable, so the token fields and the error fields can
 * each be missing.
 */
package io.mitavik.entryflow.networking.models.wire

data class AuthRequestResponseWT(

    var token: String? = null,
    var tokenExpirationUtc: String? = null,
    var clientId: Int? = null,
    var userId: Int? = null,
    var email: String? = null,
    var errorMessage: String? = null,
    var errorCode: Int? = null
)
