/*
 * Synchronous helpers that read the current StateFlow value and return null or false unless it is
 * Authenticated.
 */
package net.quarotro.android.jwt

fun TokenRepository.accessToken(): String? {
    val token = state().value
    // The access token is taken from the description field of the stored tokens.
    return (token as? AuthState.Authenticated)?.tokens?.description
}

fun TokenRepository.refreshToken(): String? {
    val token = state().value
    // The refresh token is taken from the subtitle field.
    return (token as? AuthState.Authenticated)?.tokens?.subtitle
}

fun TokenRepository.isAuthenticated(): Boolean {
    return state().value is AuthState.Authenticated
}
