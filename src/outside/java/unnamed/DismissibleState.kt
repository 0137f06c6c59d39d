/*
 * A SwipeableState over DismissValue whose confirm callback can refuse each proposed change.
 */
package unnamed

import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeableState

class DismissibleState(initialValue: DismissValue, confirmStateChange: (DismissValue) -> Boolean) :
    SwipeableState<DismissValue>(initialValue, confirmStateChange)
