package unnamed

import androidx.compose.ui.layout.u

// Keeps at most MaxItemReuseCount released slots per item key for reuse.
class ItemReuseTracker(
    private val keyMapper: ComposableLambdaCache
) : u {
    // Number of slots retained so far for each item key
    private val reuseCounts = StateHolderFactory.create<Any>()

    /**
     * Recounts from scratch on every call, so counts never carry over between passes.
     */
    override fun a(previousInRelease: u.a) {
        reuseCounts.clear()

        previousInRelease.a.forEach { nodeId ->
            val key = keyMapper.getItemKey(nodeId)
            val stateIndex = reuseCounts.indexOf(key)

            // Keys not seen yet in this pass start at zero.
            val prevScore = if (stateIndex >= 0) reuseCounts.counts[stateIndex] else 0
            // Once a key already holds MaxItemReuseCount slots, further released slots with that
            // key are dropped from the reuse set.
            if (prevScore == MaxItemReuseCount) {
                previousInRelease.remove(nodeId)
            } else {
                reuseCounts.put(score = prevScore + 1, key = key)
            }
        }
    }

    /**
     * Two slots are interchangeable only when they map to equal item keys.
     */
    override fun b(
        slotId: Any?,
        reusableSlotId: Any?
    ): Boolean = keyMapper.getItemKey(slotId) == keyMapper.getItemKey(reusableSlotId)
}

/**
 * Per-key cap; with 7, an eighth released slot of the same key is removed.
 */
private const val MaxItemReuseCount = 7
