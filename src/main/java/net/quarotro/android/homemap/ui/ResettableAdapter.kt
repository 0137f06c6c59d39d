package net.quarotro.android.homemap.ui

import unnamed.Resettable2

/**
 * Helper adapter that calls a resettable component on a no-arg callback.
 */
private class ResettableAdapter(private val resettable: Resettable2) {
    /**
     * Each call triggers one reset; the adapter keeps no state between calls.
     */
    operator fun invoke() {
        resettable.reset()
    }
}
