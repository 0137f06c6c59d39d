package net.quarotro.android.vehicle.management.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import net.quarotro.android.carrepo.models.Region

/**
 * What the add/edit vehicle form's fields and toggles do to the form state. Turning on ANPR
 * auto-pay before its terms are accepted opens the terms instead and leaves the activation pending;
 * the screen turns it on once the terms count as accepted.
 */
internal class VehicleFormActions(
    private val vehicleCallBacks: VehicleManagementCallbacks,
    private val licensePlate: MutableState<String>,
    private val country: MutableState<String>,
    private val selectedRegion: MutableState<Region?>,
    private val nickname: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val state: AddEditVehicleScreenViewModel.State,
    private val isDefault: MutableState<Boolean>,
    private val isEvcEnabled: MutableState<Boolean>,
    private val isAnprTermsAccepted: () -> Boolean,
    private val isAcpEnabled: MutableState<Boolean>,
    private val pendingAcpActivation: MutableState<Boolean>,
) {
    /**
     * A changed plate clears the selected region, which was matched to the old plate.
     */
    val onLicensePlateChange: (String) -> Unit = { text ->
        if (text != licensePlate.value) {
            selectedRegion.value = null
            licensePlate.value = text
        }
    }

    val onNicknameChange: (String) -> Unit = { nickname.value = it }

    val onDefaultToggle: (Boolean) -> Unit = { isDefault.value = it }

    val onEvcToggle: (Boolean) -> Unit = { isEvcEnabled.value = it }

    val onAcpToggle: (Boolean) -> Unit = { checked ->
        if (checked && !isAnprTermsAccepted()) {
            keyboardController?.hide()
            pendingAcpActivation.value = true
            vehicleCallBacks.onNavigateToAnprTerms()
        } else {
            isAcpEnabled.value = checked
        }
    }
}
