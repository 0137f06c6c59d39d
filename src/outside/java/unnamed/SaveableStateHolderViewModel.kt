/*
 * Gives a back stack entry a stable key, reusing the one in saved state or storing a new random
 * UUID; clearing removes that key's saved state and drops the weak reference.
 */
package unnamed

import java.util.UUID

class SaveableStateHolderViewModel(savedStateHandle: StateHandle) : ClearableViewModel() {
    val backStackEntryKey: String = savedStateHandle.get(BACK_STACK_ENTRY_KEY) as String? ?: run {
        val key = UUID.randomUUID().toString()
        // Stored under BACK_STACK_ENTRY_KEY so a later lookup by that name finds this key.
        savedStateHandle.put(BACK_STACK_ENTRY_KEY, key)
        key
    }

    lateinit var saveableStateHolderRef: WeakHolder<SaveableStates>

    /**
     * saveableStateHolderRef must be assigned before clearing, or reading the lateinit property
     * throws.
     */
    override fun onCleared() {
        val saveableStateHolder = saveableStateHolderRef.reference.get()
        saveableStateHolder?.removeState(backStackEntryKey)
        saveableStateHolderRef.reference.clear()
    }

    private companion object {
        private const val BACK_STACK_ENTRY_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
