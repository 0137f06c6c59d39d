/*
 * Suspends the caller until the interceptor's tokenRefresher finishes awaitInitialization, and
 * returns its result.
 */
package net.quarotro.network.interceptors

internal suspend fun BaseAuthenticationInterceptor.awaitTokenRefresherInitialization(): Any? =
    tokenRefresher.awaitInitialization()
