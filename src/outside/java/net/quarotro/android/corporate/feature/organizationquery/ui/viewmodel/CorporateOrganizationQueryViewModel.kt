/*
 * Searches organizations by name as the user types and exposes the loading flag, result list,
 * selection event and error sheet as one screen state. Text in queryField is debounced and
 * deduplicated, then performSearch asks the repository for matches in countryCode. A success
 * becomes list items and a failure becomes a bottom sheet with retry and done actions. All screen
 * changes go through a private MutableStateFlow, which is merged with the sheet delegate's events
 * into the public state.
 */
package net.quarotro.android.corporate.feature.organizationquery.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.list.RallyListItem
import androidx.lifecycle.ViewModel
import unnamed.CompanySearchResults
import unnamed.CorporateActionSheet
import unnamed.CorporateBottomSheetState
import unnamed.CorporateOrganizationQueryScreenState
import unnamed.CorporateSearchCompanyCtaTracker
import unnamed.NavArgumentsKt2
import unnamed.OrganizationQuery
import unnamed.OrganizationQueryAction
import unnamed.OrganizationRouteArgs
import unnamed.OrganizationSelection
import unnamed.Result5
import unnamed.RetryClickAction
import unnamed.SearchStringIds
import unnamed.SingleEvent
import unnamed.StringResources8
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.UiText
import unnamed.ViewActionHandler

/**
 * Interface members not defined here, such as handleAction and dismissSheet, resolve through
 * delegation to sheetDelegate. Its events stream is what fills sheetState in the public state.
 */
class CorporateOrganizationQueryViewModel(
    destinationProvider: OrganizationRouteArgs,
    sheetDelegate: ViewActionHandler,
    private val repository: CorporateRegistrationFormRepositoryImpl,
    private val countryCode: String,
    private val tracking: CorporateEventRecorder,
) : ViewModel(), ViewActionHandler by sheetDelegate {
    /**
     * Every change uses update with copy, so a concurrent update cannot drop fields set by
     * another.
     */
    private val stateFlow = MutableStateFlow(CorporateOrganizationQueryScreenState())
    /**
     * Holds the running search coroutine so the next search can cancel it before starting.
     */
    private var searchJob: Job? = null

    /**
     * sheetState is always replaced by the delegate's latest event, and combine emits only after
     * both flows have emitted. Until then subscribers see the initial stateFlow value. The
     * upstream stays active for 5 seconds after the last subscriber leaves.
     */
    val state = combine(
        stateFlow,
        sheetDelegate.events,
    ) { screenState, sheetState ->
        screenState.copy(sheetState = sheetState)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            stateFlow.value,
        )

    /**
     * Prefilled from the organizationName route argument and cut to MAX_LENGTH, so a 40-character
     * name keeps its first 30 characters. A missing argument gives a null value.
     */
    var queryField by mutableStateOf(
        TextFieldModel(
            value = NavArgumentsKt2.optionalStringArg(
                OrganizationRouteArgs.organizationName,
                destinationProvider.arguments,
            )?.take(MAX_LENGTH),
            hint = UiText.ResourceText(SearchStringIds.company_name_query_hint),
            testTag = "corporateOrgQueryScreen_query_textField",
            imeAction = ImeAction.Search,
        ),
    )
        private set

    init {
        viewModelScope.launch {
            // snapshotFlow emits the current value first, so a prefilled name is searched 500 ms
            // after start. debounce waits for 500 ms without typing, and distinctUntilChanged
            // skips a settled query equal to the previous one.
            snapshotFlow { queryField.value }
                .debounce(500)
                .distinctUntilChanged()
                .collectLatest {
                    // collectLatest cancels a still-running collector block when a new query
                    // arrives; performSearch returns after launching its own coroutine, and it
                    // cancels the earlier search job itself so an older result cannot land after
                    // a newer one.
                    performSearch(it)
                }
        }
    }

    fun onOrganizationSelected(organizationId: String?, organizationName: String) {
        // manual is true when no organization id is given.
        tracking.eventTracker.track(CorporateSearchCompanyCtaTracker(manual = organizationId == null))
        stateFlow.update {
            // The event carries the id, which may be null, together with the name.
            it.copy(event = SingleEvent(OrganizationSelection.Selected(organizationId, organizationName)))
        }
    }

    fun performSearch(query: String) {
        searchJob?.cancel()
        // Loading is switched on before the length check. A short query therefore flips it back
        // off at once through showSearchResults(null).
        stateFlow.update { it.copy(isLoading = true) }
        // Queries shorter than two characters clear the results instead of searching.
        if (query.length < 2) {
            // For example, "a" cancels any running search and sets organizationList to null.
            showSearchResults(null)
            return
        }
        searchJob = viewModelScope.launch {
            // A failure passes the query on, so the retry action in the error sheet can repeat the
            // same search.
            when (val result = repository.getBusinessRegistrationCompanySearch(countryCode, query)) {
                is Result5.Success -> showSearchResults(result.data)
                is Result5.Failure -> onGenericError(OrganizationQuery(query))
            }
        }
    }

    fun showSearchResults(results: CompanySearchResults?) {
        stateFlow.update { oldState ->
            oldState.copy(
                isLoading = false,
                organizationList = results?.companies?.map {
                    // Each row's click builds an OrganizationQueryAction from this view model and
                    // the company it shows.
                    RallyListItem.Standard(
                        title = RallyListItem.Title.Plain(
                            it.name,
                        ),
                        onItemClick = OrganizationQueryAction(this, it),
                    )
                }?.toPersistentList(),
            )
        }
    }

    /**
     * Logs the failed search and clears loading before raising the sheet, so the spinner does not
     * stay under the error.
     */
    private fun onGenericError(flowStepper: OrganizationQuery) {
        tracking.track(CorporateTracking.Event.SearchCompanyFailed)
        stateFlow.update { it.copy(isLoading = false) }
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(StringResources8.generic_error_title),
                body = UiText.ResourceText(StringResources8.generic_error_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.PRIMARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(StringResources8.generic_retry),
                        onClick = RetryClickAction(this, flowStepper),
                    ),
                ),
                actionTwo = CorporateActionSheet(
                    slot = ActionSlot.TERTIARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(StringResources8.generic_done),
                        onClick = this@CorporateOrganizationQueryViewModel::dismissSheet,
                    ),
                ),
                flowStepper = flowStepper,
            ),
        )
    }

    companion object {
        /**
         * In the code shown, this limit is applied only to the name prefilled from the route
         * arguments.
         */
        private const val MAX_LENGTH = 30
    }
}
