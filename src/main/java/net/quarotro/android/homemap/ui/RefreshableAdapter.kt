package net.quarotro.android.homemap.ui

import unnamed.Refreshable

/**
 * Helper adapter that calls a refreshable component on a no-arg callback.
 */
private class RefreshableAdapter(private val refreshable: Refreshable) {
    /**
     * Each call triggers one refresh, so invoking it twice refreshes twice.
     */
    operator fun invoke() {
        refreshable.refresh()
    }
}
