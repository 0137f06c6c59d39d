/*
 * Reads all remaining bytes of an okio source and leaves the source open.
 */
package net.quarotro.android.secure.storages

import okio.BufferedSource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.readEncryptedBytes(
    source: BufferedSource
): ByteArray {
    return source.readByteArray()
}
