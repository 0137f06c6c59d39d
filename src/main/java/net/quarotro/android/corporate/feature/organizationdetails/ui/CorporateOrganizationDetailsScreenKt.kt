/*
 * Draws an organisation details page: a top bar that collapses as the form scrolls, up to three
 * text fields, a submit button, a success pop-up and a bottom sheet. Everything it draws comes
 * from a state object, a form holder and a sheet delegate, and user actions go back out through
 * callbacks. Each field composable reacts to its model's isFocused flag by focusing, showing the
 * keyboard and scrolling into view, then calls isDone. When the user focuses a field, it calls
 * onDone instead. The form's scroll position is stored in a local isDialogOpen flag, which shows
 * or hides a divider above the submit button.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.UiMessageState
import unnamed.BottomSheetDelegate
import unnamed.CorporateOrganizationDetailsScreenState
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.RallyOutlinedTextField
import unnamed.Spacing
import unnamed.AppBottomSheetHost
import unnamed.LocalIcons
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.TopBarTrailingIcon
import unnamed.LoadingIndicator
import net.quarotro.android.R
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.BottomSheetType
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.FormHolderDelegate
import net.quarotro.rally.components.TopBarMode
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.unit.dp
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.BottomSheetType as AccountDetailsSheetType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CorporateOrganizationDetailsScreen(
    state: CorporateOrganizationDetailsScreenState,
    formHolder: FormHolderDelegate,
    bottomSheet: BottomSheetDelegate,
    onDismissClick: () -> Unit,
    onConfirmationDismiss: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // Collected with lifecycle awareness, so sheet changes stop being observed while the screen is
    // stopped; a null value means no sheet and is mapped to NONE further down.
    val openBottomSheet by bottomSheet.getBottomSheetState()
        .collectAsStateWithLifecycle()

    // The same behaviour object goes to the Scaffold's nestedScroll and to the top bar, so
    // scrolling the form collapses the bar until it is fully collapsed.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Local flag owned by this screen: the form sets it through onConfirmationDismiss and the
    // submit button reads it to show its divider. It starts false and is not saved across process
    // death.
    var isDialogOpen by remember { mutableStateOf(false) }
    // System back runs the same callback as the top bar's close icon.
    BackHandler(onBack = onDismissClick)
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("organization_details_screen_content"),
        topBar = {
            OrganizationDetailsTopBar(scrollBehavior = scrollBehavior, onDismissClick = onDismissClick)
        },
        bottomBar = {
            // No bar while the page's data is still preloading.
            if (!state.isDataPreloading) {
                // Takes an empty Modifier; the button composable adds its own padding and test
                // tag.
                submitButton(
                    ctaState = state.ctaState,
                    onCtaClick = onCtaClick,
                    isDialogOpen = isDialogOpen,
                    modifier = Modifier,
                )
            }
        },
        content = { paddingValues ->
            // While the page's data preloads, the loading indicator stands in place of the form (OrganizationDetailsContent,
            // the first commit's content lambda); the pop-up and the sheet are drawn in both cases.
            if (state.isDataPreloading) {
                // Only the form is replaced by the loader; the pop-up and sheet below are still
                // drawn, so either can show while loading.
                LoadingIndicator()
            } else {
                // The lambda stores whether the form can still scroll forward into isDialogOpen.
                OrganizationDetailsScreenInternal(
                    paddingValues = paddingValues,
                    formHolder = formHolder,
                    onConfirmationDismiss = { isDialogOpen = it },
                )
            }
            showSuccessPopup(isVisible = state.isConfirmationPopUpVisible, onDismiss = onConfirmationDismiss)
            OrganizationDetailsBottomSheet(
                openBottomSheet = openBottomSheet,
                onDismiss = bottomSheet::hideBottomSheet,
                onClose = bottomSheet::hideBottomSheet,
                description = state.organizationInUseBottomSheetDescription,
            )
        },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OrganizationNameTextField(
    value: TextFieldModel,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    isDone: () -> Unit,
) {
    val organizationNameFocusRequester = remember { FocusRequester() }
    val organizationNameScrollRequester = remember { BringIntoViewRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keeps the newest isDone, because the effect below is keyed only on isFocused and would
    // otherwise call the lambda captured at launch.
    val currentIsDone by rememberUpdatedState(isDone)

    // Keyed on isFocused, so the effect runs again only when the flag changes. Focus is
    // requested, the keyboard shown and the field scrolled into view, then isDone is called so the
    // holder can clear the flag and a later request can run again.
    LaunchedEffect(value.isFocused) {
        // The effect also runs on first composition and whenever the flag turns false, so this
        // check skips those runs.
        if (value.isFocused) {
            organizationNameFocusRequester.requestFocus()
            // The controller can be null where no software keyboard is available; the call is then
            // skipped and the steps around it still run.
            keyboardController?.show()
            // This is a suspend call, so isDone runs only after the scroll request returns.
            organizationNameScrollRequester.bringIntoView()
            currentIsDone()
        }
    }

    // The scroll requester sits on the padded Box, so the whole padded area, not just the inner
    // field, is brought into view.
    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.spacingMedium.dp)
            .bringIntoViewRequester(organizationNameScrollRequester),
    ) {
        // A null value is shown as an empty field. Only an explicit false from isValid shows the
        // error and errorText; any other value shows leadingText.
        RallyOutlinedTextField(
            value = value.value ?: "",
            onValueChange = onValueChange,
            secondaryModifier =
            Modifier
                .onFocusChanged {
                    // Reacts only to gaining focus. Losing focus calls nothing, so tabbing away
                    // does not notify the holder.
                    if (it.isFocused) {
                        onDone()
                    }
                }
                .focusRequester(organizationNameFocusRequester),
            enabled = value.isEnabled,
            showError = value.isValid == false,
            supportingText = if (value.isValid == false) value.errorText.resolve() else value.leadingText.resolve(),
            placeholder = value.hint.resolve(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            label = value.hint.resolve(),
            tag = value.testTag,
        )
    }
}

/**
 * Built the same way as the name field: the model's isFocused flag drives focus, keyboard and
 * scroll, and focus from the user calls onDone. The only difference is which requesters and
 * callbacks are wired in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OrganizationNumberTextField(
    value: TextFieldModel,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    isDone: () -> Unit,
) {
    val organizationOrgNumberFocusRequester = remember { FocusRequester() }
    val organizationOrgNumberScrollRequester = remember { BringIntoViewRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val currentIsDone by rememberUpdatedState(isDone)

    // This effect restarts whenever isFocused changes. If the holder never clears the flag through
    // isDone, later requests with the same true value do not run again.
    LaunchedEffect(value.isFocused) {
        if (value.isFocused) {
            organizationOrgNumberFocusRequester.requestFocus()
            keyboardController?.show()
            organizationOrgNumberScrollRequester.bringIntoView()
            currentIsDone()
        }
    }

    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.spacingMedium.dp)
            .bringIntoViewRequester(organizationOrgNumberScrollRequester),
    ) {
        RallyOutlinedTextField(
            value = value.value ?: "",
            onValueChange = onValueChange,
            secondaryModifier =
            Modifier
                .onFocusChanged {
                    if (it.isFocused) {
                        onDone()
                    }
                }
                .focusRequester(organizationOrgNumberFocusRequester),
            enabled = value.isEnabled,
            showError = value.isValid == false,
            supportingText = if (value.isValid == false) value.errorText.resolve() else value.leadingText.resolve(),
            placeholder = value.hint.resolve(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            label = value.hint.resolve(),
            tag = value.testTag,
        )
    }
}

/**
 * Same flow as the other two fields, but with an email keyboard and a Done action. It is the last
 * field drawn, so the Done key closes the input sequence.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EmailTextField(
    value: TextFieldModel,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    isDone: () -> Unit,
) {
    val emailFocusRequester = remember { FocusRequester() }
    val emailScrollRequester = remember { BringIntoViewRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val currentIsDone by rememberUpdatedState(isDone)

    LaunchedEffect(value.isFocused) {
        if (value.isFocused) {
            emailFocusRequester.requestFocus()
            keyboardController?.show()
            emailScrollRequester.bringIntoView()
            currentIsDone()
        }
    }

    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.spacingMedium.dp)
            .bringIntoViewRequester(emailScrollRequester),
    ) {
        RallyOutlinedTextField(
            value = value.value ?: "",
            onValueChange = onValueChange,
            secondaryModifier =
            Modifier
                .onFocusChanged {
                    if (it.isFocused) {
                        onDone()
                    }
                }
                .focusRequester(emailFocusRequester),
            enabled = value.isEnabled,
            showError = value.isValid == false,
            supportingText = if (value.isValid == false) value.errorText.resolve() else value.leadingText.resolve(),
            placeholder = value.hint.resolve(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            label = value.hint.resolve(),
            tag = value.testTag,
        )
    }
}

/**
 * Lays out the description and the visible fields in one vertically scrolling column, and reports
 * scroll state upward.
 */
@Suppress("MagicNumber")
@Composable
private fun OrganizationDetailsScreenInternal(
    paddingValues: PaddingValues,
    formHolder: FormHolderDelegate,
    onConfirmationDismiss: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    // Whether the form can still be scrolled further down
    val continueEnabled by remember { derivedStateOf { scrollState.canScrollForward } }
    val currentOnConfirmationDismiss by rememberUpdatedState(onConfirmationDismiss)

    // Runs on first composition and on each flip, so the parent's flag matches the current scroll
    // state even before the user scrolls.
    LaunchedEffect(continueEnabled) {
        currentOnConfirmationDismiss(continueEnabled)
    }

    // Padding is applied before verticalScroll, so the Scaffold's top and bottom bar insets stay
    // fixed and only the content inside them scrolls.
    Column(
        modifier = modifier.padding(paddingValues).fillMaxSize().verticalScroll(scrollState),
    ) {
        Spacer(modifier = Modifier.height(height = Spacing.spacingSmall.dp))
        Text(
            text = stringResource(R.string.organization_details_description),
            modifier = Modifier.padding(horizontal = Spacing.spacingMedium.dp),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )

        Spacer(modifier = Modifier.height(height = Spacing.spacingLarge.dp))
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp)) {
            // Each field is composed only while its model's isFocus is true. A field that is
            // removed loses its remembered requesters, and any pending focus effect is cancelled.
            if (formHolder.footer.isFocus) {
                OrganizationNumberTextField(
                    value = formHolder.footer,
                    onValueChange = formHolder::setTitle,
                    onDone = formHolder::onContinueClick,
                    isDone = formHolder::reset,
                )
            }
            // The name field is drawn below the number field, even though its composable is
            // declared first in this file.
            if (formHolder.secondary.isFocus) {
                OrganizationNameTextField(
                    value = formHolder.secondary,
                    onValueChange = formHolder::setSubtitle,
                    onDone = formHolder::onBackClick,
                    isDone = formHolder::load,
                )
            }

            // The email field is drawn last. Its text changes go to formHolder::showError, as
            // wired here.
            if (formHolder.primary.isFocus) {
                EmailTextField(
                    value = formHolder.primary,
                    onValueChange = formHolder::showError,
                    onDone = formHolder::onDismiss,
                    isDone = formHolder::onStop,
                )
            }
        }

        Spacer(modifier = Modifier.height(height = Spacing.spacingMedium.dp))
    }
}

/**
 * Draws the submit button, with a divider above it while isDialogOpen is true.
 */
@Composable
fun submitButton(
    onCtaClick: () -> Unit,
    ctaState: CorporateOrganizationDetailsScreenState.CtaState,
    isDialogOpen: Boolean,
    modifier: Modifier,
) {
    val submitButtonFocusRequester = remember { FocusRequester() }
    // Recomputed only when ctaState changes. isEnabled decides first, so a disabled state shows
    // DISABLED even when isLoading is true. Enabled and loading gives LOADING, and enabled but not
    // loading gives ENABLED.
    val buttonState = remember(ctaState) {
        when (ctaState.isEnabled) {
            true -> if (ctaState.isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED
            false -> RallyButtonState.DISABLED
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
    ) {
        // Animates the divider in and out as the form's scroll state flips, instead of popping it.
        AnimatedVisibility(visible = isDialogOpen) {
            HorizontalDivider()
        }
        // focusRequester is placed before focusable so the requester attaches to this button's own
        // focus target; without focusable, requestFocus has no target here.
        PrimaryButton(
            text = stringResource(R.string.organization_details_form_cta),
            modifier =
            Modifier
                .padding(horizontal = Spacing.spacingMedium.dp)
                .testTag("organization_details_screen_submit_button")
                .focusRequester(submitButtonFocusRequester)
                .focusable(),
            state = buttonState,
            onClick = {
                submitButtonFocusRequester.requestFocus()
                onCtaClick()
            },
        )
    }
}

/**
 * Composes the success pop-up only while isVisible is true. Dismissing it calls onDismiss, and it
 * is up to the owner of the state to clear the flag.
 */
@Composable
private fun showSuccessPopup(isVisible: Boolean, onDismiss: () -> Unit) {
    if (isVisible) {
        // Uses a SUCCESS type with a title from resources. The third argument is passed as null.
        FullScreenPopup(
            UiMessageState.Message(
                stringResource(R.string.organization_details_popup_title),
                PopupType.SUCCESS,
                null,
            ),
            onDismiss = onDismiss,
        )
    }
}


/**
 * The page's top bar (declared nowhere; written from the compiled content lambda OrganizationDetailsLambda2): the page
 * title, collapsing with the form, and a trailing close icon that dismisses the page. (The lambda reads the icon set's
 * "organizationIcon", which the set does not hold: the close icon stands for it, as on the accounts selector's bar.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OrganizationDetailsTopBar(scrollBehavior: TopAppBarScrollBehavior, onDismissClick: () -> Unit) {
    // The title bar uses Dynamic mode with the shared scroll behaviour, so it collapses as the
    // form scrolls. The trailing close icon runs the same dismiss callback as system back.
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(stringResource(R.string.organization_details_title), TopBarMode.Dynamic),
        trailingIcon = TopBarTrailingIcon(
            LocalIcons.current.closeIcon,
            stringResource(R.string.organization_details_top_bar_icon_content_description),
            onDismissClick,
        ),
    )
}

/**
 * The page's sheets (declared nowhere; written from its caller): the organisation-in-use sheet with the server's
 * message and the generic error sheet, drawn by the business details page's sheet host, whose sheet types are this
 * page's under the account details package; none while no sheet is open.
 */
@Composable
private fun OrganizationDetailsBottomSheet(
    openBottomSheet: BottomSheetType?,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    description: String?,
) {
    // Translates this page's sheet type into the host's type. Because the when is used as an
    // expression, it must cover every constant, so adding a constant to BottomSheetType stops
    // compilation until it is mapped here.
    AppBottomSheetHost(
        state = when (openBottomSheet) {
            BottomSheetType.ORGANIZATION_IN_USE -> AccountDetailsSheetType.ORGANIZATION_IN_USE
            BottomSheetType.GENERIC_ERROR -> AccountDetailsSheetType.GENERIC_ERROR
            // A null state from the delegate is treated the same as NONE, so the host always
            // receives a non-null type.
            BottomSheetType.NONE, null -> AccountDetailsSheetType.NONE
        },
        onDismiss = onDismiss,
        onClose = onClose,
        description = description,
    )
}
