package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class ReusableStateHolder(val savedStateHandle: SavedStateHandle) {
    companion object {
        @JvmField
        val reuseKey: NamedNavArgument = navArgument("reuseB2CMoP") { type = CorporateReuseB2CMoPNavType(false) }
    }
}
