/*
 * Builds the screen for adding a discount code. The screen starts in camera-scan mode and lets the
 * user switch to typing the code by hand. ScanDiscount owns the mode flag and the typed text and
 * passes them down. The floating area shows either a switch button or the add bar, and the content
 * shows either the camera view or a text field. Every code reaches onBarcodeEntry, with isManual
 * false for scans and true for the add button, and each mode change reports the shown screen type
 * through a keyed effect.
 */
package net.quarotro.android.discounts.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import stubs.camera.BarcodeScannerView
import unnamed.LocalAppTypography as LocalTypography
import unnamed.R
import unnamed.RallyText
import unnamed.RallyOutlinedTextField
import unnamed.VehicleListItemsTemplateScreen
import net.quarotro.android.discounts.add.AddDiscountState.Adding

@Composable
private fun AddDiscountBottomBar(
    onCameraButtonClick: () -> Unit,
    enabled: Boolean,
    onAddClick: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The scope is remembered with the bar, so the suspend onAddClick can be started from the
        // plain click callback. It is cancelled when the bar leaves composition, for example on
        // switching back to scan mode.
        val scope = rememberCoroutineScope()

        PrimaryButton(
            text = stringResource(id = R.string.discounts_list_action_add),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            onClick = {
                scope.launch { onAddClick() }
            },
            state = if (enabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED
        )

        PrimaryButton(
            text = stringResource(id = R.string.discounts_add_manual_camera_action),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .navigationBarsPadding(),
            onClick = onCameraButtonClick,
        )
    }
}

@Composable
private fun ManualCodeInput(
    manualCode: String,
    onValueChange: (String) -> Unit,
    manualCodeFocusRequester: FocusRequester,
    errorMessage: String?,
    modifier: Modifier = Modifier
) {
    RallyOutlinedTextField(
        value = manualCode,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp)
            .focusRequester(manualCodeFocusRequester),
        isError = errorMessage != null,
        supportingText = errorMessage ?: "",
        label = stringResource(id = R.string.discounts_add_manual_code_input)
    )
}

@Composable
fun ScanDiscount(
    onBarcodeEntry: (code: String, isManual: Boolean) -> Unit,
    onBackClick: () -> Unit,
    scanEnabled: Boolean,
    trackScreenSeen: (InputScreenType) -> Unit,
    modifier: Modifier = Modifier,
    state: AddDiscountState? = null,
    barcodeid: String? = null
) {
    // Wrapped so the effect below, keyed only on scanSelected, calls the newest callback without
    // restarting when the caller passes a new lambda.
    val currentTrackScreenSeen by rememberUpdatedState(trackScreenSeen)
    // Starts as true, so the camera view is the first thing shown.
    var scanSelected by remember { mutableStateOf(true) }
    // Held here rather than in ManualCodeInput, so typed text survives switching to the camera and
    // back.
    var scannedCode by remember { mutableStateOf("") }
    val manualCodeFocusRequester = remember { FocusRequester() }

    val titleId = if (scanSelected) R.string.discounts_add_scan_title else R.string.discounts_add_manual_title
    VehicleListItemsTemplateScreen(
        title = stringResource(id = titleId),
        floatingButton = {
            DiscountInputContent(
                scanSelected = scanSelected,
                onSwitchClick = { scanSelected = !scanSelected },
                discountCode = scannedCode,
                onAddClick = { onBarcodeEntry(scannedCode, true) },
                state = state
            )
        },
        onBackClick = onBackClick,
        content = {
            if (scanSelected) {
                ScanCameraView(
                    onScan = { code -> onBarcodeEntry(code, false) },
                    scanEnabled = scanEnabled
                )
            } else {
                ManualCodeInput(
                    manualCode = scannedCode,
                    onValueChange = { newInput -> scannedCode = newInput },
                    manualCodeFocusRequester = manualCodeFocusRequester,
                    errorMessage = barcodeid
                )
            }
            // Reports which input screen is shown and focuses the text field in manual mode
            LaunchedEffect(scanSelected) {
                currentTrackScreenSeen(if (scanSelected) InputScreenType.SCAN else InputScreenType.MANUAL)
                if (!scanSelected) {
                    // The effect runs after composition, so the text field composed in the same
                    // pass is already attached to this requester when focus is requested.
                    manualCodeFocusRequester.requestFocus()
                }
            }
        }
    )
}

@Composable
private fun DiscountInputContent(
    scanSelected: Boolean,
    onSwitchClick: () -> Unit,
    discountCode: String,
    onAddClick: suspend () -> Unit,
    state: AddDiscountState?
) {
    if (scanSelected) {
        // Clicking flips the mode in ScanDiscount, which then replaces this button with the add
        // bar and the camera with the text field.
        ScanSwitchButton(onSwitchClick)
    } else {
        AddDiscountBottomBar(
            onCameraButtonClick = onSwitchClick,
            enabled = discountCode.isNotBlank() && state !is Adding,
            onAddClick = onAddClick
        )
    }
}

@Composable
fun ScanCameraView(
    onScan: (code: String) -> Unit,
    scanEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The column fills the available space, with the subtitle on top and the scanner centred in
    // the remaining area.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        RallyText(
            text = stringResource(R.string.discounts_add_scan_subtitle),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            style = LocalTypography.current.body
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The caller's modifier goes to the scanner, not the outer column, and aspectRatio(1f)
            // keeps the preview square inside the centred box.
            // (The scanner is the camera's stand-in, stubs.camera.BarcodeScannerView, in the app's view's compiled call,
            // as the licence scanner page draws it: onBarcodeEntry is its onBarcodeScan, enabled its scanEnabled; the
            // default mask 16 leaves the formats at ALL.)
            BarcodeScannerView(
                { code -> onScan(code) },
                modifier
                    .aspectRatio(1f)
                    .fillMaxSize(),
                scanEnabled,
                null,
                null,
                null,
                currentComposer,
                0,
                16
            )
        }
    }
}

@Composable
private fun ScanSwitchButton(
    onSwitchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BorderedButton(
        text = stringResource(R.string.discounts_add_scan_switch_action),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        onClick = onSwitchClick,
    )
}
