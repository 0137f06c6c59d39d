/*
 * Builds the promo-code entry screen. AddPromotionsScreen is the stateful entry point: it wraps
 * the caller's back and done callbacks so the view model hears about close and add taps first. It
 * also moves focus to the input on first show and records a screen-shown analytics event.
 * AddPromotionsScreenContent lays out a close button, the input and an OK button. PromoCodeInput
 * draws the text field from AddPromotionsState and shows its error message when one is present.
 */
package net.quarotro.android.promotions.addpromotions.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel
import unnamed.AddPromotionsScreenShownEvent
import unnamed.AddPromotionsState
import unnamed.LocalColorPalette
import unnamed.RallyOutlinedTextField
import unnamed.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddPromotionsScreenContent(
    onBack: () -> Unit,
    state: AddPromotionsState,
    onDone: () -> Unit,
    focusRequester: FocusRequester,
    onChange: (String) -> Unit,
) {
    // Paints the palette background behind the system bars, then insets the content past them with
    // systemBarsPadding.
    Column(
        modifier = Modifier.background(LocalColorPalette.current.background, RectangleShape).systemBarsPadding(),
    ) {
        // testTagsAsResourceId exposes the testTag values below as resource ids, so UI Automator
        // tests can locate the input field.
        Scaffold(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            },
            bottomBar = {
                Button(onClick = onDone, enabled = state.promoCodeTextField.isNotBlank()) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            containerColor = LocalColorPalette.current.background,
        ) { padding ->
            Box(modifier = Modifier.padding(padding).focusRequester(focusRequester)) {
                PromoCodeInput(state, onChange)
            }
        }
    }
}

@Composable
fun AddPromotionsScreen(
    state: AddPromotionsState,
    onBack: () -> Unit,
    onDone: () -> Unit,
    onChange: (String) -> Unit,
    viewModel: AddPromotionsViewModel = hiltViewModel(),
) {
    // Remembered so one requester survives recomposition; the Box modifier and the LaunchedEffect
    // below must share the same instance.
    val focusRequester = remember { FocusRequester() }
    // System back takes the same path as the close button: the view model is told about the close
    // before the caller navigates away.
    BackHandler {
        viewModel.onCloseClicked()
        onBack()
    }
    // Done reports the current text to onAddClicked before calling the caller's onDone, which in
    // the navigation setup is applyPromoCode.
    AddPromotionsScreenContent(
        onBack = {
            viewModel.onCloseClicked()
            onBack()
        },
        state = state,
        onDone = {
            viewModel.onAddClicked(state.promoCodeTextField)
            onDone()
        },
        focusRequester = focusRequester,
        onChange = onChange,
    )
    // Runs once per entry into composition, after the initial composition is applied, so the
    // requester is already attached when requestFocus runs and the shown event is tracked only
    // once.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        viewModel.analyticsRecorder.track(AddPromotionsScreenShownEvent())
    }
}

@Composable
fun PromoCodeInput(state: AddPromotionsState, onChange: (String) -> Unit) {
    // showError and the trailing icon both depend on a non-blank errorMessage, so an empty or
    // whitespace-only message shows neither.
    val errorMessage = state.errorMessage
    RallyOutlinedTextField(
        value = state.promoCodeTextField,
        onValueChange = onChange,
        modifier = Modifier.testTag("addPromotionsScreen_input_field"),
        showError = !errorMessage.isBlank(),
        supportingText = state.errorMessage,
        placeholder = stringResource(R.string.promotions_promo_code_hint),
        // Shown only while there is an error to report.
        trailingIcon = if (!errorMessage.isBlank()) {
            { Icon(Icons.Filled.Warning, contentDescription = null) }
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        readOnly = false,
        isError = false,
        tag = "addPromotionsScreen_promoCode_textField",
    )
}
