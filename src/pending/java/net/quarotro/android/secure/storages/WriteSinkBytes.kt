package net.quarotro.android.secure.storages

import unnamed.BufferedSink
import unnamed.CoroutineScopeProvider

/**
 * Writes the string's bytes in the platform default charset; the sink stays open.
 */
suspend fun CoroutineScopeProvider.writeSinkBytes(
    it: BufferedSink,
    string: String
) = it.write(string.toByteArray())
