/*
 * Passes the refresh token from the given AuthTokens to the interceptor's tokenRefresher and
 * returns its untyped result.
 */
package net.quarotro.network.interceptors

import unnamed.AuthTokens

internal suspend fun BaseAuthenticationInterceptor.refreshResult(tokenResponse: AuthTokens): Any? =
    tokenRefresher.refreshToken(tokenResponse.refreshToken)
