/*
 * Survey callback that hands the data to the view model's events tracker through showError and
 * then always reports the fixed ChurnSurveyCompleted result through onComplete.
 */
package unnamed

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

/** Submits the churn survey and reports its completion. */
class ChurnSurveyCallback(
    @JvmField val viewModel: EventsViewModel,
    @JvmField val onComplete: (SubscriptionsNavigation.SubscriptionNavigationResult.ChurnSurveyCompleted) -> Unit
) : (SurveyData) -> Unit {

    override fun invoke(surveyData: SurveyData) {
        // The tracker call runs before onComplete.
        viewModel.eventsTracker.showError(surveyData)
        onComplete(SubscriptionsNavigation.SubscriptionNavigationResult.ChurnSurveyCompleted)
    }
}
