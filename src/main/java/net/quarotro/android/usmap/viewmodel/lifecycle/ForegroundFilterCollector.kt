/*
 * Passes each true value to the wrapped collector and silently drops every false one.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import kotlinx.coroutines.flow.FlowCollector

class ForegroundFilterCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = if (value) downstream.emit(value) else Unit
}
