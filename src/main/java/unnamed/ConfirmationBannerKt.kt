/*
 * Renders the confirmation-step banners from a BannerState, stacking up to three of them in one
 * column in a fixed order: first an error banner, then an adjusted-time banner, then a
 * free-parking banner. Each when block reads its own sub-state of banner, so the three are chosen
 * independently of each other, and the None and NormalParking cases draw nothing. The two
 * callbacks are used only by the action buttons of the inactive-account and change-space error
 * banners.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState
import net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState.AdjustedParkingTypeState
import net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState.FreeParkingBannerState
import net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState.ErrorState

/**
 * modifier styles the outer column, while bannerModifier is applied to each banner drawn.
 * bannerModifier has no default and follows a defaulted parameter, so callers must pass it by
 * name.
 */
@Composable
fun ConfirmationBanner(
    banner: BannerState,
    onParkingSpaceClick: () -> Unit,
    onPaymentSettingsTap: () -> Unit,
    modifier: Modifier = Modifier,
    bannerModifier: Modifier,
) {
    // animateContentSize makes the column resize smoothly when a state change adds or removes
    // banners, instead of jumping.
    Column(modifier = modifier.animateContentSize()) {
        // At most one error banner is shown. The two simultaneous-session cases have no action.
        // ChangeSpaceRequired has a title and an action but no body.
        when (val error = banner.errorState) {
            is ErrorState.SimultaneousSessionsVehicleInUse -> ErrorBanner(
                title = stringRes(R.string.pbo_start_banner_already_parked_vehicle_title),
                body = stringRes(R.string.pbo_start_banner_already_parked_vehicle_body),
                modifier = bannerModifier,
            )

            is ErrorState.SimultaneousSessionsReachedMaxSessions -> ErrorBanner(
                title = stringRes(R.string.pbo_start_banner_simultaneous_sessions_max_allowed_parkings_reached_title),
                body = stringRes(R.string.pbo_start_banner_simultaneous_sessions_max_allowed_parkings_reached_description),
                modifier = bannerModifier,
            )

            is ErrorState.UserAccountNotActive -> ErrorBanner(
                title = stringRes(R.string.pbo_error_banner_inactive_account_title),
                body = stringRes(R.string.pbo_error_banner_inactive_account_body),
                actionText = stringRes(R.string.pbo_error_banner_inactive_account_action),
                onAction = onPaymentSettingsTap,
                modifier = bannerModifier,
            )

            is ErrorState.ChangeSpaceRequired -> ErrorBanner(
                title = stringRes(R.string.pbo_start_banner_invalid_space_header),
                actionText = stringRes(R.string.pbo_start_banner_invalid_space_action),
                onAction = onParkingSpaceClick,
                modifier = bannerModifier,
            )

            is ErrorState.None -> Unit
        }

        // All three adjusted cases share one header. Only EndTimeReducedParking formats its body
        // with a value: reducedParkingEndTime is passed as a format argument through
        // stringResource rather than stringRes.
        when (val adjustedParking = banner.adjustedParkingTypeState) {
            is AdjustedParkingTypeState.NormalParking -> Unit

            is AdjustedParkingTypeState.EndTimeReducedParking -> InfoBanner(
                title = stringRes(R.string.pbo_start_banner_parking_time_adjusted_header),
                body = stringResource(
                    R.string.pbo_start_banner_parking_time_adjusted_end_reduced_body,
                    adjustedParking.reducedParkingEndTime,
                ),
                modifier = bannerModifier,
            )

            is AdjustedParkingTypeState.MeteredParking -> InfoBanner(
                title = stringRes(R.string.pbo_start_banner_parking_time_adjusted_header),
                body = stringRes(R.string.pbo_start_banner_parking_time_adjusted_end_extended_body),
                modifier = bannerModifier,
            )

            is AdjustedParkingTypeState.DelayedParking -> InfoBanner(
                title = stringRes(R.string.pbo_start_banner_parking_time_adjusted_header),
                body = stringRes(R.string.pbo_start_banner_parking_time_adjusted_start_body),
                modifier = bannerModifier,
            )
        }

        // EnforceStart and PreventStart each show a fixed info banner with no action. None adds
        // nothing to the column.
        when (val freeParking = banner.freeParkingBannerTypeState) {
            is FreeParkingBannerState.EnforceStart -> InfoBanner(
                title = stringRes(R.string.pbo_start_banner_free_parking_enforced_title),
                body = stringRes(R.string.pbo_start_banner_free_parking_enforced_body),
                modifier = bannerModifier,
            )

            is FreeParkingBannerState.PreventStart -> InfoBanner(
                title = stringRes(R.string.pbo_start_banner_free_parking_blocked_title),
                body = stringRes(R.string.pbo_start_banner_free_parking_blocked_body),
                modifier = bannerModifier,
            )

            is FreeParkingBannerState.None -> Unit
        }
    }
}
