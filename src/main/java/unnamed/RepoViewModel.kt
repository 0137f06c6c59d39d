/*
 * ViewModel that only holds a ParkingAreaRepository, which lasts as long as the ViewModel does.
 */
package unnamed

import androidx.lifecycle.ViewModel

class RepoViewModel(val repo: ParkingAreaRepository) : ViewModel()
