/*
 * A ViewModel with no members of its own beyond the SubscriptionCallbacks passed in as
 * eventsTracker.
 */
package unnamed

import androidx.lifecycle.ViewModel

class EventsViewModel(
    val eventsTracker: SubscriptionCallbacks,
) : ViewModel() {

}
