/*
 * Groups composable banners for a confirmation screen, each wrapping InfoBanner or ErrorBanner
 * with localized text from resources. Informational banners accept a Modifier. Most error banners
 * fix both title and body from resources, while some take body text or an action callback from the
 * caller. The functions hold no state, so callers choose which banner to emit and when.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ModifierComposable {


    /**
     * Only this and showSelectSpotBanner use InfoBanner; both forward the caller's modifier so the
     * caller controls layout.
     */
    @Composable
    fun showAccountNoMopBanner(modifier: Modifier = Modifier) {
        InfoBanner(
            modifier = modifier,
            body = stringRes(R.string.confirmation_banner_account_with_no_mop_text)
        )
    }

    /**
     * Both title and body come from the caller; no resource strings are read here.
     */
    @Composable
    fun showTitledBanner(title:String, bannerBody:String) {
        ErrorBanner( title = title,
            body = bannerBody
        )
    }
    /**
     * The title is fixed from resources; the body is whatever text the caller passes.
     */
    @Composable
    fun showB2bCarRestrictionBanner(bannerBody:String) {
        ErrorBanner(
            title = stringRes(R.string.confirmation_b2b_car_restriction_title),
            body = bannerBody
        )
    }
    @Composable
    fun showB2bRestrictionBanner(bannerBody:String) {
        ErrorBanner(
            title = stringRes(R.string.confirmation_b2b_restriction_title),
            body = bannerBody
        )
    }
    /**
     * isB2b only chooses between two resource pairs for title and body; both branches emit the
     * same kind of ErrorBanner.
     */
    @Composable
    fun showExpiredCardBanner(isB2b: Boolean) {
        if (isB2b) {
            ErrorBanner(
                title = stringRes(R.string.confirmation_banner_expired_card_title_b2b),
                body = stringRes(R.string.confirmation_banner_expired_card_body_b2b)
            )
        } else {
            ErrorBanner(
                title =stringRes(R.string.confirmation_banner_expired_card_title),
                body = stringRes(R.string.confirmation_banner_expired_card_body)
            )
        }
    }
    @Composable
    fun showInactiveAccountBanner() {
        ErrorBanner(
            title = stringRes(R.string.confirmation_banner_inactive_account_title),
            body = stringRes(R.string.confirmation_banner_inactive_account_text)
        )
    }
    @Composable
    fun showSelectSpotBanner(modifier: Modifier = Modifier) {
        InfoBanner(modifier, body = stringRes(R.string.confirmation_select_spot_banner))
    }


    /**
     * Passes the caller's lambda as onAction, together with an action label taken from resources.
     */
    @Composable
    fun showNoMoreSimultaneousParkingsBanner(
        onActionPress: () -> Unit
    ) {
        ErrorBanner(
            title = stringRes(R.string.confirmation_no_more_simultaneous_parkings_allowed_title),
            actionText = stringRes(R.string.confirmation_no_more_simultaneous_parkings_allowed_action_button_title),
            onAction = onActionPress,
            body = stringRes(R.string.confirmation_no_more_simultaneous_parkings_allowed_body)
        )
    }
    @Composable
    fun showSameVehicleParkingExistsBanner(
        onActionPress: () -> Unit
    ) {
        ErrorBanner(
            title = stringRes(R.string.confirmation_same_vehicle_parking_exists_title),
            body = stringRes(R.string.confirmation_same_vehicle_parking_exists_body),
            actionText = stringRes(R.string.confirmation_same_vehicle_parking_exists_action_button_title),
            onAction = onActionPress,
        )
    }
    /**
     * Unlike the other ErrorBanner calls, this one forwards the caller's modifier.
     */
    @Composable
    fun showTimeAdjustedBanner(modifier: Modifier = Modifier) {
        ErrorBanner(
            modifier = modifier,
            title = stringRes(R.string.confirmation_time_adjusted_banner_title),
            body = stringRes(R.string.confirmation_time_adjusted_banner_body),
        )
    }


}
