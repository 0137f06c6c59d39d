/*
 * Shows a full-screen primer that asks the user to turn on push notifications. On Android 13 and
 * later it runs the POST_NOTIFICATIONS runtime permission flow before asking the view model to
 * activate them. A positive click sets a one-shot flag. An effect then acts on that flag: it
 * activates notifications, launches the system dialog, or opens a help dialog that links to the
 * app's notification settings. A second effect activates notifications once the dialog has been
 * shown and the permission turns granted. Each view model completion closes the screen through
 * onClose. The layout composables below hold no state and only forward callbacks.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.remote

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.flow.collectLatest
import net.quarotro.android.parking.R
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import unnamed.LocalColorPalette
import unnamed.LocalRallyIllustrations
import unnamed.LocalAppTypography
import unnamed.TitleText

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RemoteNotificationPrimer(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    hasEndTime: Boolean,
    model: RemoteNotificationPrimerViewModel = hiltViewModel()
) {
    // One-shot trigger set by the positive click and cleared during the next composition, so each
    // click runs the request effect at most once.
    var requestPermission by remember { mutableStateOf(false) }
    // Stays true once the system dialog has been launched. It separates the first request from
    // later ones and lets the grant effect below activate only after a real prompt.
    var wasShowingPermissionDialog by remember { mutableStateOf(false) }
    var isShowingHelpSheet by remember { mutableStateOf(false) }

    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that no permission
    // state is created.
    val isTiramisu = Build.VERSION.SDK_INT >= VERSION_CODES.TIRAMISU
    val permissionState = if (isTiramisu) {
        rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS)
    } else {
        null
    }

    // Only used to show the positive button as loading.
    val state = model.state.collectAsStateWithLifecycle()

    // Keyed on onClose, so a new lambda restarts collection. Each completion closes the primer (the
    // view model's completions are Unit: they carry no snackbar message).
    LaunchedEffect(onClose) {
        model.completionFlow.collectLatest {
            onClose()
        }
    }

    if (isTiramisu) {
        if (permissionState != null) {
            // Restarts whenever the flag or the permission status changes, so granting in the
            // system dialog flips the status and triggers activation here.
            LaunchedEffect(wasShowingPermissionDialog, permissionState.status) {
                if (wasShowingPermissionDialog && permissionState.status.isGranted) {
                    // here we grant permission so we register the device and close the permission screen
                    model.activateNotifications(hasEndTime)
                }
            }

            if (requestPermission) {
                requestPermission = false
                LaunchedEffect(permissionState.status) {
                    if (permissionState.status.isGranted) {
                        // usually shouldn't occur
                        model.activateNotifications(hasEndTime)
                    } else {
                        // Each click with the permission denied is traced as follows: the first
                        // click launches the dialog and sets the flag; a later click with
                        // shouldShowRationale false opens the help sheet; a later click with
                        // shouldShowRationale true launches the dialog again.
                        if (!wasShowingPermissionDialog) {
                            wasShowingPermissionDialog = true
                            permissionState.launchPermissionRequest()
                        } else if (!permissionState.status.shouldShowRationale) {
                            // if we have asked for permission once and we should not show rationale, we point to the settings
                            isShowingHelpSheet = true
                        } else {
                            // The user denied once but can still be asked, so the system dialog is
                            // shown again.
                            permissionState.launchPermissionRequest()
                        }
                    }
                }
            }
        }
    }

    // Stays open until the sheet's own dismiss clears the flag, whether from a button or an
    // outside tap.
    if (isShowingHelpSheet) {
        PrimerSheet {
            isShowingHelpSheet = false
        }
    }

    // Dismiss and cancel hand onClose to the view model instead of closing here, so the view model
    // decides when the screen goes away.
    PrimerLayout(
        hasEndTime = hasEndTime,
        onDismiss = { model.dismiss(onClose) },
        onNegativeClick = { model.cancel(onClose) },
        isLoading = state.value is RemoteNotificationPrimerState.Loading,
        onPositiveClick = {
            if (isTiramisu) {
                requestPermission = true
            } else {
                // below Tiramisu the permission is granted at install time
                model.activateNotifications(hasEndTime)
            }
        },
        modifier = modifier,
    )
}

@Composable
fun PrimerLayout(
    hasEndTime: Boolean,
    onDismiss: () -> Unit,
    onNegativeClick: () -> Unit,
    isLoading: Boolean,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier, color = LocalColorPalette.current.surface) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // System back goes through the same dismiss path as the dialog's dismiss, not through
            // the negative button's cancel path.
            BackHandler(onBack = onDismiss)

            PrimerIllustration()

            PrimerTitleAndDescription(hasEndTime = hasEndTime)

            PrimerButtons(
                isLoading = isLoading,
                onPositiveClick = onPositiveClick,
                onNegativeClick = onNegativeClick,
            )
        }
    }
}

@Composable
fun PrimerIllustration() {
    Image(
        painter = painterResource(id = LocalRallyIllustrations.current.reminder),
        contentDescription = null,
        modifier = Modifier.size(200.dp),
    )
}

@Composable
fun ColumnScope.PrimerTitleAndDescription(hasEndTime: Boolean) {
    // hasEndTime picks both the title and the description, so the two texts always come from the
    // same variant.
    val title = if (hasEndTime) {
        stringResource(id = R.string.notification_primer_title)
    } else {
        stringResource(id = R.string.notification_primer_title_no_end_time)
    }

    val description = if (hasEndTime) {
        stringResource(id = R.string.notification_primer_description)
    } else {
        stringResource(id = R.string.notification_primer_description_no_end_time)
    }

    TitleText(
        text = title,
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
    )
    Text(
        text = description,
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.bodyMedium,
    )
}

@Composable
fun ColumnScope.PrimerButtons(
    isLoading: Boolean,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    SecondaryButton(
        text = stringResource(id = R.string.notification_primer_positive_button),
        onClick = onPositiveClick,
        state = if (isLoading) {
            RallyButtonState.LOADING
        } else {
            RallyButtonState.ENABLED
        },
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
    )

    // The negative button has no loading state, so it stays tappable while activation runs.
    TextButton(
        text = stringResource(id = R.string.notification_primer_negative_button),
        onClick = onNegativeClick,
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
    )
}

/**
 * Help dialog for the case where the system dialog can no longer be shown. It sends the user to
 * this app's notification settings page.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun PrimerSheet(onDismiss: () -> Unit) {
    val context = LocalContext.current

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                text = stringResource(R.string.notification_primer_error_snack_bar_button),
                onClick = {
                    Intent(
                        Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                    ).apply {
                        // Tells the settings screen which app's notification page to open.
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        // Needed because the composition context may not be an Activity, and
                        // starting an activity from a non-Activity context needs a new task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let {
                        // Clears the sheet flag before leaving, so the dialog is gone when the
                        // user returns from settings.
                        onDismiss()
                        context.startActivity(it)
                    }
                },
            )
        },
        dismissButton = {
            TextButton(
                text = stringResource(R.string.notification_primer_negative_button),
                onClick = onDismiss,
            )
        },
        title = {
            Text(text = stringResource(R.string.notification_primer_error_snack_bar_text))
        },
        text = {
            Text(text = stringResource(R.string.notification_primer_description))
        },
    )
}
