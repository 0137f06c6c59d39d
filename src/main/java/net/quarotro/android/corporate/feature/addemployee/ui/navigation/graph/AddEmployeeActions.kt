package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

import net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel
import unnamed.CorporateFlowNavigator

/**
 * Bundles the view model's handlers as function references so the screen never needs the view
 * model itself. formState and navigation are passed through untouched.
 */
class AddEmployeeActions(
    model: CorporateAddEmployeeViewModel,
    val formState: () -> Unit,
    val navigation: CorporateFlowNavigator,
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
        model::onHandleUrlError
}
