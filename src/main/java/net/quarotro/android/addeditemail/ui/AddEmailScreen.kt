/*
 * Draws the screen for entering an email address from an AddEditEmailState that the caller owns,
 * and reports input and button presses back through callbacks. AddEmailScreen switches on the
 * state. An InputState goes to AddEmailBody, which picks a collapsing sheet layout or a plain
 * scaffold with a pinned bar, and both show the same AddEmailForm. A LoadingState shows a spinner
 * and calls onUpdateComplete once the state reports the update as done. No text or validation
 * result is kept here, so every change shows up only after the caller sends a new state.
 */
package net.quarotro.android.addeditemail.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.quarotro.android.addeditemail.AddEditEmailMode
import net.quarotro.android.addeditemail.AddEditEmailState
import net.quarotro.android.addeditemail.AddEditEmailState.InputState
import net.quarotro.android.addeditemail.AddEditEmailState.LoadingState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TopBarMode
import unnamed.LocalColorPalette
import unnamed.LocalAppIcons
import unnamed.LocalAppTypography
import unnamed.R.string as Strings
import unnamed.RallyOutlinedTextField
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.navigationIcon

/**
 * Holds no state of its own, so every callback passes straight through to the composable for the
 * current state type.
 */
@Composable
public fun AddEmailScreen(
    state: AddEditEmailState,
    onInputChange: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    onUpdateComplete: () -> Unit,
) {
    // The when has no else branch, so a state that is neither InputState nor LoadingState draws
    // nothing.
    when (state) {
        is InputState -> {
            AddEmailBody(
                state = state,
                onInputChange = onInputChange,
                onContinueButtonClick = onContinueButtonClick,
                onCloseButtonClick = onCloseButtonClick,
            )
        }
        is LoadingState -> {
            AddEmailLoadingScreen(
                state = state,
                onUpdateComplete = onUpdateComplete,
            )
        }
    }
}

@Composable
fun AddEmailBody(
    state: InputState,
    onInputChange: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // Adding an e-mail for receipts uses the collapsing top bar layout
    val isReceiptsUi = (state.mode as? AddEditEmailMode.Add)?.isReceiptsUi == true
    if (isReceiptsUi) {
        AddEmailSheet(
            state = state,
            onInputChange = onInputChange,
            onContinueButtonClick = onContinueButtonClick,
            onCloseButtonClick = onCloseButtonClick,
        )
    } else {
        // The full-size Surface paints the background behind the Scaffold.
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
            Scaffold(
                topBar = { AddEmailTopBar(state, onCloseButtonClick) },
                content = { paddingValues ->
                    AddEmailForm(
                        state = state,
                        paddingValues = paddingValues,
                        onInputChange = onInputChange,
                        onContinueButtonClick = onContinueButtonClick,
                    )
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEmailSheet(
    state: InputState,
    onInputChange: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // System back closes the sheet through the same callback as the top bar's close.
    BackHandler(
        onBack = onCloseButtonClick,
    )

    // The bar state is remembered across recompositions, so how far the bar has collapsed survives
    // redraws while the user scrolls.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState()
    )
    // The nested scroll connection must sit on the Scaffold so scrolling in the form's
    // verticalScroll reaches the top bar and collapses it; without it the bar would stay fully
    // expanded. This layout is used only in Add mode, so the title is always the add title.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                scrollBehavior = scrollBehavior,
                config = TopBarConfig.Text(stringResource(Strings.add_email_title), TopBarMode.Dynamic),
                trailingIcon = navigationIcon(onCancel = onCloseButtonClick),
            )
        },
        content = { paddingValues ->
            AddEmailForm(
                state = state,
                paddingValues = paddingValues,
                onInputChange = onInputChange,
                onContinueButtonClick = onContinueButtonClick,
            )
        },
    )
}

@Composable
fun AddEmailForm(
    state: InputState,
    paddingValues: PaddingValues,
    onInputChange: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before the padding, so the padding scrolls along with the content. The
    // Scaffold's paddingValues keep the first line below the top bar, and the 16dp inset is added
    // on top of that.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(Strings.add_email_for_receipts_description),
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.body,
        )

        Spacer(Modifier.height(16.dp))

        AddEmailBulletPoint(
            text = stringResource(Strings.add_email_for_receipts_bullet_receipt),
        )

        Spacer(Modifier.height(16.dp))

        AddEmailBulletPoint(
            text = stringResource(Strings.add_email_for_receipts_bullet_info_and_updates),
        )

        Spacer(Modifier.height(16.dp))

        // The field shows only state.currentInput, and each keystroke is forwarded to
        // onInputChange, so typed text appears only once the caller puts it back into the state.
        // Whether an error shows depends on state.showLocalError, not on any check made here.
        RallyOutlinedTextField(
            value = state.currentInput,
            onValueChange = { onInputChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .semantics {},
            showError = state.showLocalError,
            supportingText = stringResource(Strings.add_email_invalid_email),
            prefix = stringResource(Strings.add_email_input_hint),
            placeholder = stringResource(Strings.add_email_input_hint),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            tag = AddEmailScreenDesignTestTag.ADD_EMAIL,
        )

        // Spacer.size sets both width and height, but in a Column only the 16dp height adds space.
        Spacer(Modifier.size(16.dp))

        PrimaryButton(
            text = stringResource(Strings.add_email_for_receipts_cta_caption),
            onClick = onContinueButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .semantics {},
            state = if (state.currentInput.isNotEmpty()) {
                RallyButtonState.ENABLED
            } else {
                RallyButtonState.DISABLED
            },
        )
    }
}

@Composable
fun AddEmailLoadingScreen(
    state: LoadingState,
    onUpdateComplete: () -> Unit,
) {
    // The effect restarts when updateCompleted or the callback changes. A change from false to
    // true calls onUpdateComplete once, and a redraw with the same true value and the same
    // callback does not call it again.
    LaunchedEffect(state.updateCompleted, onUpdateComplete) {
        if (state.updateCompleted) onUpdateComplete()
    }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = LocalColorPalette.current.loadingBackground,
    ) {
        // The Box has no size modifier, but the Surface's full-size constraints reach it as
        // minimum constraints, so the spinner is centred on the screen.
        Box(contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun AddEmailBulletPoint(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has a fixed 24dp size and is followed by a 4dp gap. The text's weight gives it
        // the rest of the row's width, so long text wraps under itself and does not push the icon
        // out. Top alignment keeps the icon level with the first line.
        Icon(
            painter = painterResource(LocalAppIcons.current.bulletPoint),
            contentDescription = stringResource(Strings.add_email_for_receipts_bullet_point_content_description),
            modifier = Modifier.size(24.dp),
            tint = LocalColorPalette.current.iconTint,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.body,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEmailTopBar(
    state: InputState,
    onCloseButtonClick: () -> Unit,
) {
    // A when used as an expression must cover every case, so Add, matched by type, and Edit,
    // matched by equality, are the only modes. Each gets its own title resource.
    val topBarTitle = stringResource(
        when (state.mode) {
            is AddEditEmailMode.Add -> Strings.add_email_title
            AddEditEmailMode.Edit -> Strings.edit_email_title
        }
    )

    // A pinned behavior keeps the bar fixed. Nothing here links it to the form's scrolling, unlike
    // the collapsing behavior in AddEmailSheet.
    TopBar(
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
        config = TopBarConfig.Text(topBarTitle, TopBarMode.Dynamic),
        trailingIcon = navigationIcon(onCancel = onCloseButtonClick),
    )
}

/**
 * The tag is passed to the text field so UI tests can find the email input.
 */
private object AddEmailScreenDesignTestTag {
    const val ADD_EMAIL: String = "addEmailScreen_addEmail_text"
}
