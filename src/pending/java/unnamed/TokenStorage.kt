package unnamed

import net.quarotro.android.jwt.TokenRepository

/**
 * Pairs the account DAO with the token repository.
 */
class TokenStorage(
    private val dao: AccountDao,
    val tokenRepository: TokenRepository,
)
