/*
 * Configures a popUpTo block so that popped destinations keep their saved state.
 */
package unnamed

import androidx.navigation.PopUpToBuilder

class NavigateOptionsSaveState : (PopUpToBuilder) -> Unit {
        override fun invoke(navOptionsBuilder: PopUpToBuilder) {
            navOptionsBuilder.saveState = true
        }
    }
