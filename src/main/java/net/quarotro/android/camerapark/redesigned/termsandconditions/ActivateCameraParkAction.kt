/*
 * Persists acceptance of the new camera-park terms, then activates camera park for the state's
 * current car by setting a loading state and launching the view model's activation job with
 * onSuccess. When the off-street ANPR flag is on, a car whose country matches Germany (ignoring
 * case) and whose region code is empty gets an error state instead. With no car, onSuccess
 * receives null. onDone runs on all three paths.
 */
package net.quarotro.android.camerapark.redesigned.termsandconditions

import android.text.TextUtils
import kotlinx.coroutines.flow.update
import unnamed.BaseFeatureFlag
import unnamed.CarSettingsViewModel
import unnamed.CountryRegistry
import unnamed.LoadState6
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.api.dto.Car

class ActivateCameraParkAction(
    val viewModel: CarSettingsViewModel,
    val onSuccess: (Car?) -> Unit,
    val onDone: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val userDataResponse = onSuccess
        val uState = viewModel.state

        // This is written before the car check, so acceptance is kept even when activation is
        // refused or there is no car.
        viewModel.preferences.storage.putBoolean("NEW_CAMERAPARK_TERMS_ACCEPTED", true)

        val car = uState.value.forCar
        if (car != null) {
            uState.update { it.copy(uiLogicState = LoadState6.Loading) }
            var canEnableCameraPark = true

            if (viewModel.configBehavior.hasFlag(BaseFeatureFlag.OffStreetCheckCountryAndRegionAnprEnabled)) {
                // Cars from this country cannot be activated without a region
                if ((car.carCountryCode?.equals(CountryRegistry.germany.iso, true) == true)
                    && TextUtils.isEmpty(car.regionCode)
                ) {
                    uState.update {
                        it.copy(uiLogicState = LoadState6.Error(LoadState6.ErrorType2.CityOrRegionIsEmpty))
                    }
                    canEnableCameraPark = false
                }
                if (!canEnableCameraPark) {
                    onDone()
                    return
                }
            }
            viewModel.viewModelScope.launch(block = viewModel.activateCameraParkJob(car, userDataResponse))
        } else
            userDataResponse(null)
        // launch does not wait for the job, so onDone runs before activation finishes.
        onDone()

    }
}
