package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

import net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel
import unnamed.CorporateAddEmployeeScreenState

/**
 * Bundles the view model's handlers as function references so the screen never needs the view
 * model itself. formState and navigation are passed through untouched.
 */
class AddEmployeeActions(
    model: CorporateAddEmployeeViewModel,
    val formState: () -> Unit,
    val navigation: () -> Unit,
) {

    /**
     * Each reference is bound to this model instance when the object is built, so a new model
     * requires new actions.
     */
    val firstNameChange: (String) -> Unit =
        model.onFirstNameChange

    val lastNameChange: (String) -> Unit =
        model.onLastNameChange

    val emailChange: (String) -> Unit =
        model.onEmailChange

    val phoneNumberChange: (String) -> Unit =
        model.onPhoneNumberChange

    val textFieldFocusConsume: () -> Unit =
        model.onTextFieldFocusConsume

    val lastNameFocusRequest: () -> Unit =
        model.onLastNameFocusRequest

    val emailFocusRequest: () -> Unit =
        model.onEmailFocusRequest

    val phoneNumberFocusRequest: () -> Unit =
        model.onPhoneNumberFocusRequest

    val addEmployeeClick: () -> Unit =
        model.onAddEmployeeClick

    val checkboxChange: (Boolean) -> Unit =
        model.onCheckboxChange

    val handleUrlError: (String) -> Unit =
        model.onHandleUrlError

    /**
     * Back from the page (its top bar and the system back): a page that may go back closes itself
     * (formState), one that may not closes the flow (navigation). (Written from the screen's calls.)
     */
    fun onNavigateBack(state: CorporateAddEmployeeScreenState) {
        if (state.canNavigateBack) formState() else navigation()
    }
}
