package unnamed

import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl

/**
 * Holds the dispatcher in a view model, so it lives as long as that view model's scope.
 */
class NavResultsDispatcherWrapper(
  instance: NavResultsDispatcherImpl,
) : BaseViewModel() {
  val dispatcher: NavResultsDispatcherImpl = instance
}
