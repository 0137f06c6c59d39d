/*
 * Holds the context and serializer factory for the token store, and resolves its file as
 * secure/tokens.json under filesDir.
 */
package net.quarotro.android.jwt.data

import java.io.File
import unnamed.AppContext
import unnamed.SerializerBuilder

public class DataStoreConfig internal constructor(
    internal val applicationContext: AppContext,
    internal val encryptingSerializerFactory: SerializerBuilder,
)
internal fun DataStoreConfig.getTokenStorageFile(): File =
    File(applicationContext.filesDir, "secure/tokens.json")
