/*
 * State that also exposes an optional equality policy and a source record.
 */
package unnamed

import androidx.compose.runtime.State

interface TypedProvider<T> : State<T> {
    val policy: EqualityChecker<T>?
    val source: DerivedStateTarget.Record
}
