/*
 * Provides three scanning screens built directly on the Composer: a scaffold with a top bar and
 * caller content that overlays a popup for the current scan state, a dialog container hosting the
 * scanner content, and a square camera view limited to PDF417 barcodes. Each opens a restart group
 * and builds a dirty mask from the caller's flags and its own argument checks. It skips its body
 * when all arguments read unchanged, and re-registers itself for recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import net.quarotro.android.account.licensescanner.LicenseScannerState
import net.quarotro.android.utils.barcode.BarcodeFormat
import stubs.camera.BarcodeScannerView
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

object LicenseScannerScreens {
    @JvmStatic
    fun showLicenseScanResultPopup(
        licenseScannerState: LicenseScannerState?,
        onDismiss: () -> Unit,
        lambda: ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(-1788834334)
        // Each argument owns three bits of the mask: 4 or 2 for the scan state (changed or same)
        // and 32 or 16 for onDismiss, merged with the caller's changed flags.
        val dirty = (if (composerImpl.changed(licenseScannerState)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
        // The body can be skipped only when bits 1, 4 and 7 are set and the force bit 0 is clear;
        // for example, state same (2), onDismiss same (16) and the caller marking the lambda same
        // (128) give 146, so the previous output is kept.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            TopBarDefaults.instance
            val colors = TopBarDefaults.colors(composerImpl.consume(androidx.compose.material3.LocalColorScheme), composerImpl, 14)
            ScaffoldLayout.scaffold(
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(-261637226, ScannerTopBar(colors, onDismiss), composerImpl),
                null,
                null,
                0,
                0L,
                0L,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(936613388, ScannerContent(lambda), composerImpl),
                composerImpl,
                100663344,
                253
            )

            // Distinct replace group keys keep the null and non-null branches in separate slots; a
            // null state emits an empty group and shows no popup.
            if (licenseScannerState == null) {
                composerImpl.startReplaceGroup(791708661)
            } else {
                composerImpl.startReplaceGroup(791708662)
                val state: UiMessageState
                if (licenseScannerState == LicenseScannerState.Checking) {
                    composerImpl.startReplaceGroup(380972667)
                    state = UiMessageState.Loading(
                        unnamed.ComposeCalls.stringResource(LicenseScannerStrings.license_scanner_checking, composerImpl, 0)
                    )
                    composerImpl.endReplaceGroup()
                } else if (licenseScannerState == LicenseScannerState.Success) {
                    composerImpl.startReplaceGroup(380978313)
                    state = UiMessageState.Message(
                        unnamed.ComposeCalls.stringResource(LicenseScannerStrings.license_scanner_success, composerImpl, 0),
                        PopupType.SUCCESS,
                        null
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    // Any non-null state other than Checking, Success or Failed throws what
                    // WhenBranchErrors.noMatch returns.
                    if (licenseScannerState != LicenseScannerState.Failed) {
                        throw WhenBranchErrors.noMatch(composerImpl, 380970794, false)
                    }
                    composerImpl.startReplaceGroup(380985350)
                    state = UiMessageState.Message(
                        unnamed.ComposeCalls.stringResource(LicenseScannerStrings.license_scanner_failed, composerImpl, 0),
                        PopupType.ERROR,
                        null
                    )
                    composerImpl.endReplaceGroup()
                }

                // Only the onDismiss bits (mask 0x70, bits 4 to 6) are forwarded; the popup state
                // is a new object on each pass, so its bits stay zero and the popup checks it
                // itself.
                unnamed.ComposeCalls.FullScreenPopup(state, onDismiss, composerImpl, dirty and 0x70, 0)
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope means the body read something that can invalidate it; the restart
        // lambda replays this call with the original changed flags, not the computed mask.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(ResultPopupRestart(licenseScannerState, onDismiss, lambda, changed))
        }
    }

    @JvmStatic
    fun showLicenseScannerDialog(
        licenseScannerState: LicenseScannerState?,
        onScan: (String) -> Unit,
        onDismiss: () -> Unit,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // The composer is nullable in the signature, but a null one throws here before any group
        // is started.
        val composerImpl = composer!!.startRestartGroup(1725487838)
        val dirty = (if (composerImpl.changed(licenseScannerState)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onScan)) 32 else 16) or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
        // Same skip rule as the popup, with all three arguments checked here: 2, 16 and 128 mean
        // state, onScan and onDismiss unchanged.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            ScreenContainer.container(
                null,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(-400594068, LicenseScannerContent(licenseScannerState, onDismiss, onScan), composerImpl),
                composerImpl,
                384,
                3
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(LicenseScannerDialogRestart(licenseScannerState, onScan, onDismiss, changed))
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showPdfBarcodeScanner(onScan: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-1608894610)
        val dirty = (if (composerImpl.changedInstance(onScan)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val formats = arrayOf(BarcodeFormat.PDF417)
            val modifier = SizeModifiers.aspectRatio(androidx.compose.ui.Modifier.Companion, 1.0f).then(SizeModifiers.fillMaxSize)
            // True only when onScan's bits read exactly 4, so a new callback is remembered just
            // when the caller's function changed, or on first composition when the slot is Empty.
            val onScanChanged = (dirty and 0xe) == 4
            var callback = composerImpl.rememberedValue()
            if (onScanChanged || callback === androidx.compose.runtime.Composer.Empty) {
                callback = ScanResultCallback(onScan, 0)
                composerImpl.updateRememberedValue(callback)
            }
            BarcodeScannerView(
                callback as Function1<String, Unit>,
                modifier,
                false,
                null,
                formats,
                null,
                composerImpl,
                48,
                44
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(PdfScannerRestart(changed, onScan))
        }
    }
}
