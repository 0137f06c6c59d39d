/*
 * ViewModel that keeps an OngoingParkingStarterHolder across configuration changes.
 */
package unnamed

import androidx.lifecycle.ViewModel

class InstanceWrapper2(val instance: OngoingParkingStarterHolder) : ViewModel()
