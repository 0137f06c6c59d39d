package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * The options every forward step of the camera parking flow navigates with: the navigation
 * library's defaults, nothing set.
 */
class DefaultNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
    }
}
