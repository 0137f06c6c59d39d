/*
 * Forwards each emitted value to onValue after casting it to Boolean, so a non-Boolean value
 * throws ClassCastException.
 */
package net.quarotro.android.camerapark.termsandconditions

import kotlinx.coroutines.flow.FlowCollector

class ContentColumnBooleanCollector<T>(
    private val onValue: (Boolean) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onValue(value as Boolean)
    }
}
