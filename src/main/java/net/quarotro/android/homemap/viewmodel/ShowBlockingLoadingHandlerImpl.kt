/*
 * Holds one blocking-loading state that is true while the blocking flag is set, the ongoing flag
 * is set, or the parkings flow reports false. The setters change two private flags, and these are
 * combined with the negated parkings flow into a StateFlow shared in the view model scope.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import unnamed.LoadingOngoingParkingsHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ShowBlockingLoadingHandlerImpl(
    sharedViewModelScope: CoroutineScope,
    loadingOngoingParkingsHandler: LoadingOngoingParkingsHandler,
) {

    private val blockingLoadingFlow =
        MutableStateFlow(false)

    private val ongoingLoadingFlow =
        MutableStateFlow(false)

    /**
     * The initial value true shows loading until all three sources have emitted, and the upstream
     * runs only while subscribed. For example, blocking false, ongoing false and parkings true
     * give false.
     */
    val showBlockingLoading: StateFlow<Boolean> = combine(
        blockingLoadingFlow,
        ongoingLoadingFlow,
        NegatedFlow(loadingOngoingParkingsHandler.parkings),
        AnyLoadingCombiner(),
    ).stateIn(
        sharedViewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(),
        true,
    )

    fun setBlockingLoading(loading: Boolean) {
        blockingLoadingFlow.value = loading
    }

    fun resetOngoingLoading() {
        ongoingLoadingFlow.value = false
    }

    fun setOngoingLoading() {
        ongoingLoadingFlow.value = true
    }
}
