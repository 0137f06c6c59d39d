/*
 * On construction, a store not marked retained is disposed once and then flagged. If the flag is
 * already set, it throws instead of disposing again.
 */
package unnamed

class ManagedValuesHolder : ManagedValuesStore {
    val store = RetainedObjectsHolder()
    init {
        if (!store.isRetained) {
            if (store.isDisposed) {
                IllegalStateThrower.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
            }
            store.disposeAll()
            store.isDisposed = true
        }
    }
}
