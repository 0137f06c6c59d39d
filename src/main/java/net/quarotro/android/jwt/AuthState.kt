/*
 * Three login states; Authenticated carries a ParkingPermitInfo holding the tokens.
 */
package net.quarotro.android.jwt

import unnamed.ParkingPermitInfo

sealed class AuthState {
    data class Authenticated(val tokens: ParkingPermitInfo) : AuthState()
    data object UnAuthenticated : AuthState()
    data object Loading : AuthState()
}
