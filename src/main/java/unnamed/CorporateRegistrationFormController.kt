package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

interface CorporateRegistrationFormController {
    /**
     * Where the registration form goes next (SelectionState2: None2 until the form's arguments are applied), once
     * per event. (The registration form's view model reads it as getNavigationEvents(); its own formState is the
     * screen's form state.)
     */
    val navigationEvents: StateFlow<SingleEvent<SelectionState2>>

    /**
     * Applies navigation arguments to the form; flag is passed through as given.
     */
    fun applyArgs(model: ArgModel, flag: Boolean)
}
