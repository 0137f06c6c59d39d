package unnamed

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class CorporateRegistrationFormArgReader(private val savedStateHandle: SavedStateHandle) {
    val argModel: ArgModel
        get() {
            val value: Any? = savedStateHandle.a(REGISTRATION_FORM_NAV_TYPE.name)
            // Throws IllegalArgumentException when the argument is absent. A non-null value of
            // another type fails the cast with ClassCastException instead. The value is read again
            // on every access.
            return requireNotNull(value) { "Expected parcelable to be non-null" } as ArgModel
        }

    companion object {
        private val REGISTRATION_FORM_NAV_TYPE: ArgumentSpec =
            createArgumentSpec("registrationForm", ArgumentSpecBuilder(1))
    }
}
