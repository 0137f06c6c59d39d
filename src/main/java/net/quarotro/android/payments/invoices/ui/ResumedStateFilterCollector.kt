package net.quarotro.android.payments.invoices.ui

import androidx.lifecycle.Lifecycle
import unnamed.ValueCollector

/**
 * Passes on only RESUMED states; all other lifecycle states are dropped.
 */
internal class ResumedStateFilterCollector(private val downstream: ValueCollector<Lifecycle.State>) :
    ValueCollector<Lifecycle.State> {
    override suspend fun emit(value: Lifecycle.State) {
        if (value == Lifecycle.State.RESUMED) downstream.emit(value)
    }
}
