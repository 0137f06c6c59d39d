/*
 * Turns the thank-you data stream into one screen state by combining it with the sheet events
 * stream and the local sheetOpen flag. Loading and Success each build a fresh state. The first
 * time a given Error object arrives, it opens a generic error sheet and logs the exception, and
 * the previous state is kept. The result is shared through stateIn, so upstream collection stops
 * five seconds after the last subscriber leaves and starts again with the next one.
 */
package net.quarotro.android.corporate.feature.thankyou.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import unnamed.CorporateBottomSheetState
import net.quarotro.android.corporate.feature.thankyou.data.CorporateThankYouDataProviderImpl
import net.quarotro.android.corporate.feature.thankyou.data.CorporateThankYouDataResult
import unnamed.CorporateThankYouScreenState
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.rally.components.ActionSlot
import unnamed.CorporateActionSheet
import unnamed.CrashlyticsLogger
import unnamed.NavigationSourceSavedState
import unnamed.PhoneDialer
import unnamed.R
import androidx.lifecycle.ViewModel
import unnamed.UiText
import unnamed.SheetDelegate

/**
 * Members of SheetDelegate are forwarded to sheetDelegate through Kotlin interface delegation,
 * which is why handleAction, dismissSheet and events are used here without qualification.
 */
public class CorporateThankYouViewModel public constructor(
    navigationSourceArgProvider: NavigationSourceSavedState,
    dataProvider: CorporateThankYouDataProviderImpl,
    private val sheetDelegate: SheetDelegate,
    public val dialerHelper: PhoneDialer,
    internal val tracking: CorporateEventRecorder,
    private val errorRecorder: CrashlyticsLogger,
    internal val featureFlag: BusinessConfigFlags,
) : ViewModel(), SheetDelegate by sheetDelegate {

    /**
     * Read once at construction; the value is not refreshed afterwards.
     */
    public val navigationSource: String = navigationSourceArgProvider.getNavigationSource()
    /**
     * Starts false; its current value is copied into shouldDismissPage on every rebuild of state.
     */
    internal val sheetOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Compared by identity, not equality, so a new Error object with the same contents is handled
     * again. The same object re-sent after a stateIn restart is not handled again, because this
     * field lives as long as the ViewModel.
     */
    private var lastHandledError: CorporateThankYouDataResult<*>? = null

    /**
     * Any new emission from the three sources rebuilds the state; an Error already handled does not
     * trigger the sheet, tracking and logging again.
     */
    public val state: StateFlow<CorporateThankYouScreenState> = combine(
        dataProvider.getThankYouScreenData(),
        events,
        sheetOpen,
    ) { result, bottomSheetState, isSheetOpen ->
        val current = when (result) {
            is CorporateThankYouDataResult.Loading -> CorporateThankYouScreenState(isLoading = true)
            is CorporateThankYouDataResult.Error -> if (result === lastHandledError) {
                // Reached when events or sheetOpen emit while the data result is still the same
                // Error object, so the sheet and the log call are not repeated.
                state.value
            } else {
                // Recorded before the sheet is shown, so any later rerun of this lambda with the
                // same object takes the branch above.
                lastHandledError = result
                // Shows a generic error sheet with a single tertiary Done button whose click calls
                // dismissSheet.
                handleAction(
                    CorporateBottomSheetState(
                        title = UiText.ResourceText(R.string.generic_error_title),
                        body = UiText.ResourceText(R.string.generic_error_message),
                        actionOne = CorporateActionSheet(
                            slot = ActionSlot.TERTIARY,
                            action = CorporateActionSheet.ActionButton(
                                title = UiText.ResourceText(R.string.generic_done),
                                onClick = ::dismissSheet,
                            ),
                        ),
                    ),
                )
                // The failure's tracking line waits in CorporateThankYouViewModel.2.kt.
                // Reading state.value inside its own combine returns the latest cached value, or
                // the empty initial state if nothing succeeded yet.
                errorRecorder.logException(result.exception)
                // Keep the last shown screen state while the error sheet is displayed
                state.value
            }
            is CorporateThankYouDataResult.Success -> CorporateThankYouScreenState(
                isLoading = false,
                screenTitle = result.data.screenTitle,
                screenSubTitle = result.data.screenSubTitle,
                contentTitle = result.data.contentTitle,
                contentSubTitle = result.data.contentSubTitle,
                phoneNumber = result.data.phoneNumber,
                displayPhoneNumber = result.data.displayPhoneNumber,
            )
        }
        // The chosen base state always gets the latest sheet state and sheetOpen flag. For
        // example, a Success with sheetOpen true yields shouldDismissPage true while the loaded
        // content fields stay unchanged.
        current.copy(
            bottomSheetState = bottomSheetState,
            shouldDismissPage = isSheetOpen,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CorporateThankYouScreenState(),
    )
}
