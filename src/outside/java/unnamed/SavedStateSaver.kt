package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * Writes the current values and provider states of [holder] into its stored values and returns them as a bundle.
 */
class SavedStateSaver(val holder: SavedStateHolder) : SavedStateRegistry.SavedStateProvider {
    /**
     * Derived values and state flows are copied into the stored state first so the bundle has
     * their current values.
     */
    override fun saveState(): Bundle {
        with(holder) {
            // Copies are iterated so the source maps may change while saving.
            derivedStates.toMap().forEach { (property, state) ->
                updateState(state.value, property)
            }
            stateFlows.toMap().forEach { (property, state) ->
                updateState(state.saveState(), property)
            }

            return BundleFactory.fromPairs(*state.toList().toTypedArray())
        }
    }
}
