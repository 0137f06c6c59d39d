/*
 * Builds a bottom-sheet form for invoice delivery details: an SDI code field and a PEC email
 * field, then a billing-address block of street, postal code and city, with a continue button in
 * the scaffold's bottom bar. InvoiceDeliverySheet is the entry point. It passes the text field
 * models and the callback bundle down through CorporateInvoiceDeliveryScreenInternal to
 * DeliveryFormContent, which gives each field its change, focus and IME callbacks. Focus is driven
 * from state: each field watches the shared FormFocusState, takes focus when its own flag is set,
 * and then calls textFieldFocusConsume. The content reports whether it has scrolled away from the
 * top, and the bottom bar uses that flag to show a divider above the button.
 */
package net.quarotro.android.corporate.feature.invoicedelivery.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import kotlinx.coroutines.delay
import net.quarotro.android.R
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph.InvoiceDeliveryCallbacks
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.SecondaryButton
import unnamed.CorporateBottomSheetState
import unnamed.CorporateInvoiceDeliveryScreenState
import unnamed.InvoiceDeliveryTopBar
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.RallyOutlinedTextField
import unnamed.Spacing
import unnamed.UiText

/**
 * Lays out the form's title text, the SDI and PEC fields, a billing-address heading and the three
 * address fields. Each field is composed only when its model's isFocus is true. The IME Next chain
 * runs from SDI to PEC to street to postal code to city through the callback's focus-request
 * lambdas. The city field's Done key submits through onCtaClick, the same path the continue button
 * uses.
 */
@Composable
private fun DeliveryFormContent(
    title: UiText,
    sdiCodeTextField: TextFieldModel,
    pecEmailTextField: TextFieldModel,
    streetTextField: TextFieldModel,
    postalCodeTextField: TextFieldModel,
    cityTextField: TextFieldModel,
    callback: InvoiceDeliveryCallbacks,
    onCtaClick: () -> Unit,
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
) {
    val typography = LocalAppTypography.current
    val colors = LocalColorPalette.current
    // Shared horizontal and top inset for the title text and the address heading, so both line up
    // with the padded fields.
    val spacing = Spacing.spacingMedium.dp
    
    Column {
        // The title comes from screen state as UiText and is resolved to a string during
        // composition.
        TextComposable(
            text = title.resolve(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .padding(top = spacing),
            color = colors.bodyText,
            style = typography.bodyMedium,
        )
        
        Spacer(modifier = Modifier.height(Spacing.spacingMedium.dp))
        
        // spacedBy puts the small gap only between children that are actually composed, so a field
        // that is left out leaves no empty slot.
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp)) {
            if (sdiCodeTextField.isFocus) {
                SdiCodeTexField(
                    formFocusState = formFocusState,
                    sdiCodeTextField = sdiCodeTextField,
                    onChange = callback.sdiCodeChange,
                    onFocusRequest = callback.textFieldFocusConsume,
                    onNext = callback.pecEmailFocusRequest,
                )
            }
            if (pecEmailTextField.isFocus) {
                PecEmailTextField(
                    formFocusState = formFocusState,
                    pecEmailTextField = pecEmailTextField,
                    onChange = callback.pecEmailChange,
                    onFocusRequest = callback.textFieldFocusConsume,
                    onNext = callback.streetFocusRequest,
                )
            }
        }
        
        Box(
            modifier = Modifier
                .padding(horizontal = spacing)
                .padding(vertical = Spacing.spacingMedium.dp),
        ) {
            // Static section label from resources. Unlike the title above, it does not depend on
            // screen state.
            TextComposable(
                text = stringResource(R.string.invoice_delivery_billing_address),
                modifier = Modifier.fillMaxWidth(),
                color = colors.bodyText,
                style = typography.sectionTitle,
            )
        }
        
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp)) {
            if (streetTextField.isFocus) {
                StreetTextField(
                    formFocusState = formFocusState,
                    streetTextField = streetTextField,
                    onChange = callback.streetChange,
                    onFocusChanged = callback.streetFocusChange,
                    onFocusRequest = callback.textFieldFocusConsume,
                    onNext = callback.postalCodeFocusRequest,
                )
            }
            if (postalCodeTextField.isFocus) {
                PostalCodeTextField(
                    formFocusState = formFocusState,
                    postalCodeTextField = postalCodeTextField,
                    onChange = callback.postalCodeChange,
                    onDone = onCtaClick,
                    onFocusChanged = callback.postalCodeFocusChange,
                    onFocusRequest = callback.textFieldFocusConsume,
                    onNext = callback.cityFocusRequest,
                )
            }
            if (cityTextField.isFocus) {
                CityTextField(
                    formFocusState = formFocusState,
                    cityTextField = cityTextField,
                    onChange = callback.cityChange,
                    onDone = onCtaClick,
                    onFocusChange = callback.cityFocusChange,
                    onFocusRequest = callback.textFieldFocusConsume,
                )
            }
        }
    }
}

/**
 * Passes its four arguments straight to Text and adds no behaviour of its own.
 */
@Composable
private fun TextComposable(
    text: String,
    modifier: Modifier,
    color: androidx.compose.ui.graphics.Color,
    style: androidx.compose.ui.text.TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
    )
}

/**
 * Last field in the chain. It uses word capitalisation, and its Done key submits the form through
 * onDone. Every focus change is sent to onFocusChange.
 */
@Composable
private fun CityTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    cityTextField: TextFieldModel,
    onChange: (String) -> Unit,
    onDone: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onFocusRequest: () -> Unit,
) {
    // Kept across recompositions and attached to the text field below with
    // Modifier.focusRequester, so the effect can move focus onto this field.
    val focusRequester = remember { FocusRequester() }
    // The effect is keyed only on formFocusState. This holder lets the effect call the newest
    // onFocusRequest without restarting when the caller passes a new lambda.
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    // Restarts whenever formFocusState changes. Focus is taken first, and only then is the request
    // reported as consumed through the callback.
    LaunchedEffect(formFocusState) {
        if (formFocusState.isCityFocus) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.spacingMedium.dp)) {
        // A null value is shown as an empty field. The error styling appears only when isValid is
        // exactly false.
        RallyOutlinedTextField(
            value = cityTextField.value ?: "",
            label = cityTextField.hint.resolve(),
            tag = cityTextField.testTag,
            enabled = cityTextField.isEnabled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            showError = cityTextField.isValid == false,
            supportingText = cityTextField.errorText.resolve(),
            onValueChange = onChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChange(it.isFocused) },
        )
    }
}

/**
 * Wires the scaffold's top bar, bottom continue bar and scrolling content to the screen state and
 * the callback bundle.
 */
@Composable
internal fun InvoiceDeliverySheet(
    state: CorporateInvoiceDeliveryScreenState,
    sdiCodeTextField: TextFieldModel,
    pecEmailTextField: TextFieldModel,
    streetTextField: TextFieldModel,
    postalCodeTextField: TextFieldModel,
    cityTextField: TextFieldModel,
    callback: InvoiceDeliveryCallbacks,
    sheetState: CorporateBottomSheetState,
) {
    val focusManager = LocalFocusManager.current
    // Written by the content when its scroll position leaves or returns to the top, and read by
    // the bottom bar. It lives here because the bar and the content sit in separate Scaffold
    // slots.
    val isFormScrolled = remember { mutableStateOf(false) }
    
    // System back dismisses the sheet through the same callback as the top bar's back button.
    BackHandler(onBack = callback.onDismiss)
    
    // The bottom button and the IME Done path both clear focus before calling onCtaClick, so no
    // field keeps focus when the form is submitted.
    Scaffold(
        topBar = {
            InvoiceDeliveryTopBar(onBackClick = callback.onDismiss)
        },
        bottomBar = {
            ContinueButtonBar(
                formState = state.formState,
                onClick = {
                    focusManager.clearFocus()
                    callback.onCtaClick()
                },
                visible = isFormScrolled.value,
                modifier = Modifier,
            )
        },
        content = { paddingValues ->
            CorporateInvoiceDeliveryScreenInternal(
                paddingValues = paddingValues,
                sdiCodeTextField = sdiCodeTextField,
                pecEmailTextField = pecEmailTextField,
                streetTextField = streetTextField,
                postalCodeTextField = postalCodeTextField,
                cityTextField = cityTextField,
                callback = callback,
                onCtaClick = {
                    focusManager.clearFocus()
                    callback.onCtaClick()
                },
                isLoading = state.isLoading,
                title = state.formState.title,
                formFocusState = state.formState.focusState,
                onDeliveryFormVisibleChanged = { isFormScrolled.value = it },
            )
        },
    )
}

/**
 * Scrollable body of the sheet: title section, then either a loader or the form, then a bottom
 * spacer. It reports to the parent when scrolling moves the content off or back to the top.
 */
@Composable
private fun CorporateInvoiceDeliveryScreenInternal(
    paddingValues: PaddingValues,
    sdiCodeTextField: TextFieldModel,
    pecEmailTextField: TextFieldModel,
    streetTextField: TextFieldModel,
    postalCodeTextField: TextFieldModel,
    cityTextField: TextFieldModel,
    callback: InvoiceDeliveryCallbacks,
    onCtaClick: () -> Unit,
    isLoading: Boolean,
    title: UiText,
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    onDeliveryFormVisibleChanged: (Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    // True while the column is scrolled away from the top. derivedStateOf notifies readers only
    // when the boolean flips. For example, scrolling from 0 to 40 px and then to 120 px gives one
    // change, false to true, not one per pixel.
    val isButtonVisible = remember {
        derivedStateOf {
            scrollState.value > 0
        }
    }
    // Lets the keyed effect below call the latest callback without relaunching when the parent
    // recomposes with a new lambda.
    val currentOnDeliveryFormVisibleChanged = rememberUpdatedState(onDeliveryFormVisibleChanged)
    
    // Runs once on first composition, reporting false, and again on every flip. The parent's flag
    // therefore follows the scroll state without a callback per frame.
    LaunchedEffect(isButtonVisible.value) {
        currentOnDeliveryFormVisibleChanged.value(isButtonVisible.value)
    }
    
    // Padding is applied before verticalScroll, so the scaffold insets stay fixed while the
    // content inside them scrolls.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        TitleSection()
        // While loading, the loader replaces only the form; the title section and the bottom
        // spacer stay in place.
        if (isLoading) {
            RallyLoader(modifier = Modifier.weight(1f))
        } else {
            DeliveryFormContent(
                title = title,
                sdiCodeTextField = sdiCodeTextField,
                pecEmailTextField = pecEmailTextField,
                streetTextField = streetTextField,
                postalCodeTextField = postalCodeTextField,
                cityTextField = cityTextField,
                callback = callback,
                onCtaClick = onCtaClick,
                formFocusState = formFocusState,
            )
        }
        Spacer(modifier = Modifier.height(Spacing.spacingMedium.dp))
    }
}

/**
 * The visible flag animates only the divider; the continue button is always shown.
 */
@Composable
private fun ContinueButtonBar(
    formState: CorporateInvoiceDeliveryScreenState.FormState,
    onClick: () -> Unit,
    visible: Boolean,
    modifier: Modifier,
) {
    // Recomputed only when formState changes by equality. isFormFilled true gives ENABLED and
    // false gives DISABLED.
    val buttonState by remember(formState) {
        mutableStateOf(
            if (formState.isFormFilled) RallyButtonState.ENABLED
            else RallyButtonState.DISABLED
        )
    }
    
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
    ) {
        AnimatedVisibility(visible = visible) {
            HorizontalDivider()
        }
        ContinueButton(
            state = buttonState,
            onClick = onClick,
        )
    }
}

@Composable
private fun ContinueButton(
    state: RallyButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium.dp),
    ) {
        // On click the button first takes focus itself and then runs onClick. In the sheet, that
        // callback clears focus again before submitting.
        SecondaryButton(
            text = stringResource(R.string.continue_cta),
            modifier = Modifier
                .padding(horizontal = Spacing.spacingMedium.dp)
                .focusRequester(focusRequester),
            onClick = {
                focusRequester.requestFocus()
                onClick()
            },
            state = state,
        )
    }
}

/**
 * Shows the screen title as an accessibility heading, with a width that depends on the window's
 * width class.
 */
@Composable
private fun TitleSection() {
    // (currentWindowAdaptiveInfo, material3-adaptive's, which the build does not hold: the window's size class
    // computed from the window's width and height in dp, as it computes it.)
    val windowSizeClass = LocalConfiguration.current.let { WindowSizeClass.compute(it.screenWidthDp.toFloat(), it.screenHeightDp.toFloat()) }
    
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacingMedium.dp)
                .padding(top = Spacing.spacingMedium.dp),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
        ) {
            // On compact widths the title is limited to Spacing.titleWidth. Wider windows let it
            // span the full row.
            // (Spacing.titleWidth is declared nowhere: the width given here is this screen's.)
            val modifier = if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
                // A 411 dp wide window is under the 600 dp compact limit, so the title is held to
                // 280 dp. A 700 dp window is not compact, so the title spans the row.
                Modifier.width(280.dp)
            } else {
                Modifier.fillMaxWidth()
            }
            
            // heading() marks the title for screen readers that navigate by headings.
            TextComposable(
                text = stringResource(R.string.invoice_delivery_title),
                modifier = modifier.semantics { heading() },
                color = LocalColorPalette.current.titleText,
                style = LocalAppTypography.current.titleMedium,
            )
        }
    }
}

/**
 * Uses the email keyboard, and Next moves on to the street field through onNext. Unlike the
 * address fields, it reports no focus changes.
 */
@Composable
private fun PecEmailTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    pecEmailTextField: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    LaunchedEffect(formFocusState) {
        if (formFocusState.isPecEmailFocus) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.spacingMedium.dp)) {
        RallyOutlinedTextField(
            value = pecEmailTextField.value ?: "",
            label = pecEmailTextField.hint.resolve(),
            tag = pecEmailTextField.testTag,
            enabled = pecEmailTextField.isEnabled,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            showError = pecEmailTextField.isValid == false,
            supportingText = pecEmailTextField.errorText.resolve(),
            onValueChange = onChange,
            modifier = Modifier.focusRequester(focusRequester),
        )
    }
}

/**
 * Uses a numeric keyboard with ImeAction.Next, so the key shown is Next and onNext moves focus to
 * the city field. Each focus change is sent to onFocusChanged.
 */
@Composable
private fun PostalCodeTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    postalCodeTextField: TextFieldModel,
    onChange: (String) -> Unit,
    onDone: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    LaunchedEffect(formFocusState) {
        if (formFocusState.isPostalCodeFocus) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.spacingMedium.dp)) {
        RallyOutlinedTextField(
            value = postalCodeTextField.value ?: "",
            label = postalCodeTextField.hint.resolve(),
            tag = postalCodeTextField.testTag,
            enabled = postalCodeTextField.isEnabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onDone = { onDone() },
                onNext = { onNext() },
            ),
            showError = postalCodeTextField.isValid == false,
            supportingText = postalCodeTextField.errorText.resolve(),
            onValueChange = onChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged(it.isFocused) },
        )
    }
}

/**
 * First field of the form. Input is capitalised character by character, and Next leads to the PEC
 * field.
 */
@Composable
private fun SdiCodeTexField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    sdiCodeTextField: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    // Same focus pattern as the other fields, except that it waits 100 ms before requesting focus.
    // If formFocusState changes during that wait, the effect is cancelled, and neither the focus
    // request nor the consume call happens.
    LaunchedEffect(formFocusState) {
        if (formFocusState.isSdiCodeFocus) {
            delay(100)
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.spacingMedium.dp)) {
        RallyOutlinedTextField(
            value = sdiCodeTextField.value ?: "",
            label = sdiCodeTextField.hint.resolve(),
            tag = sdiCodeTextField.testTag,
            enabled = sdiCodeTextField.isEnabled,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            showError = sdiCodeTextField.isValid == false,
            supportingText = sdiCodeTextField.errorText.resolve(),
            onValueChange = onChange,
            modifier = Modifier.focusRequester(focusRequester),
        )
    }
}

/**
 * Text is capitalised by words, and Next leads to the postal code field. Each focus change is sent
 * to onFocusChanged.
 */
@Composable
private fun StreetTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    streetTextField: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    LaunchedEffect(formFocusState) {
        if (formFocusState.isStreetFocus) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.spacingMedium.dp)) {
        RallyOutlinedTextField(
            value = streetTextField.value ?: "",
            label = streetTextField.hint.resolve(),
            tag = streetTextField.testTag,
            enabled = streetTextField.isEnabled,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            showError = streetTextField.isValid == false,
            supportingText = streetTextField.errorText.resolve(),
            onValueChange = onChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged(it.isFocused) },
        )
    }
}
