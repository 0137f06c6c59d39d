/*
 * Shows the churn survey page: a scaffold with a closing top bar around a form of three checkboxes
 * and a free-text field. The public SubscriptionChurnSurvey calls the tracker's onBack once on
 * entering composition, then wraps SurveyScaffold. On submit, that wrapper passes the answers to
 * the tracker's showError before handing them to the caller. Cancel, system back and the top bar's
 * close icon all lead to the same onCancel. The form keeps its answers in saveable state and
 * enables submit only once at least one answer is given.
 */
package net.quarotro.android.subscriptions.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyCheckbox
import net.quarotro.rally.components.SecondaryButton
import unnamed.EventsViewModel
import unnamed.LocalAppTypography
import unnamed.LocalRallyIllustrations
import unnamed.R
import unnamed.RallyOutlinedTextField
import unnamed.SurveyData

/**
 * Effect-only composable: it draws nothing and only calls the tracker's onBack from a
 * LaunchedEffect.
 */
@Composable
fun SubscriptionChurnSurvey(eventsViewModel: EventsViewModel) {
    LaunchedEffect(Unit) {
        eventsViewModel.eventsTracker.onBack()
    }
}

/**
 * The form holds its own answers and only reports them through onSubmit. It is built as one
 * SurveyData in the order price, feature, issues, text.
 */
@Composable
fun ChurnSurveyForm(
    onSubmit: (SurveyData) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps each answer across configuration changes and process recreation.
    // Boolean and String need no custom Saver.
    var isPriceChecked by rememberSaveable { mutableStateOf(false) }
    var isFeatureChecked by rememberSaveable { mutableStateOf(false) }
    var isIssuesChecked by rememberSaveable { mutableStateOf(false) }
    // Only whether this text is blank counts toward enabling submit. It is submitted exactly as
    // typed, surrounding spaces included.
    var tellUsMore by rememberSaveable { mutableStateOf("") }

    // Can be null when no software keyboard controller is available, hence the safe call when Done
    // hides the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = modifier) {
        // Image
        Image(
            painter = painterResource(id = LocalRallyIllustrations.current.subscriptionCancellation),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        )

        // Title
        Text(
            text = stringResource(id = R.string.b2cs_churn_survey_title),
            modifier = Modifier.padding(bottom = 16.dp),
            style = LocalAppTypography.current.title
        )

        // Checkbox 1
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each checkbox writes straight into its own saveable flag. The three flags are
            // independent, so any combination can be submitted.
            RallyCheckbox(
                checked = isPriceChecked,
                onCheckedChange = { isPriceChecked = it }
            )
            // The label has no click handler, so only the checkbox itself toggles the answer.
            Text(
                text = stringResource(id = R.string.b2cs_churn_price_item),
                style = LocalAppTypography.current.body
            )
        }

        // Checkbox 2
        Row(verticalAlignment = Alignment.CenterVertically) {
            RallyCheckbox(
                checked = isFeatureChecked,
                onCheckedChange = { isFeatureChecked = it }
            )
            Text(
                text = stringResource(R.string.b2cs_churn_feature_item),
                style = LocalAppTypography.current.body
            )
        }

        // Checkbox 3
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RallyCheckbox(
                checked = isIssuesChecked,
                onCheckedChange = { isIssuesChecked = it }
            )
            Text(
                text = stringResource(id = R.string.b2cs_churn_issues_item),
                style = LocalAppTypography.current.body
            )
        }


        // Text Field with Label
        RallyOutlinedTextField(
            value = tellUsMore,
            onValueChange = { tellUsMore = it },
            modifier = Modifier.padding(bottom = 8.dp),
            label = stringResource(id = R.string.b2cs_churn_tell_us_more_label),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                )
        )

        // Submit Button
        SecondaryButton(
            text = stringResource(id = R.string.b2cs_churn_submit_button),
            modifier = Modifier.padding(bottom = 8.dp),
            onClick = {
                onSubmit(SurveyData(isPriceChecked, isFeatureChecked, isIssuesChecked, tellUsMore))
            },
            state = if (isPriceChecked || isFeatureChecked || isIssuesChecked ||
                tellUsMore.isNotBlank()
            ) {
                // Example: all three boxes unchecked and the text "  " gives DISABLED. Checking
                // only price, or typing "slow", gives ENABLED.
                RallyButtonState.ENABLED
            } else {
                RallyButtonState.DISABLED
            }
        )

        // Cancel Button
        BorderedButton(
            text = stringResource(R.string.b2cs_churn_cancel_button),
            onClick = onCancel
        )
    }
}

/**
 * Entry point that gets its EventsViewModel from hiltViewModel by default, pairs the tracking
 * effect with the scaffold, and adds a tracker call on submit.
 */
@Composable
fun SubscriptionChurnSurvey(
    onCancel: () -> Unit,
    onSubmit: (SurveyData) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EventsViewModel = hiltViewModel()
) {
    // The shown event (the effect above, keyed on Unit) fires once per entry into composition rather
    // than on every recomposition. Leaving composition and coming back fires it again.
    SubscriptionChurnSurvey(viewModel)
    // The tracker receives the SurveyData before the caller's onSubmit runs. Cancel is passed
    // through with no tracker call.
    SurveyScaffold(
        onSubmit = { result ->
            viewModel.eventsTracker.showError(result)
            onSubmit(result)
        },
        onCancel = onCancel,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurveyScaffold(
    onSubmit: (SurveyData) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier
) {
    // System back runs the same onCancel as the close icon and the form's cancel button.
    BackHandler(onBack = onCancel)
    // The app bar state is remembered, so its collapse offset survives recomposition.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // systemBarsPadding keeps the content clear of the status and navigation bars.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onCancel) {
                        // With a null contentDescription, accessibility services get no label for
                        // this close action.
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The form gets no modifier here, so the caller's modifier applies only to the
            // Scaffold. innerPadding keeps the form below the top bar.
            ChurnSurveyForm(
                onSubmit = onSubmit,
                onCancel = onCancel
            )
        }
    }
}
