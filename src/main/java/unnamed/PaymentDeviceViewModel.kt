package unnamed

import androidx.lifecycle.ViewModel

/**
 * The home host's view model for the menu's permits check: [focusRequestedEvent] says whether the
 * Permits item opens the web's digital permits page instead of the permits page (MainMenuCallbacks.openPermits).
 */
class PaymentDeviceViewModel(
    val focusRequestedEvent: ConditionCheck,
) : ViewModel()
