/*
 * Holder pairing a ParkingPermitStore, exposed as profileRepository, with a TokenRepository, and
 * adding no behaviour.
 */
package unnamed

import net.quarotro.android.jwt.TokenRepository

class TokenStorage(
    val profileRepository: ParkingPermitStore,
    val tokenRepository: TokenRepository,
)
