package unnamed

import androidx.lifecycle.SavedStateHandle

class ReusableStateHolder(val savedStateHandle: SavedStateHandle) {
    companion object {
        @JvmField
        val reuseKey: NavArgKey = NavArgKeyFactory.create("reuseB2CMoP", LoginResponseMapper2(0))
    }
}
