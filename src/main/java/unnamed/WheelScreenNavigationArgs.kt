package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for opening the modal wheel screen: it opens with the default options.
 */
class WheelScreenNavigationArgs : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = Unit
}
