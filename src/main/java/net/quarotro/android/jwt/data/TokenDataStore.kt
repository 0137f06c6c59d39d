/*
 * Builds a file-backed DataStore for the token pair from the given file system, config and scope,
 * and forwards reads and updates to it.
 */
package net.quarotro.android.jwt.data

import unnamed.ContextCoroutineScope
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioStorage
import okio.FileSystem
import okio.Path.Companion.toOkioPath

public class TokenDataStore(
    fileSystem: FileSystem,
    config: DataStoreConfig,
    scope: ContextCoroutineScope,
) : DataStorageHolderImpl.DataStore {

    /**
     * The store reads and writes the getTokenStorageFile path through Okio. It uses a serializer
     * that the config's factory builds from TokenStorageObject's serializer and an all-null
     * object, and runs in the given scope.
     */
    private val dataStore = DataStoreFactory.create(
        OkioStorage(
            fileSystem = fileSystem,
            serializer = config.encryptingSerializerFactory
                .create(
                    TokenStorageObject.serializer(),
                    TokenStorageObject(null, null)
                ),
            producePath = { config.getTokenStorageFile().toOkioPath() }
        ),
        scope = scope
    )

    override suspend fun updateData(transform: suspend (t: TokenStorageObject) -> TokenStorageObject) =
        dataStore.updateData(transform)

    override val data = dataStore.data
}
