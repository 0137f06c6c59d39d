/*
 * Writes a string's UTF-8 bytes to an okio sink without flushing or closing it.
 */
package net.quarotro.android.secure.storages

import okio.BufferedSink
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.writeSinkBytes(
    it: BufferedSink,
    string: String
) = it.write(string.toByteArray())
