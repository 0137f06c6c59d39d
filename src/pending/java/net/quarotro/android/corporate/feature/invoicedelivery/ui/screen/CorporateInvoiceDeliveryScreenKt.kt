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
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.window.core.layout.WindowWidthSizeClass
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph.InvoiceDeliveryCallbacks
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import unnamed.AppScaffold
import unnamed.CorporateBottomSheetState
import unnamed.CorporateInvoiceDeliveryScreenState
import unnamed.InvoiceDeliveryLoading
import unnamed.InvoiceDeliveryStrings
import unnamed.InvoiceDeliveryTopBar
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.RallyOutlinedTextField
import unnamed.SharedStrings
import unnamed.Spacing
import unnamed.TextFieldState
import unnamed.TextMessage

@Composable
private fun DeliveryFormContent(
    title: TextMessage,
    sdiCodeTextField: TextFieldState,
    pecEmailTextField: TextFieldState,
    streetTextField: TextFieldState,
    postalCodeTextField: TextFieldState,
    cityTextField: TextFieldState,
    callback: InvoiceDeliveryCallbacks,
    onCtaClick: () -> Unit,
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
) {
    val typography = LocalAppTypography.current
    val colors = LocalColorPalette.current
    val spacing = Spacing.contentPadding
    
    Column {
        TextComposable(
            text = title.resolve(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .padding(top = spacing),
            color = colors.bodyText,
            style = typography.formTitle,
        )
        
        Spacer(modifier = Modifier.height(Spacing.sectionSpacing))
        
        // Only visible fields are composed, so a hidden field's focus effect never runs even if
        // its focus flag is set.
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.fieldSpacing)) {
            if (sdiCodeTextField.isVisible) {
                SdiCodeTexField(
                    formFocusState = formFocusState,
                    sdiCodeTextField = sdiCodeTextField,
                    onChange = callback.onSdiCodeChanged,
                    onFocusRequest = callback.onFieldFocused,
                    onNext = callback.onSdiCodeNext,
                )
            }
            if (pecEmailTextField.isVisible) {
                PecEmailTextField(
                    formFocusState = formFocusState,
                    pecEmailTextField = pecEmailTextField,
                    onChange = callback.onPecEmailChanged,
                    onFocusRequest = callback.onFieldFocused,
                    onNext = callback.onPecEmailNext,
                )
            }
        }
        
        // The section label sits in its own padded Box so its vertical spacing is separate from
        // the field spacing.
        Box(
            modifier = Modifier
                .padding(horizontal = spacing)
                .padding(vertical = Spacing.sectionSpacing),
        ) {
            TextComposable(
                text = stringResource(InvoiceDeliveryStrings.invoice_delivery_billing_address),
                modifier = Modifier.fillMaxWidth(),
                color = colors.bodyText,
                style = typography.sectionTitle,
            )
        }
        
        // Address fields follow the billing address label. Street, then postal code, then city is
        // also the Next-key order through the onNext callbacks.
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.fieldSpacing)) {
            if (streetTextField.isVisible) {
                StreetTextField(
                    formFocusState = formFocusState,
                    streetTextField = streetTextField,
                    onChange = callback.onStreetChanged,
                    onFocusChanged = callback.onStreetFocusChanged,
                    onFocusRequest = callback.onFieldFocused,
                    onNext = callback.onStreetNext,
                )
            }
            if (postalCodeTextField.isVisible) {
                PostalCodeTextField(
                    formFocusState = formFocusState,
                    postalCodeTextField = postalCodeTextField,
                    onChange = callback.onPostalCodeChanged,
                    onDone = onCtaClick,
                    onFocusChanged = callback.onPostalCodeFocusChanged,
                    onFocusRequest = callback.onFieldFocused,
                    onNext = callback.onPostalCodeNext,
                )
            }
            if (cityTextField.isVisible) {
                CityTextField(
                    formFocusState = formFocusState,
                    cityTextField = cityTextField,
                    onChange = callback.onCityChanged,
                    onDone = onCtaClick,
                    onFocusChange = callback.onCityFocusChanged,
                    onFocusRequest = callback.onFieldFocused,
                )
            }
        }
    }
}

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

@Composable
private fun CityTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    cityTextField: TextFieldState,
    onChange: (String) -> Unit,
    onDone: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onFocusRequest: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // Wrapped with rememberUpdatedState so the running effect always calls the latest lambda
    // without being keyed on it.
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    // Keyed on the whole FormFocusState: any change restarts this effect, but focus moves only
    // when focusCity is true. The callback afterwards reports the request as handled.
    LaunchedEffect(formFocusState) {
        if (formFocusState.focusCity) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.contentPadding)) {
        RallyOutlinedTextField(
            value = cityTextField.text ?: "",
            label = cityTextField.label.resolve(),
            testTag = cityTextField.testTag,
            enabled = cityTextField.isEnabled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            isError = cityTextField.isValid == false,
            supportingText = cityTextField.supportingText.resolve(),
            onValueChange = onChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChange(it.isFocused) },
        )
    }
}

@Composable
internal fun InvoiceDeliverySheet(
    state: CorporateInvoiceDeliveryScreenState,
    sdiCodeTextField: TextFieldState,
    pecEmailTextField: TextFieldState,
    streetTextField: TextFieldState,
    postalCodeTextField: TextFieldState,
    cityTextField: TextFieldState,
    callback: InvoiceDeliveryCallbacks,
    sheetState: CorporateBottomSheetState,
) {
    val focusManager = LocalFocusManager.current
    // True once the form is scrolled away from the top; it only controls the divider above the
    // Continue button, while the button itself stays visible.
    val isFormScrolled = remember { mutableStateOf(false) }
    
    // System back goes to the same callback as the top bar back arrow.
    BackHandler(onBack = callback.onBack)
    
    AppScaffold(
        topBar = {
            InvoiceDeliveryTopBar(onBackClick = callback.onBack)
        },
        bottomBar = {
            ContinueButtonBar(
                formState = state.formState,
                onClick = {
                    focusManager.clearFocus()
                    callback.onContinue()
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
                    callback.onContinue()
                },
                isLoading = state.isLoading,
                title = state.title,
                formFocusState = state.formFocusState,
                onDeliveryFormVisibleChanged = { isFormScrolled.value = it },
            )
        },
    )
}

@Composable
private fun CorporateInvoiceDeliveryScreenInternal(
    paddingValues: PaddingValues,
    sdiCodeTextField: TextFieldState,
    pecEmailTextField: TextFieldState,
    streetTextField: TextFieldState,
    postalCodeTextField: TextFieldState,
    cityTextField: TextFieldState,
    callback: InvoiceDeliveryCallbacks,
    onCtaClick: () -> Unit,
    isLoading: Boolean,
    title: TextMessage,
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    onDeliveryFormVisibleChanged: (Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    // derivedStateOf turns the changing scroll offset into a Boolean, so readers recompose only
    // when it flips between 0 and more than 0, not on every pixel scrolled.
    val isButtonVisible = remember {
        derivedStateOf {
            scrollState.value > 0
        }
    }
    // Holds the latest callback so the effect above need not restart when the lambda instance
    // changes.
    val currentOnDeliveryFormVisibleChanged = rememberUpdatedState(onDeliveryFormVisibleChanged)
    
    // Keyed on the Boolean, so the parent is told only on a flip, for example scrolling from 0 to
    // 12 px sends true once and scrolling further sends nothing.
    LaunchedEffect(isButtonVisible.value) {
        currentOnDeliveryFormVisibleChanged.value(isButtonVisible.value)
    }
    
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        TitleSection()
        // While loading, the weighted loader fills the space below the title instead of the form.
        // The title stays visible in both states.
        if (isLoading) {
            // weight(1f) inside a verticalScroll Column has no bounded height to share. The loader
            // therefore takes only its own size.
            InvoiceDeliveryLoading(modifier = Modifier.weight(1f))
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
        // Trailing spacer keeps the last field off the bottom bar when scrolled to the end.
        Spacer(modifier = Modifier.height(Spacing.contentPadding))
    }
}

@Composable
private fun ContinueButtonBar(
    formState: CorporateInvoiceDeliveryScreenState.FormState,
    onClick: () -> Unit,
    visible: Boolean,
    modifier: Modifier,
) {
    // Keyed on formState: the enabled or disabled state is recomputed only when a new formState
    // arrives, and otherwise the remembered value is reused.
    val buttonState by remember(formState) {
        mutableStateOf(
            if (formState.isContinueEnabled) RallyButtonState.ENABLED
            else RallyButtonState.DISABLED
        )
    }
    
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.fieldSpacing),
    ) {
        // The divider animates in only while the form is scrolled, visually separating the bar
        // from the content beneath it.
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
        verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding),
    ) {
        SecondaryButton(
            text = stringResource(SharedStrings.continue_cta),
            modifier = Modifier
                .padding(horizontal = Spacing.contentPadding)
                .focusRequester(focusRequester),
            onClick = {
                focusRequester.requestFocus()
                onClick()
            },
            state = state,
        )
    }
}

@Composable
private fun TitleSection() {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.contentPadding)
                .padding(top = Spacing.sectionSpacing),
            verticalArrangement = Arrangement.spacedBy(Spacing.fieldSpacing),
        ) {
            // On compact widths the title is limited to Spacing.titleWidth. Wider windows let it
            // span the full row.
            val modifier = if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
                Modifier.width(Spacing.titleWidth)
            } else {
                Modifier.fillMaxWidth()
            }
            
            TextComposable(
                text = stringResource(InvoiceDeliveryStrings.invoice_delivery_title),
                modifier = modifier.semantics { heading() },
                color = LocalColorPalette.current.titleText,
                style = LocalAppTypography.current.screenTitle,
            )
        }
    }
}

@Composable
private fun PecEmailTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    pecEmailTextField: TextFieldState,
    onChange: (String) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    LaunchedEffect(formFocusState) {
        if (formFocusState.focusPecEmail) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.contentPadding)) {
        RallyOutlinedTextField(
            value = pecEmailTextField.text ?: "",
            label = pecEmailTextField.label.resolve(),
            testTag = pecEmailTextField.testTag,
            enabled = pecEmailTextField.isEnabled,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            isError = pecEmailTextField.isValid == false,
            supportingText = pecEmailTextField.supportingText.resolve(),
            onValueChange = onChange,
            modifier = Modifier.focusRequester(focusRequester),
        )
    }
}

@Composable
private fun PostalCodeTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    postalCodeTextField: TextFieldState,
    onChange: (String) -> Unit,
    onDone: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    LaunchedEffect(formFocusState) {
        // Same pattern as the other fields: focus only when this field's flag is set, then report
        // via onFocusRequest.
        if (formFocusState.focusPostalCode) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.contentPadding)) {
        RallyOutlinedTextField(
            value = postalCodeTextField.text ?: "",
            label = postalCodeTextField.label.resolve(),
            testTag = postalCodeTextField.testTag,
            enabled = postalCodeTextField.isEnabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onDone = { onDone() },
                onNext = { onNext() },
            ),
            isError = postalCodeTextField.isValid == false,
            supportingText = postalCodeTextField.supportingText.resolve(),
            onValueChange = onChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged(it.isFocused) },
        )
    }
}

@Composable
private fun SdiCodeTexField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    sdiCodeTextField: TextFieldState,
    onChange: (String) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    // Keyed on the whole FormFocusState, so the effect restarts whenever any focus flag changes
    // and focuses only if focusSdiCode is set. A new state instance with the same flag set focuses
    // again only if it is unequal to the previous key.
    LaunchedEffect(formFocusState) {
        if (formFocusState.focusSdiCode) {
            // This field is the only one that waits 100 ms before requesting focus; the other
            // fields request immediately. Removing the wait changes when focus lands on this field
            // relative to the first frames.
            delay(100)
            focusRequester.requestFocus()
            // onFocusRequest is invoked only after requestFocus, so the caller learns the request
            // was consumed once focus has been asked for. Read through rememberUpdatedState so a
            // new lambda doesn't restart the effect.
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.contentPadding)) {
        RallyOutlinedTextField(
            value = sdiCodeTextField.text ?: "",
            label = sdiCodeTextField.label.resolve(),
            testTag = sdiCodeTextField.testTag,
            enabled = sdiCodeTextField.isEnabled,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            isError = sdiCodeTextField.isValid == false,
            supportingText = sdiCodeTextField.supportingText.resolve(),
            onValueChange = onChange,
            modifier = Modifier.focusRequester(focusRequester),
        )
    }
}

@Composable
private fun StreetTextField(
    formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState,
    streetTextField: TextFieldState,
    onChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onFocusRequest: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentFocusRequest = rememberUpdatedState(onFocusRequest)
    
    LaunchedEffect(formFocusState) {
        if (formFocusState.focusStreet) {
            focusRequester.requestFocus()
            currentFocusRequest.value()
        }
    }
    
    Box(modifier = Modifier.padding(horizontal = Spacing.contentPadding)) {
        RallyOutlinedTextField(
            value = streetTextField.text ?: "",
            label = streetTextField.label.resolve(),
            testTag = streetTextField.testTag,
            enabled = streetTextField.isEnabled,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            isError = streetTextField.isValid == false,
            supportingText = streetTextField.supportingText.resolve(),
            onValueChange = onChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged(it.isFocused) },
        )
    }
}
