package unnamed

import java.util.ArrayList

/**
 * Every call returns an untyped result, so callers cast it to the expected shape.
 */
internal interface RemoteNameService {
    suspend fun submitName(path: String, body: String, headers: String): Any?

    suspend fun submitNames(names: ArrayList<*>): Any?

    suspend fun fetchName(headers: String): Any?

    suspend fun fetchNameForId(id: String, headers: String): Any?
}
