/*
 * Encrypts and decrypts byte arrays with AES/GCM, using a secret key fetched lazily from the
 * provider the first time it is needed. One mutex lets only one encrypt or decrypt run at a time.
 * encryptData outputs the IV followed by the ciphertext, and decryptData splits that same layout
 * apart.
 */
package net.quarotro.android.secure.storages

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import javax.crypto.SecretKey
import unnamed.AndroidKeyStoreHolder
import unnamed.SwitchingTask

class CypherImpl(
    secretKeyProvider: AndroidKeyStoreHolder,
) {
    private val mutex = Mutex()
    /**
     * Resolved on the first encrypt or decrypt and then reused; the cast throws if the result is
     * not a SecretKey.
     */
    private val secretKey = lazy { SwitchingTask(secretKeyProvider, 1).invoke() as SecretKey }

    suspend fun encryptData(data: ByteArray) = mutex.withLock {
        val cipherInstance = Cipher
            .getInstance(TRANSFORMATION)
            .apply { init(Cipher.ENCRYPT_MODE, secretKey.value) }
        val iv = cipherInstance.iv
        val bytes = cipherInstance.doFinal(data)
        // The generated IV is stored in front of the ciphertext
        iv + bytes
    }

    suspend fun decryptData(data: ByteArray) = mutex.withLock {
        val init = 0
        val ivMaxSize = 12
        // Input shorter than 12 bytes makes copyOfRange throw. A 33-byte input splits into a
        // 12-byte IV and 21 bytes holding the ciphertext with its 16-byte tag.
        val startIndexBytes = ivMaxSize
        // Leading bytes hold the IV, the rest is the ciphertext
        val iv = data.copyOfRange(init, startIndexBytes)
        val bytes = data.copyOfRange(startIndexBytes, data.size)
        val cipherInstance = Cipher
            .getInstance(TRANSFORMATION)
            .apply {
                val gcmParameterSpec = GCMParameterSpec(128, iv)
                init(Cipher.DECRYPT_MODE, secretKey.value, gcmParameterSpec)
            }
        // Throws when the tag check fails, as with altered bytes or the wrong key.
        cipherInstance.doFinal(bytes)
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
