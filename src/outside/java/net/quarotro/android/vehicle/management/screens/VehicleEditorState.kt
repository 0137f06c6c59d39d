/*
 * Bundles the flags the vehicle editor form needs with two helpers derived from its inputs. One is
 * a country-field click handler built from the callbacks, view state, scope, car and country ISO
 * state. The other is a label made from the country code.
 */
package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Car
import unnamed.ChoiceBase
import unnamed.CountryFieldClickHandler
import androidx.compose.runtime.MutableState
import unnamed.VehicleFormLabelFactory
import unnamed.VehicleManagementCallbacks2
import unnamed.ViewModelScope

class VehicleEditorState(
    val isLegacy: Boolean,
    val isSaving: Boolean,
    val validator: ChoiceBase,
    callbacks: VehicleManagementCallbacks2,
    viewState: ViewState2,
    scope: ViewModelScope,
    car: Car,
    countryIsoState: MutableState<String>
) {

    val formState: () -> Unit = CountryFieldClickHandler(
    isLegacy = isLegacy,
    callbacks = callbacks,
    viewState = viewState,
    scope = scope,
    car = car,
    countryIsoState = countryIsoState
    )

    /**
     * The label is computed once, from the ISO code held when this object is built. Later writes
     * to countryIsoState do not change it.
     */
    val label = VehicleFormLabelFactory.create(countryIsoState.value)

}
