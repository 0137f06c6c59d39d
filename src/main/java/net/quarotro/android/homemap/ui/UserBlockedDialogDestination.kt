package net.quarotro.android.homemap.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import unnamed.AlertDialogStrings
import unnamed.BlockedUserDialog
import unnamed.BlockedUserDialogContent
import unnamed.UserBlockedDialogRoute

/**
 * The blocked-user dialog at UserBlockedDialogRoute, which the home's parking launcher opens for a BlockedUserResult
 * (the server refused the area with 403). Title and text are the compiled slots (BlockedUserDialog kind 0,
 * BlockedUserDialogContent); its one action (the alert dialogs' OK) closes it, as a dismiss does.
 */
internal fun NavGraphBuilder.userBlockedDialog(navController: NavHostController) {
    dialog(UserBlockedDialogRoute.contentDescription, UserBlockedDialogRoute.children) {
        val close: () -> Unit = { navController.popBackStack() }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(AlertDialogStrings.alert_dialog_ok_cta)) } },
            title = { BlockedUserDialog(0).invoke(currentComposer, 0) },
            text = { BlockedUserDialogContent().invoke(currentComposer, 0) },
        )
    }
}
