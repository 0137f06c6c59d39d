package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds a selection handler contract as a view model (the home's ongoing parking navigation is created through it).
 */
class InstanceWrapper3(
    val instance: StatusListener.NavigationFactory,
) : ViewModel()
