/*
 * Renders a notification-settings page in Compose and turns one-shot action events into
 * user-facing reactions. NotificationCenterScreen builds the scaffold, then chooses the body from
 * the fetch state: a loading indicator, the settings section, or an error card with a retry
 * button. It owns the snackbar host and controller and hands the controller to RenderActionState,
 * which runs two launched effects and shows a blocking overlay while a change is in flight. A
 * toggle waiting on a requirement lives in saveable state shared by the permission launcher
 * callback and the e-mail result effect, and both report through onPreRequirementHandled. Whether
 * onClose is null decides if there is a top bar, back handling and the account banner.
 */
@file:JvmName("NotificationsScreenKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package net.quarotro.android.settings.notificationcenter.notifications

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.PermissionStatus
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SnackbarController
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.ActionResult2
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.NotificationActionEvent
import unnamed.NotificationCenterStringIds
import unnamed.NotificationsViewState
import unnamed.SettingsSection
import unnamed.SliderValueUpdate
import unnamed.TextComposable
import unnamed.TopBar
import unnamed.TopBarConfig

public const val DefaultIndex: Int = 0

/**
 * The notification settings page: the top bar (only with a back action), the selected account's
 * settings, and the handling of each change's outcome (messages, the permission request, the
 * e-mail flow).
 */
@Composable
public fun NotificationCenterScreen(
    screenState: NotificationsViewState,
    navigateToAccountSelection: (String) -> Unit,
    onToggleValueChanged: (ToggleValueUpdate) -> Unit,
    onSliderValueChanged: (SliderValueUpdate) -> Unit,
    onPreRequirementHandled: (Boolean, ToggleValueUpdate) -> Unit,
    onEmailSwitchClick: (Long) -> Unit,
    getEmailManagementResult: () -> AddEditEmailResult?,
    onConsumeEvent: () -> Unit,
    onTrackScreenPermissionState: PermissionStatus,
    modifier: Modifier?,
    onClose: (() -> Unit)?,
    onRetryClick: () -> Unit,
) {
    // The exit-until-collapsed behavior hides the bar as content scrolls up and brings it back
    // only when the content returns to its top. The state is remembered so the collapse amount
    // survives recomposition. It only takes effect when the nested-scroll connection below is
    // attached.
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // A null modifier falls back to the empty Modifier, so the chain below always has a receiver.
    val baseModifier: Modifier = modifier ?: Modifier
    // With a close handler the top bar exists, so the page feeds its nested scroll into the bar's
    // collapse. Without one the top bar renders nothing, so the page pads itself by the top
    // system-bar inset to stay below the status bar.
    val screenModifier = if (onClose != null) {
        baseModifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection)
    } else {
        baseModifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
    }
    // The host state is remembered so queued and visible messages persist across recompositions.
    // The controller is keyed on both the host and the scope, so a new instance of either builds a
    // new controller.
    val snackbarHostState = remember { RallySnackbarHostState() }
    val snackbarScope = rememberCoroutineScope()
    val snackbarController = remember(snackbarHostState, snackbarScope) { SnackbarController(snackbarScope, snackbarHostState) }
    Scaffold(
        modifier = screenModifier,
        topBar = { NotificationCenterTopBar(topBarScrollBehavior, onClose) },
        snackbarHost = { RallySnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            // The subject is bound to result only so the Error branch can inspect the error's
            // type.
            when (val result = screenState.fetchingState) {
                is ActionResult2.Loading -> {
                    indicator(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        size = IndicatorSize.LARGE,
                        color = IndicatorColor.Accent,
                    )
                }

                is ActionResult2.Content -> {
                    val banner = screenState.selectedAccount
                    // the banner is only shown when it can be acted on
                    val visibleBanner = if (banner != null && onClose != null) banner else null
                    // Arguments are positional, so their order must keep matching
                    // SettingsSection's parameter list. The banner passed here is null whenever
                    // onClose is null, even if an account is selected.
                    SettingsSection(
                        visibleBanner,
                        navigateToAccountSelection,
                        screenState.filteredSettingsUpdate,
                        onToggleValueChanged,
                        onSliderValueChanged,
                        onTrackScreenPermissionState,
                    )
                }

                is ActionResult2.Error -> {
                    // Extra connectivity text is shown only for a connectivity error.
                    val connectivityIssueMessage: String? =
                        if (result.error is ApiCallError.ConnectivityIssue) {
                            // For a connectivity error the string becomes the card description.
                            // For any other error the description stays null and NotificationCard
                            // skips that line.
                            stringResource(NotificationCenterStringIds.notification_center_connectivity_error)
                        } else {
                            null
                        }
                    // Both the action text and onRetryClick are non-null here, so the retry button
                    // is always shown on the error card.
                    NotificationCard(
                        stringResource(NotificationCenterStringIds.notification_center_error_screen_message),
                        Modifier.weight(1f),
                        connectivityIssueMessage,
                        stringResource(NotificationCenterStringIds.notification_center_try_again),
                        onRetryClick,
                    )
                }
            }
        }
        // This is called outside the when, so action events are handled in every fetch state. It
        // sits inside the scaffold content, so its loading overlay is drawn over the page body
        // within the scaffold.
        RenderActionState(
            screenState.actionStateEvent,
            onPreRequirementHandled,
            onEmailSwitchClick,
            getEmailManagementResult,
            onConsumeEvent,
            snackbarController,
        )
    }
}

/**
 * Handles the action event of the page once: a message in the snackbar, or the requirement a
 * switch needs first (the permission request or the e-mail flow), whose answer goes to
 * [onPreRequirementHandled]. While a change is being sent, a loading overlay covers the page.
 */
@Composable
public fun RenderActionState(
    actionState: ActionResult2<Unit, NotificationActionEvent, Nothing>,
    onPreRequirementHandled: (Boolean, ToggleValueUpdate) -> Unit,
    onNavigateToEmailManagement: (Long) -> Unit,
    getEmailManagementResult: () -> AddEditEmailResult?,
    onConsumeEvent: () -> Unit,
    snackbarController: SnackbarController,
    modifier: Modifier = Modifier,
) {
    // Wrapping the callbacks in updated state lets the long-running effects below call the latest
    // lambdas without restarting when the caller passes new instances.
    val currentOnPreRequirementHandled = rememberUpdatedState(onPreRequirementHandled)
    val currentOnNavigateToEmailManagement = rememberUpdatedState(onNavigateToEmailManagement)
    val currentOnConsumeEvent = rememberUpdatedState(onConsumeEvent)
    // A missing action is treated as None so the effect key is never null.
    val currentAction = actionState.getData() ?: NotificationActionEvent.None
    // The toggle waiting for its requirement survives configuration change and process
    // recreation through saved state.
    val pendingToggle: MutableState<ToggleValueUpdate?> = rememberSaveable { mutableStateOf(null) }
    // With no keys, the lambda runs only on first composition. Later changes to what it would
    // return are not seen while this call stays in composition, so the e-mail effect runs once per
    // entry.
    val addEditEmailResult = remember { getEmailManagementResult() }
    // The effect object is built from the result, the shared pending toggle and the handler, then
    // invoked with the effect's CoroutineScope. It is cancelled if it leaves composition.
    LaunchedEffect(addEditEmailResult) {
        NotificationsRenderActionEmailEffect(addEditEmailResult, pendingToggle, currentOnPreRequirementHandled)(this)
    }
    // The launcher callback reports the permission answer for the toggle that waited on it.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pendingToggle.value?.let { currentOnPreRequirementHandled.value(granted, it) }
    }
    // The effect is keyed by currentAction alone and restarts only for a new action.
    LaunchedEffect(currentAction) {
        // The effect is invoked with this, the LaunchedEffect scope. A new currentAction cancels
        // the running effect before the next one starts, so only the latest event is being
        // handled.
        NotificationsRenderActionStateEffect(
            currentAction,
            snackbarController,
            permissionLauncher,
            currentOnNavigateToEmailManagement,
            pendingToggle,
            currentOnConsumeEvent,
        )(this)
    }
    // Loading here means a change is being sent. The empty enabled BackHandler swallows system
    // back presses for as long as this branch stays composed.
    if (actionState is ActionResult2.Loading) {
        BackHandler(true) {}
        // The box fills the available space with the scrim color and centers a large accent
        // indicator over the page.
        Box(
            modifier = modifier.fillMaxSize().background(LocalColorPalette.current.scrim.onSurface, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Accent)
        }
    }
}

/**
 * A card with an icon, a title, an optional description and an optional action button (shown
 * only when both its text and its handler are present).
 */
@Composable
private fun NotificationCard(
    title: String,
    modifier: Modifier,
    description: String?,
    actionText: String?,
    onActionClick: (() -> Unit)?,
) {
    // The content is centered both ways, with 16dp padding applied inside the background, so the
    // background spans the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColorPalette.current.background, RectangleShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The SrcIn tint recolors the icon's opaque pixels with the palette tint while keeping its
        // shape's alpha.
        Image(
            painter = painterResource(LocalIcons.current.warningIcon),
            contentDescription = "",
            modifier = Modifier.size(36.dp),
            colorFilter = ColorFilter.tint(LocalColorPalette.current.iconTint, BlendMode.SrcIn),
        )
        // The title always shows, 8dp below the icon.
        TextComposable(
            text = title,
            modifier = Modifier.padding(top = 8.dp),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        // A null description omits the line entirely, so no spacing is left behind. For example, a
        // non-connectivity error shows only the icon, title and button.
        if (description != null) {
            TextComposable(
                text = description,
                modifier = Modifier.padding(top = 8.dp),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        }
        // Both values must be non-null; if either is missing, no button is drawn.
        if (actionText != null && onActionClick != null) {
            PrimaryButton(
                text = actionText,
                modifier = Modifier.padding(top = 24.dp),
                onClick = onActionClick,
            )
        }
    }
}

/**
 * The top bar with the page title and a back arrow; without a back handler the bar renders
 * nothing, leaving the scaffold top slot empty.
 */
@Composable
private fun NotificationCenterTopBar(
    topBarScrollBehavior: TopAppBarScrollBehavior,
    onNavigateBack: (() -> Unit)?,
) {
    // Back handling and the bar are tied to the same null check, so a page without a back handler
    // gets neither.
    if (onNavigateBack != null) {
        // The enabled handler sends the system back gesture to the same callback as the bar's
        // arrow.
        BackHandler(true, onNavigateBack)
        TopBar(
            topBarScrollBehavior,
            TopBarConfig.Text(
                stringResource(NotificationCenterStringIds.notification_center_title),
                TopBarMode.Dynamic,
            ),
            true,
            onNavigateBack,
            null,
        )
    }
}

private val uniqueId = "123-123456"
