/*
 * Keeps the given navigation results dispatcher inside a ViewModel, so the dispatcher shares that
 * ViewModel's lifetime.
 */
package unnamed

import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl
import androidx.lifecycle.ViewModel

class NavResultsDispatcherWrapper(
  instance: NavResultsDispatcherImpl,
) : ViewModel() {
  val dispatcher: NavResultsDispatcherImpl = instance
}
