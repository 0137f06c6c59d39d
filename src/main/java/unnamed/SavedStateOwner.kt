package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/** A [LifecycleOwner] that also exposes a saved-state registry. */
public interface SavedStateOwner : LifecycleOwner {
    /**
     * Both the registry and the lifecycle come from the same owner.
     */
    public val savedStateRegistry: SavedStateRegistry
}
