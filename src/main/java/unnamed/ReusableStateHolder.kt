package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider

class ReusableStateHolder(val savedStateHandle: SavedStateHandle) {
    /** The route's reuse argument (the payment devices to reuse and both billing accounts; mandatory), read on each access. */
    val argModel: CorporateReuseB2CMoPArgProvider.Companion.ArgModel
        get() = requireNotNull(savedStateHandle.get<CorporateReuseB2CMoPArgProvider.Companion.ArgModel>(reuseKey.name)) {
            "Expected parcelable to be non-null"
        }

    companion object {
        @JvmField
        val reuseKey: NamedNavArgument = navArgument("reuseB2CMoP") { type = CorporateReuseB2CMoPNavType(false) }
    }
}
