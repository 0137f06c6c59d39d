/*
 * Reads an input stream to its end and closes it, even when reading throws.
 */
package net.quarotro.android.secure.storages

import java.io.InputStream

import kotlin.io.use

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.readInputStreamBytes(
    it: InputStream
): ByteArray {
    return it.use(InputStream::readBytes)
}
