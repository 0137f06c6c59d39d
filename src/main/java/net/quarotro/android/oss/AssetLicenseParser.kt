/*
 * Reads the bundled artifacts.json asset on the IO dispatcher and decodes it as a JSON list of
 * Artifact records, streaming through an okio buffered source.
 */
package net.quarotro.android.oss

import android.content.res.AssetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.okio.decodeFromBufferedSource
import okio.buffer
import okio.source
import unnamed.Artifact

class AssetLicenseParser(val assets: AssetManager) {
    suspend fun readFromAssets(): List<Artifact> = withContext(Dispatchers.IO) {
        // The source is closed by use whether decoding succeeds or throws, and any exception
        // reaches the caller.
        assets.open("artifacts.json").source().buffer().use { source ->
            Json.decodeFromBufferedSource(
                ListSerializer(Artifact.serializer()),
                source,
            )
        }
    }
}
