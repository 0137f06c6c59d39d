package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class CorporateRegistrationFormArgReader(private val savedStateHandle: SavedStateHandle) {
    val argModel: ArgModel
        get() {
            val value: Any? = savedStateHandle.get<Any?>(REGISTRATION_FORM_NAV_TYPE.name)
            // Throws IllegalArgumentException when the argument is absent. A non-null value of
            // another type fails the cast with ClassCastException instead. The value is read again
            // on every access.
            return requireNotNull(value) { "Expected parcelable to be non-null" } as ArgModel
        }

    companion object {
        val REGISTRATION_FORM_NAV_TYPE: NamedNavArgument =
            navArgument("registrationForm") { type = CorporateRegistrationFormNavType(false) }
    }
}
