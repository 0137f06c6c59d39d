/*
 * View model that only holds the given router and adds no behaviour.
 */
package unnamed

import androidx.lifecycle.ViewModel

class CorporateRouterViewModel(
    val router: ParkingAreaViewState
) : ViewModel()
