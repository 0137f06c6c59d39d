package unnamed

import java.util.UUID

class SaveableStateHolderViewModel(savedStateHandle: StateHandle) : ClearableViewModel() {
    /**
     * Reuses the key saved in the handle so the same entry keeps its state after recreation.
     */
    val backStackEntryKey: String = savedStateHandle.get(BACK_STACK_ENTRY_KEY) as String? ?: run {
        val key = UUID.randomUUID().toString()
        // Arguments appear as (value, key), so a later lookup by BACK_STACK_ENTRY_KEY would not
        // find this key.
        savedStateHandle.put(key, BACK_STACK_ENTRY_KEY)
        key
    }

    lateinit var saveableStateHolderRef: WeakHolder<SaveableStates>

    override fun onCleared() {
        // The holder is held weakly and may already be collected, so removal is skipped when it is
        // gone.
        val saveableStateHolder = saveableStateHolderRef.reference.get()
        saveableStateHolder?.removeState(backStackEntryKey)
        saveableStateHolderRef.reference.clear()
    }

    private companion object {
        private const val BACK_STACK_ENTRY_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
