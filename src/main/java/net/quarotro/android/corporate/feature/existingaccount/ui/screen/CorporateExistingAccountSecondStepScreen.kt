/*
 * Renders the second step of joining an existing account: a scrolling header and contact form
 * inside a Scaffold, with a bottom button that submits the form. SecondStepScreen holds the
 * keyboard controller and a showDivider flag. The inner content reports whether it can still
 * scroll forward, and that flag shows or hides a divider above the button. Each field composable
 * watches the shared FormFocusState, requests focus when its own flag is set, and then calls
 * onTextFieldFocusConsume so the caller can clear the flag. The keyboard's next action moves from
 * first name to last name to email, and done on email runs the same contact action as the button.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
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
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountActions
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import unnamed.Dimens
import unnamed.CorporateExistingAccountSecondStepScreenState
import unnamed.RallyOutlinedTextField
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.LocalRallyIcons

/**
 * The Contact Me form with First Name, Last Name and Email fields.
 *
 * @param state which of the fields should take the focus
 * @param onContactMe called when the keyboard's done action is used on the email field
 */
@Composable
fun FormFields(
    state: CorporateExistingAccountSecondStepScreenState.FormFocusState,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    callback: ExistingAccountActions,
    onContactMe: () -> Unit,
){
    // Fields are stacked with a spaceS gap between them. A field that is not composed has no
    // FocusRequester, so its focus flag has no effect until its model's isFocus becomes true.
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS)
    ) {
        val firstNameVisible = firstNameTextField.isFocus
        // Each field is shown only when its model says it is visible (TextFieldModel's isFocus, as the
        // registration form reads it). Hidden fields keep no FocusRequester, so a focus request for a
        // hidden field does nothing.
        if (firstNameVisible) {
            // Next does not move focus directly. It asks the callback for last-name focus, and
            // focus then arrives through isLastNameFocus in the state that LastNameTextField
            // watches.
            FirstNameTextField(
                state = state,
                model = firstNameTextField,
                onChange = callback.onFirstNameChange,
                onFocusConsume = callback.onTextFieldFocusConsume,
                onNext = callback.onLastNameFocusRequest
            )
        }
        val lastNameVisible = lastNameTextField.isFocus
        if (lastNameVisible) {
            LastNameTextField(
                state = state,
                model = lastNameTextField,
                onChange = callback.onLastNameChange,
                onFocusConsume = callback.onTextFieldFocusConsume,
                onNext = callback.onEmailFocusRequest
            )
        }
        val emailVisible = emailTextField.isFocus
        if (emailVisible) {
            // Here onNext is onContactMe, so the done key on email hides the keyboard and submits,
            // just like the bottom button.
            EmailTextField(
                state = state,
                model = emailTextField,
                onChange = callback.onEmailChange,
                onFocusConsume = callback.onTextFieldFocusConsume,
                onNext = onContactMe
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondStepScreen(
    state: CorporateExistingAccountSecondStepScreenState,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    callback: ExistingAccountActions,
) {
    // The controller may be null when no software keyboard controller is available, which is why
    // the hide calls below use safe calls.
    val keyboard = LocalSoftwareKeyboardController.current
    // Starts false, so no divider shows until the inner content reports that it can scroll
    // forward. It is remembered across recompositions.
    var showDivider by remember { mutableStateOf(false) }

    // The system back gesture and the toolbar arrow both go to the same onBack.
    BackHandler(onBack = callback.onBack)

    // Scaffold passes paddingValues that account for the top and bottom bars. The inner column
    // applies them so its content is not drawn under the button.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = callback.onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            ContactMeButton(
                state = state.formState,
                onClick = {
                    keyboard?.hide()
                    callback.onContactMe()
                },
                showDivider = showDivider,
                modifier = Modifier
            )
        }
    ) { paddingValues ->
        CorporateExistingAccountSecondStepScreenInternal(
            state = state.formState.focusState,
            paddingValues = paddingValues,
            organizationName = state.organizationName,
            firstNameTextField = firstNameTextField,
            lastNameTextField = lastNameTextField,
            emailTextField = emailTextField,
            callback = callback,
            onContactMe = {
                keyboard?.hide()
                callback.onContactMe()
            },
            onScrollStateChange = { showDivider = it }
        )
    }
}

@Composable
fun CorporateExistingAccountSecondStepScreenInternal(
    state: CorporateExistingAccountSecondStepScreenState.FormFocusState,
    paddingValues: PaddingValues,
    organizationName: String,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    callback: ExistingAccountActions,
    onContactMe: () -> Unit,
    onScrollStateChange: (Boolean) -> Unit,
){
    val scrollState = rememberScrollState()
    // derivedStateOf passes on only changes of the boolean, not every scroll offset. For example,
    // scrolling from 0 to 40 of a 300 maximum keeps the value true, while reaching 300 flips it to
    // false.
    val canScrollForward = remember { derivedStateOf { scrollState.canScrollForward } }
    // The effect below can call the newest lambda without restarting when the caller passes a new
    // lambda instance.
    val currentOnScrollStateChange by rememberUpdatedState(newValue = onScrollStateChange)

    // Reports every change of the scroll state to the caller
    LaunchedEffect(canScrollForward.value) {
        // The effect also runs on first composition, so the starting value is reported too. When
        // the content fits without scrolling, that value is false.
        currentOnScrollStateChange(canScrollForward.value)
    }

    // Padding is applied before verticalScroll, so the Scaffold insets stay fixed and only the
    // content inside them scrolls.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
    ) {
        ContactMeHeader(organizationName = organizationName)

        FormFields(
            state = state,
            firstNameTextField = firstNameTextField,
            lastNameTextField = lastNameTextField,
            emailTextField = emailTextField,
            callback = callback,
            onContactMe = onContactMe,
        )

        // This adds trailing space after the fields on top of the spacedBy gap, so the last field
        // can scroll clear of the bottom edge.
        Spacer(modifier = Modifier.height(Dimens.contentSpacing))
    }
}

@Composable
fun EmailTextField(
    state: CorporateExistingAccountSecondStepScreenState.FormFocusState,
    model: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusConsume: () -> Unit,
    onNext: () -> Unit
) {
    // Each field instance owns one requester and attaches it through the modifier below. The
    // requester exists only while the field is composed.
    val focusRequester = remember { FocusRequester() }

    val onFocusConsume = rememberUpdatedState(onFocusConsume)
    // The effect is keyed on state, so it reruns only when a state unequal to the previous one
    // arrives. A restart cancels the run in progress.
    LaunchedEffect(state) {
        if (state.isEmailFocus) {
            focusRequester.requestFocus()
            // The caller is told the request was handled so it can clear isEmailFocus. While the
            // flag stays set, every new state would pull focus back to email.
            onFocusConsume.value.invoke()
        }
    }

    Box(
        modifier = Modifier.padding(horizontal = Dimens.contentSpacing)
    ) {
        // A null value is shown as empty text. The error look appears only when isValid is exactly
        // false, so null shows no error. The IME shows Done, which calls onNext; the next action
        // is a no-op.
        RallyOutlinedTextField(
            value = model.value.orEmpty(),
            onValueChange = onChange,
            modifier = Modifier.focusRequester(focusRequester),
            enabled = model.isEnabled,
            isError = model.isValid == false,
            label = model.hint.resolve(),
            placeholder = model.placeholder.resolve(),
            keyboardActions = KeyboardActions(
                onDone = { onNext() },
                onNext = {}
            ),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            tag = model.testTag,
        )
    }
}

@Composable
fun FirstNameTextField(
    state: CorporateExistingAccountSecondStepScreenState.FormFocusState,
    model: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusConsume: () -> Unit,
    onNext: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }

    val onFocusConsume = rememberUpdatedState(onFocusConsume)
    LaunchedEffect(state) {
        if (state.isFirstNameFocus) {
            // This field waits 100 ms before focusing, unlike the other two. If state changes
            // during the wait, the effect is cancelled and neither the focus request nor the
            // consume call happens.
            delay(100)
            focusRequester.requestFocus()
            onFocusConsume.value.invoke()
        }
    }

    Box(
        modifier = Modifier.padding(horizontal = Dimens.contentSpacing)
    ) {
        // The field capitalizes each word and shows a Next key, which calls onNext, the callback's
        // last-name focus request.
        RallyOutlinedTextField(
            value = model.value.orEmpty(),
            onValueChange = onChange,
            modifier = Modifier.focusRequester(focusRequester),
            enabled = model.isEnabled,
            isError = model.isValid == false,
            label = model.hint.resolve(),
            placeholder = model.placeholder.resolve(),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            tag = model.testTag,
        )
    }
}

/**
 * This works like the first-name field but focuses without delay, and its Next key requests email
 * focus.
 */
@Composable
fun LastNameTextField(
    state: CorporateExistingAccountSecondStepScreenState.FormFocusState,
    model: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusConsume: () -> Unit,
    onNext: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }

    val onFocusConsume = rememberUpdatedState(onFocusConsume)
    LaunchedEffect(state) {
        if (state.isLastNameFocus) {
            // Without the 100 ms wait, this runs in the same pass as the state change, before any
            // later state can cancel it.
            focusRequester.requestFocus()
            onFocusConsume.value.invoke()
        }
    }

    Box(
        modifier = Modifier.padding(horizontal = Dimens.contentSpacing)
    ) {
        RallyOutlinedTextField(
            value = model.value.orEmpty(),
            onValueChange = onChange,
            modifier = Modifier.focusRequester(focusRequester),
            enabled = model.isEnabled,
            isError = model.isValid == false,
            label = model.hint.resolve(),
            placeholder = model.placeholder.resolve(),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            tag = model.testTag,
        )
    }
}

@Composable
fun ContactMeButton(
    state: CorporateExistingAccountSecondStepScreenState.FormState,
    onClick: () -> Unit,
    showDivider: Boolean,
    modifier: Modifier
) {
    // The button state is recomputed only when the form state changes, because remember is keyed
    // on it. For example, valid and loading gives LOADING, valid and not loading gives ENABLED,
    // and invalid gives DISABLED whatever the loading flag.
    val buttonState by remember(state) {
        mutableStateOf(
            when (state.isFormValid) {
                true -> when (state.isLoading) {
                    true -> RallyButtonState.LOADING
                    false -> RallyButtonState.ENABLED
                }
                false -> RallyButtonState.DISABLED
            }
        )
    }
    // The button takes focus before onClick runs, which moves focus off whichever text field held
    // it.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS)
    ) {
        // The divider animates in only while the form content can still scroll forward, as
        // reported up through showDivider.
        AnimatedVisibility(visible = showDivider) {
            HorizontalDivider()
        }
        // The click handler runs two steps in order: first focus moves to the button, then the
        // caller's onClick hides the keyboard and submits.
        PrimaryButton(
            text = stringResource(R.string.join_existing_account_contact_me_cta),
            onClick = {
                focusRequester.requestFocus()
                onClick()
            },
            modifier = Modifier
                .padding(horizontal = Dimens.contentSpacing)
                .focusRequester(focusRequester),
            state = buttonState
        )
    }
}

@Composable
fun ContactMeHeader(
    organizationName: String,
) {
    // (The window's size class as the invoice delivery title computes it: from the window's width and height in dp.)
    val windowSizeClass = LocalConfiguration.current.let { WindowSizeClass.compute(it.screenWidthDp.toFloat(), it.screenHeightDp.toFloat()) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentSpacing)
            .padding(top = Dimens.spaceM),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS)
    ) {
        // The image is decorative, with a null description, and is scaled to fit a 120 dp square.
        Image(
            // (The illustration and its size, LocalIllustrations' contactIllustration and Dimens.illustrationSize, are
            // declared nowhere: the icon set's business illustration at 120dp, as the first step's header.)
            painter = painterResource(id = LocalRallyIcons.current.upsellB2bIllustration),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            contentScale = ContentScale.Fit
        )

        // The window size class comes from the configuration's screen width and height in dp. A
        // width of 840 dp or more counts as EXPANDED; for example, a 900 dp screen gives a 280 dp
        // title, while a 400 dp phone gives a full-width title.
        val titleModifier = if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED) {
            Modifier.width(280.dp)
        } else {
            Modifier.fillMaxWidth()
        }
        // The heading semantics let accessibility services jump to this title as a section
        // heading.
        Text(
            text = stringResource(id = R.string.contact_me_title),
            modifier = titleModifier.semantics { heading() },
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.heading,
        )

        // organizationName is passed as the format argument of the description string.
        Text(
            text = stringResource(R.string.contact_me_description, organizationName),
            modifier = Modifier.fillMaxWidth(),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyStyle,
        )
    }
}
