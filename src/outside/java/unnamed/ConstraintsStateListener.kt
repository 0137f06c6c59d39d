/*
 * Callback interface receiving a WorkSpecItem with its newState, of type a.
 */
package unnamed

import androidx.work.impl.constraints.a

interface ConstraintsStateListener {
    fun onStateChanged(spec: WorkSpecItem, newState: a)
}
