/*
 * Contract for logging events and screens and for observing CorporateValidationResult values
 * wrapped in SingleEvent through a StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface EventTracker {

    fun logEvent(category: String, action: String, label: String, remarketingTag: String)
    fun logScreen(screen: String, eventValue: String)

    fun observeUiState(): StateFlow<SingleEvent<CorporateValidationResult>>
}
