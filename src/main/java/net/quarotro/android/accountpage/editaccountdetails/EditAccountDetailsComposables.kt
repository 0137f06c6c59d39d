/*
 * Renders the edit-account-details form with Compose. The screen entry point connects a
 * Hilt-provided ProfileFormViewModel to a scrolling layout with a collapsing top bar. The content
 * composable lays out up to eight validated text fields and a save button. Data flows one way:
 * each field reads its text and validity from a FieldValidation, and an edit builds a new
 * FieldValidation through withValue and hands it to onFieldChange, so the visible text changes
 * only when the caller feeds updated state back in.
 */
package net.quarotro.android.accountpage.editaccountdetails

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

import androidx.compose.runtime.currentComposer
import unnamed.FieldValidation
import unnamed.FieldValidation.City
import unnamed.FieldValidation.Email
import unnamed.FieldValidation.FirstName
import unnamed.FieldValidation.HouseNumber
import unnamed.FieldValidation.LastName
import unnamed.FieldValidation.PersonalIdentityNumber
import unnamed.FieldValidation.PostalCode
import unnamed.FieldValidation.StreetAddress
import unnamed.ComposeFlavorTheme
import unnamed.EditAccountDetailsUiState
import unnamed.NestedScrollContent
import unnamed.ProfileFormViewModel
import net.quarotro.android.R
import unnamed.RallyOutlinedTextField

object EditAccountDetailsComposables {
    @Composable
    fun EditAccountDetailsContent(
        paddingValues: PaddingValues,
        uiState: EditAccountDetailsUiState,
        onFieldChange: (FieldValidation) -> Unit,
        onSave: () -> Unit,
        scrollState: ScrollState
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // verticalScroll comes before both padding modifiers, so the 16dp side inset and the
            // outer paddingValues sit inside the scrollable area and scroll with the fields.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp)
                    .padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // The fields below are drawn in a fixed order, top to bottom, each taken from this
                // per-field state holder.
                val accountDetails = uiState.stateByField
                EditAccountDetailsField(accountDetails.firstNameValidation, onFieldChange)
                EditAccountDetailsField(accountDetails.lastNameValidation, onFieldChange)
                EditAccountDetailsField(accountDetails.streetAddressValidation, onFieldChange)
                EditAccountDetailsField(accountDetails.houseNumberValidation, onFieldChange)
                EditAccountDetailsField(accountDetails.postalCodeValidation, onFieldChange)
                EditAccountDetailsField(accountDetails.cityValidationText, onFieldChange)
                // Email ends the form only when the identity-number field is hidden. If
                // personalIdentityNumberValidation.isSupported is false, this passes true and
                // Email gets the Done action; otherwise it gets Next.
                EditAccountDetailsField(
                    accountDetails.emailValidation,
                    onFieldChange,
                    !accountDetails.personalIdentityNumberValidation.isSupported
                )
                // The identity-number field always passes true, because when it is shown it is the
                // last field before the save button.
                EditAccountDetailsField(accountDetails.personalIdentityNumberValidation, onFieldChange, true)
                EditAccountDetailsSaveButton(uiState.buttonState, onSave)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    // isExpanded marks the last visible field: its keyboard action is Done instead of Next.
    @Composable
    fun EditAccountDetailsField(
        field: FieldValidation,
        onValueChange: (FieldValidation) -> Unit,
        isExpanded: Boolean = false
    ) {
        // Unsupported fields emit nothing at all, so their value and validity are ignored.
        if (field.isSupported) {
            val value = field.value
            // This when is an expression without an else branch, so it must cover every
            // FieldValidation subtype. Adding a new subtype will not compile until a label branch
            // is added here.
            val label = when (field) {
                is City -> stringResource(R.string.personal_account_edit_address_hint_city)
                is Email -> stringResource(R.string.personal_account_edit_address_hint_email)
                is FirstName -> stringResource(R.string.personal_account_edit_address_hint_first_name)
                is HouseNumber -> stringResource(R.string.personal_account_edit_address_hint_house_number)
                is LastName -> stringResource(R.string.personal_account_edit_address_hint_last_name)
                is PersonalIdentityNumber -> stringResource(R.string.personal_account_edit_address_hint_personal_identity_number)
                is PostalCode -> stringResource(R.string.personal_account_edit_address_hint_postal_code)
                is StreetAddress -> stringResource(R.string.personal_account_edit_address_hint_street_address)
            }
            // The text field keeps no text state of its own. It shows field.value, and each
            // keystroke goes up as field.withValue(newValue) instead of changing local state.
            RallyOutlinedTextField(
                value,
                onValueChange = { newValue ->
                    onValueChange(field.withValue(newValue))
                },
                label = label,
                showError = !field.validity.isValid(),
                supportingText = when (field.validity) {
                    // A valid field gets an empty supporting text, and showError is false. Any
                    // other result sets showError and shows the matching message. Like the label
                    // mapping, this when must list every ValidationResult entry.
                    ValidationResult.VALID -> ""
                    ValidationResult.INCORRECT_FORMAT -> stringResource(R.string.edit_account_details_field_validation_error_format)
                    ValidationResult.BLANK_WHEN_REQUIRED -> stringResource(R.string.edit_account_details_field_validation_error_required)
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = if (isExpanded) ImeAction.Done else ImeAction.Next
                )
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EditAccountDetailsScreen(
        onClose: () -> Unit,
        modifier: Modifier = Modifier,
        viewModel: ProfileFormViewModel = hiltViewModel()
    ) {
        // The scroll state is created at screen level and passed down, so the scroll position
        // survives recomposition of the content.
        val scrollState = rememberScrollState()
        // Keyed on Unit, this effect starts observation once when the screen enters composition
        // and does not restart on recomposition. It is cancelled when the screen leaves
        // composition.
        LaunchedEffect(Unit) {
            viewModel.observeEditAccountDetails()
        }
        // Collection follows the lifecycle: state updates are gathered only while the lifecycle is
        // at least STARTED, and the last value is kept while collection is paused.
        val formState = viewModel.formStateFlow.collectAsStateWithLifecycle()
        // With exit-until-collapsed, the top app bar collapses as the content scrolls up and
        // expands again only when the content is scrolled back to its top.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            rememberTopAppBarState()
        )
        ComposeFlavorTheme {
            NestedScrollContent(
                modifier,
                scrollBehavior,
                onClose,
                viewModel,
                scrollState,
                formState
            ).invoke(currentComposer, 0)
        }
    }

    @Composable
    fun EditAccountDetailsBottomSheet(
        isVisible: Boolean?,
        title: String?,
        onDismissRequested: () -> Unit
    ) {
        val event = if (title != null || isVisible == false) {
            RallyBottomSheetEvent.VISIBLE
        } else {
            RallyBottomSheetEvent.HIDDEN
        }
        ModalBottomSheet(
            event,
            true,
            onDismissRequest = onDismissRequested
        ) {
            // The sheet and its content share one dismiss callback, so dismissing from outside the
            // sheet or from inside its content reaches the same handler.
            BottomSheetContent(
                title,
                onDismissRequested
            )
        }
    }

    @Composable
    fun EditAccountDetailsSaveButton(state: RallyButtonState, onClick: () -> Unit) {
        // The button's state comes straight from uiState.buttonState, so any enabled or loading
        // look is decided by the caller, not by this composable.
        SecondaryButton(
            text = stringResource(R.string.personal_account_edit_address_save_button),
            onClick = onClick,
            state = state
        )
    }
}
