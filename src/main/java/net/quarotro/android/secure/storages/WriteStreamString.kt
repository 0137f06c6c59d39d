/*
 * Writes a string's UTF-8 bytes to an output stream, then closes the stream even if the write
 * throws.
 */
package net.quarotro.android.secure.storages

import java.io.OutputStream

import kotlin.io.use

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.writeStreamString(
    it: OutputStream,
    string: String
) {
    it.use { stream ->
        stream.write(string.toByteArray())
    }
}
