package net.quarotro.android.jwt

import android.annotation.SuppressLint
import kotlinx.coroutines.runBlocking
import unnamed.Clearable

class BlockingTokenEraser(
    val tokenRepository: TokenRepository.LegacyTokenStore
) : Clearable {

    /**
     * Blocks the calling thread until the token load finishes, so clear() does not return before
     * that call completes.
     */
    @SuppressLint("DenyListedBlockingApi")
    override fun clear() {
        // Blocks the calling thread until the token repository call has completed
        runBlocking { tokenRepository.loadTokens() }
    }
}
