package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument

class ReusableStateHolder(val savedStateHandle: SavedStateHandle) {
    companion object {
        @JvmField
        val reuseKey: NavArgKey = navArgument("reuseB2CMoP", LoginResponseMapper2(0))
    }
}
