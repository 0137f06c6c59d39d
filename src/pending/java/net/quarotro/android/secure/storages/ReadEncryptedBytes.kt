package net.quarotro.android.secure.storages

import unnamed.ByteSource
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the full content of the source as one byte array.
 */
suspend fun CoroutineScope.readEncryptedBytes(
    source: ByteSource
): ByteArray {
    return source.readByteArray()
}
