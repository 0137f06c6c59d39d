package unnamed

import androidx.compose.runtime.MutableState

/**
 * The grouping sheet's "Clear Local" button: the local overrides are dropped (the store's reset
 * resets its mutable providers), so the store no longer has local entries (isActive). The sheet
 * named it ViewModelAction(0, store, state); that name is held by src/outside's R8-merged
 * ViewModelAction(target, kind), another class.
 */
class ClearLocalAction(val kind: Int, val store: KeyValueStore, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        store.reset()
        state.value = false
    }
}
