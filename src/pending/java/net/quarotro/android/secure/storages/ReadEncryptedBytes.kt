package net.quarotro.android.secure.storages

import unnamed.ByteSource
import unnamed.CoroutineScopeProvider

/**
 * Returns the full content of the source as one byte array.
 */
suspend fun CoroutineScopeProvider.readEncryptedBytes(
    source: ByteSource
): ByteArray {
    return source.readByteArray()
}
