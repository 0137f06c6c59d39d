package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The charging session section's area row (declared nowhere; written from its caller, ChargingSessionSectionContent,
 * and its compiled content lambda, src/outside/java/unnamed/ChargingPinContent.java): the charging pin, the charging
 * area's name over its number, and the info icon, whose tap is [onChargingAreaInfoSelected]. The compiled form reads
 * the trailing icon from the rally icons under a scrambled name: it is the info icon (InfoRow's "more info icon").
 */
@Composable
fun ChargingPinContent(state: ConfirmChargingSectionsState, onChargingAreaInfoSelected: () -> Unit) {
    InfoRow(
        leadingIcon = painterResource(DrawableIds2.ic_charging_pin),
        trailingIcon = painterResource(AppTheme.icons.info),
        title = state.chargingAreaName,
        attribute = state.chargingAreaNumber.toString(),
        onInfoButtonSelected = onChargingAreaInfoSelected,
    )
}
