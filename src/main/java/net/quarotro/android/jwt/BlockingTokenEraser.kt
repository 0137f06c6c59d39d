package net.quarotro.android.jwt

import android.annotation.SuppressLint
import kotlinx.coroutines.runBlocking
import unnamed.Clearable

class BlockingTokenEraser(
    val tokenRepository: TokenRepository.LegacyTokenStore
) : Clearable {

    /**
     * Blocks the calling thread until the stored tokens are cleared, so clear() does not return
     * before that call completes.
     */
    @SuppressLint("DenyListedBlockingApi")
    override fun clear() {
        // Blocks the calling thread until the token store has been cleared
        runBlocking { tokenRepository.clear() }
    }
}
