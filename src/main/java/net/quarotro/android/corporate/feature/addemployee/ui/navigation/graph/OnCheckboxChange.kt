/*
 * Builds a checkbox handler that updates the view model's state flow with update, which retries on
 * concurrent writes, copying every layer and replacing only the terms-and-conditions checkbox with
 * the new checked value.
 */
package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

import kotlinx.coroutines.flow.update
import unnamed.CorporateAddEmployeeScreenState

internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onCheckboxChange: (Boolean) -> Unit get() = { isChecked ->
    _state.update { currentState ->
        currentState.copy(
            formState = currentState.formState.copy(
                termsAndConditions = currentState.formState.termsAndConditions.copy(
                    checkbox = if (currentState.formState.termsAndConditions.checkbox != null) {
                        // A null checkbox stays null, so this handler never adds a checkbox the
                        // state did not already hold.
                        CorporateAddEmployeeScreenState.TermsAndConditions.Checkbox(
                            isChecked,
                        )
                    } else {
                        null
                    },
                ),
            ),
        )
    }
}
