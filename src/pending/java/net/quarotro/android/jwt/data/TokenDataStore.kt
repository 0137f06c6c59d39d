package net.quarotro.android.jwt.data

import unnamed.ContextCoroutineScope
import unnamed.DataStoreFactory
import okio.FileSystem

public class TokenDataStore(
    fileSystem: FileSystem,
    config: DataStoreConfig,
    scope: ContextCoroutineScope,
) : DataStorageHolderImpl.DataStore {

    /**
     * The serializer encrypts data on disk, and a missing file reads as an object with both tokens
     * null.
     */
    private val dataStore = androidx.datastore.core.b.b(
        DataStoreFactory(
            fileSystem = fileSystem,
            serializer = config.encryptingSerializerFactory
                .create(
                    TokenStorageObject.serializer(),
                    TokenStorageObject(null, null)
                ),
            produceFile = config::getTokenStorageFile
        ),
        scope
    )

    /**
     * Each update is a read-modify-write on the current stored object.
     */
    override suspend fun update(transform: suspend (t: TokenStorageObject) -> TokenStorageObject) =
        dataStore.a(transform)

    override val data = dataStore.d
}
