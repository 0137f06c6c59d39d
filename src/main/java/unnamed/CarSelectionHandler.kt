/*
 * Car selection callback that clears the selected car state before passing the chosen car to
 * onSelected.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car
import androidx.compose.runtime.MutableState

class CarSelectionHandler(
    val selectedCarState: MutableState<Car?>,
    val onSelected: (Car) -> Unit
) : (Car) -> Unit {
    override fun invoke(car: Car) {
        selectedCarState.value = null
        onSelected(car)
    }
}
