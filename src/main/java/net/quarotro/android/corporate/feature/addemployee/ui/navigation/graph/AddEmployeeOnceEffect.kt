/*
 * Tracks the add-employee screen-seen analytics event at most once per caller-owned flag, picking
 * the navigation source from the view model or, when a URI was extracted, from how the deep link
 * is classified. One LaunchedEffect keyed on Unit checks and sets the flag, then reads the feature
 * flag, tracking and URI from the view model. Unknown deep links are logged through the view
 * model's error recorder instead of being tracked. The private extension maps the registration
 * flow variant to the event's FlowVersion.
 */
package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import unnamed.CorporateAddEmployeeScreenSeenEvent
import unnamed.Destination2

/** Records the add-employee screen-seen event once and reports unknown deep links as errors. */
@Composable
internal fun AddEmployeeOnceEffect(viewModel: CorporateAddEmployeeViewModel, onceFlag: MutableState<Boolean>) {
    // The Unit key starts this once per entry into composition, so when the composable re-enters,
    // only the caller-owned flag prevents a second event.
    LaunchedEffect(Unit) {
        if (onceFlag.value) return@LaunchedEffect
        // The flag is set before any tracking, so an exception later in the block still counts as
        // the one run.
        onceFlag.value = true

        val featureFlag = viewModel.featureFlag
        val tracking = viewModel.tracking
        val uri = viewModel.extractedUri
        // With no extracted URI, the event takes its source from the view model's
        // navigationSource.
        if (uri == null) {
            val navigationSource = viewModel.navigationSource
            tracking.analyticsRecorder.track(
                CorporateAddEmployeeScreenSeenEvent(
                    navigationSource,
                    registrationFlowVariantOf(
                        isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled,
                    ).toRegFlowVersion(),
                ),
            )
        } else {
            // AddEmployee links track with a fixed deep-link source, Registration and
            // ContactRequest record nothing, and Unknown links log an UnknownDeepLinkException
            // naming the link.
            when (val destination = viewModel.deepLinkClassifier.classify(uri)) {
                is Destination2.AddEmployee -> tracking.analyticsRecorder.track(
                    CorporateAddEmployeeScreenSeenEvent(
                        "B2B Add User DeepLink",
                        registrationFlowVariantOf(
                            isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled,
                        ).toRegFlowVersion(),
                    ),
                )

                is Destination2.Registration, is Destination2.ContactRequest -> Unit
                is Destination2.Unknown -> viewModel.errorRecorder.logException(
                    CorporateException.UnknownDeepLinkException("Unknown deep link on the B2B Add Employee screen: ${destination.deeplink}"),
                )
            }
        }
    }
}

/** Maps the registration flow variant to the version reported with the screen-seen event. */
private fun CorporateTracking.RegistrationFlowVariant.toRegFlowVersion(): CorporateAddEmployeeScreenSeenEvent.FlowVersion =
    if (this is CorporateTracking.RegistrationFlowVariant.Simplified) {
        CorporateAddEmployeeScreenSeenEvent.FlowVersion.SimplB2bRegFlow
    } else {
        // Every other variant is reported as Unknown.
        CorporateAddEmployeeScreenSeenEvent.FlowVersion.Unknown
    }
