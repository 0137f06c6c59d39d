package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

interface CorporateRegistrationFormController {
    /**
     * Returns the current state of the registration form.
     */
    fun getFormState(): FormState

    /**
     * Applies navigation arguments to the form; flag is passed through as given.
     */
    fun applyArgs(model: ArgModel, flag: Boolean)
}
