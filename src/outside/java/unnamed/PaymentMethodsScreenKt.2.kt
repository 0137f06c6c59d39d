// Piece of unnamed/PaymentMethodsScreenKt.kt: the start page's error snackbar, success message, app-install dialog, the
// full-screen skip/close bar and the Swish disclaimer, written against names declared nowhere (ViewState.hasError/isSuccess/
// installAppInfo/showSwish/swishDisclaimerText/showCloseButton, ScreenInteractions.OnLoadPageError/OnIgnoreAfterDismiss/
// OnDismissDialog, UnspecifiedParkerCallbackHandler, AppAlertDialog, StartListView, StartDrawerInfo, AdPlacementHelpers,
// StepTopBar, InstallAppInfo). Their calls go back in ScreenContent after ActionBanner (ErrorSnackbar, SuccessMessage,
// InstallAppSection(uiState, screenInteractions, LocalUriHandler.current)), SkipButton in TopBar's full-screen else branch, SwishDisclaimer
// at the end of PaymentMethodsLayout's column (if uiState.showSwish and the list holds Swish). The view model's ViewState/ScreenInteractions
// counterparts: showLostConnectionError/onLostConnectionErrorDismissed, showSuccessView/onSuccessViewDone,
// showMobilePayDialog/onAppInstallDialogRedirectTapped/onAppInstallDialogDismiss, isFromRegFlow, showPaySwishAdyenDisclaimer.
// (The banner, ActionBanner over the view model's error/onDismissError, stands in the file.)
package unnamed

@Composable
fun ErrorSnackbar(uiState: ViewState, screenInteractions: ScreenInteractions) {
    if (uiState.hasError) {
        // OnLoadPageError is handed to the snackbar as its callback and is not called directly
        // here, so it runs only when the snackbar invokes it.
        UnspecifiedParkerCallbackHandler {
            screenInteractions.OnLoadPageError()
        }
    }
}

@Composable
fun SuccessMessage(uiState: ViewState, screenInteractions: ScreenInteractions) {
    if (uiState.isSuccess) {
        val ignoreMessage = stringResource(PaymentStringResources.payments_payment_method_added_successfully)
        // The success message is raised on every composition while isSuccess stays true; the
        // dismiss callback is where the state is expected to be cleared.
        showMessageThenDismiss(ignoreMessage) {
            screenInteractions.OnIgnoreAfterDismiss()
        }
    }
}

@Composable
fun InstallAppSection(
    uiState: ViewState,
    screenInteractions: ScreenInteractions,
    uriHandler: UriHandler,
) {
    uiState.installAppInfo?.let { installAppInfo ->
        InstallAppDialog(
            installAppInfo = installAppInfo,
            onRedirectTapped = { destination ->
                uriHandler.openUri(destination)
                screenInteractions.OnDismissDialog()
            },
            onDismiss = { screenInteractions.OnDismissDialog() },
        )
    }
}

@Composable
fun InstallAppDialog(
    installAppInfo: InstallAppInfo,
    onRedirectTapped: (destination: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        onClick = {},
        content = {
            StartListView(
                onRedirectTapped = { onRedirectTapped(installAppInfo.getPageReference()) },
                installAppInfo = installAppInfo,
            )
        },
        modifier = modifier,
        dismiss = {
            StartDrawerInfo(
                title = installAppInfo.title,
                onDismiss = onDismiss,
                hidePayDots = installAppInfo.hidePayDots,
            )
        },
        title = { Text(text = installAppInfo.title) },
        text = { Text(text = installAppInfo.description) },
    )
}

@Composable
private fun SkipButton(state: ViewState, enabled: Boolean, onClick: () -> Unit) {
    if (!state.showCloseButton) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.weight(1f))
            // The skip action is shown only while enabled is false; when enabled is true the row
            // keeps just the spacer and no button.
            if (!enabled) {
                AdPlacementHelpers(
                    onClick = onClick,
                    modifier = Modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .testTag("moplist_skip_button"),
                )
            }
        }
    } else {
        // With the close button shown, both back and close on the step bar run the same onClick.
        StepTopBar(5, 5, Modifier.fillMaxWidth(), onClick, onClick, showClose = true)
    }
}

@Composable
private fun SwishDisclaimer(swishDisclaimerLink: String) {
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(PaymentStringResources.swish_adyen_disclaimer, swishDisclaimerLink),
            style = LocalParkerTypography.current.bodySmall,
        )
    }
}
