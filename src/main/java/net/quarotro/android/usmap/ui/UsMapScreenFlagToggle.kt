/*
 * Reads the flag from the current screen state and reports its opposite through onFlagChanged. The
 * screen state itself is never written here.
 */
package net.quarotro.android.usmap.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ScreenState

class UsMapScreenFlagToggle(
    private val onFlagChanged: Function1<Boolean, Unit>,
    private val screenState: MutableStateFlow<ScreenState>
) {
    suspend operator fun CoroutineScope.invoke() {
        // Reports the inverse of the current flag
        val flag = screenState.value.flagState
        // The comparison is with true, so every value other than true leads to reporting true.
        if(flag == true) {
            onFlagChanged(false)
        } else {
            onFlagChanged(true)
        }
    }
}
