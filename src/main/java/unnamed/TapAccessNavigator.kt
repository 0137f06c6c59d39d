/*
 * A ViewModel that holds the given tap-access router and exposes it as router.
 */
package unnamed

import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator as TapAccessRouter
import androidx.lifecycle.ViewModel

class TapAccessNavigator(
  val router: TapAccessRouter,
) :
  ViewModel()
