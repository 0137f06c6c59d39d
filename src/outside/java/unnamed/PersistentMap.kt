/*
 * A persistent map from h keys to ValueHolder. read delegates to readLocalValue, and builder and
 * putValue return PersistentLocalMap.
 */
package unnamed

internal interface PersistentMap :
    Map<androidx.compose.runtime.h, ValueHolder>,
    LocalValueMap,
    LocalValueReader {
    override fun read(local: androidx.compose.runtime.h): Any? = readLocalValue(this, local)

    fun builder(): PersistentLocalMap.Builder

    fun putValue(local: androidx.compose.runtime.h, value: ValueHolder): PersistentLocalMap
}
