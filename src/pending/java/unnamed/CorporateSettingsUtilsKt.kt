package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateSettingsResponse

fun Modifier.paddingValues(
    paddingValues: PaddingValues,
): Modifier = this then CoordinatesObserverElement(
    callback = paddingValues,
    inspectorInfo = NoInspectorInfo,
)

fun Modifier.intrinsicWidth(
    measurer: IntrinsicWidthMeasurer,
): Modifier = this then CallbackModifierElement(
    callback = measurer,
    inspectorInfo = NoInspectorInfo,
)

fun Modifier.intrinsicWidthMin(
    measurer: IntrinsicWidthMeasurer,
): Modifier = this then ConfigModifierElement(
    callback = measurer,
    inspectorInfo = NoInspectorInfo,
)

fun Modifier.pointerKey(
    callback: (keys: Any?) -> Boolean,
): Modifier = then(
    PointerKeyElement(callback, NoInspectorInfo),
)

/**
 * A missing flag becomes false, except the drop-off lead flag, which becomes true; a missing
 * action becomes an empty string.
 */
fun CorporateSettingsResponse.toDropOffStatus(): DropOffStatus {
    return DropOffStatus(
        isCompanySearchAvailable = isCompanySearchAvailable ?: false,
        isManualOrganizationNumber = isManualOrganizationNumber ?: false,
        isRegistrationTargetCountries = isRegistrationTargetCountries ?: false,
        isDropOffLeadEnabled = isDropOffLeadEnabled ?: true,
        action = action ?: "",
    )
}
