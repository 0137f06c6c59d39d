/*
 * Request body for an auth call; the token is optional and defaults to null.
 */
package io.mitavik.entryflow.networking.models.wire

class AuthRequestRequestWT(

    val appId: String,
    val appVersion: String,
    val scope: String,
    var token: String? = null
)
