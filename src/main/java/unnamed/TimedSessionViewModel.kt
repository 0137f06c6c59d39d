package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the park-by-order extend flow's session (declared nowhere; written from its caller,
 * rememberParkByOrderExtendNavigationImpl, which reads only its session): the parking the flow extends and the payment
 * device it pays with, kept while the flow's host lives.
 */
class TimedSessionViewModel(val session: TimedSession) : ViewModel()
