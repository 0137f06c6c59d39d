/*
 * Defines a closed set of feature flags for off-street parking. Each flag is a singleton that
 * carries a lookup key, a human-readable title and subtitle, and Category and Domain values from
 * the configstore models. The sealed base class fixes these five properties at construction and
 * exposes them through the AnalyticsEvent supertype, so code holding any flag reads the same
 * fields. No state is shared or changed: each object exists once and its values never vary, and a
 * flag is matched to its setting by its key string.
 */
package unnamed

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain

/**
 * Because the class is sealed, all its subclasses must be declared in the same package and module.
 * A when over BaseFeatureFlag can therefore be exhaustive, and adding a flag makes every such
 * exhaustive when need a new branch. The five constructor parameters override AnalyticsEvent
 * members as vals, so each object sets them once and never reassigns them. Every flag declared
 * below passes Category.PARKING and Domain.OFFSTREET.
 */
sealed class BaseFeatureFlag(
    override val key: String,
    override val title: String,
    override val subtitle: String,
    override val category: Category,
    override val domain: Domain
) : AnalyticsEvent {
    /**
     * Flags are data objects, so each has a single instance whose equality and hash depend only on
     * its type. Its toString yields the object name, not the key, so code that logs or matches a
     * flag as text must use key. Some entries pass domain by name and others by position; both
     * bind the same fifth constructor parameter.
     */
    data object ManualAnprFlowEnabled :
        BaseFeatureFlag("feature_manual_anpr_parking_flow_enabled","Manual Anpr parking flow","Enable Manual Anpr parking flow", Category.PARKING, Domain.OFFSTREET)

    data object OffStreetAnprVideoEnabled :
        BaseFeatureFlag("feature_offstreet_anpr_video_enabled", "Enables video for CameraPark how it works screen", "Enables video for CameraPark how it works screen", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffStreetBeaconPilotEnabled :
        BaseFeatureFlag("feature_offstreet_beacon_pilot_enabled", "Enables Beacon Pilot for Offstreet Camera Park", "Enables Beacon Pilot for Offstreet Camera Park", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffStreetCacheOngoingParkingSessionsEnabled :
        BaseFeatureFlag("feature_offstreet_cache_ongoing_parking_sessions_enabled", "Enables caching of ongoing parking sessions", "Enables caching of ongoing parking sessions", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffStreetCameraParkANPRRedesignedV2Enabled :
        BaseFeatureFlag("feature_offstreet_camera_park_anpr_redesigned_v2_enabled", "OffStreet Enables CameraPark Redesigned Details Screen v2 ANPR Flow", "Show the Vehicle Details Screen v2 in the redesigned CameraPark ANPR Flow", Category.PARKING, Domain.OFFSTREET)

    data object OffStreetCameraParkingMenuIconEnabled :
        BaseFeatureFlag("feature_offstreet_camera_park_menu_icon_enabled", "Enables CameraPark Icon in main menu", "Show the NEW badge on the CameraPark menu item in the main menu", Category.PARKING, Domain.OFFSTREET)

    data object OffStreetCancelSessionOmitSummaryScreenEnabled :
        BaseFeatureFlag("feature_offstreet_cancel_session_omit_summary_screen_enabled", "Enables omit summary screen when manual ANPR sessions was canceled", "Enables omit summary screen when manual ANPR sessions was canceled", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffStreetCheckCountryAndRegionAnprEnabled :
        BaseFeatureFlag("feature_offstreet_check_country_region_anpr_enabled", "Enables checking country and region for ANPR opt-in flow", "Enables checking country and region for ANPR opt-in flow", Category.PARKING, domain = Domain.OFFSTREET)

    /**
     * The key string is written out separately from the object name and can differ from it. This
     * key reads as an error for another user's active session, so searching remote configuration
     * for the object name will not find it. Lookups match only the literal key.
     */
    data object OffStreetManualAnprParkingSessionAlreadyStartedEnabled :
        BaseFeatureFlag("feature_offstreet_other_user_active_session_error_enabled", "Enables Manual Anpr Parking Session Already Started Bottom Sheet", "Enables Manual Anpr Parking Session Already Started Bottom Sheet", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffStreetOfflineIndicatorV2Enabled :
        BaseFeatureFlag("feature_offstreet_offline_indicator_v2_enabled", "OffStreet Enables Offline Indicator in Flow", "Show Online / Offline indicator in OffStreet Parking Flow", Category.PARKING, Domain.OFFSTREET)

    data object OffStreetReservationPermitTextEnabled :
        BaseFeatureFlag("feature_offstreet_reservations_updated_copy_enabled", "OffStreet Enables Permit text in Reservations screen", "Show the Permit text with clickable text to open reservations url info page in browser", Category.PARKING, Domain.OFFSTREET)

    data object OffStreetReservationRedirectEuUrlsEnabled :
        BaseFeatureFlag("feature_offstreet_reservations_redirect_eu_urls_enabled", "Enables EU reservations redirect urls in Reservations screen", "Generates reservations url depending on account country", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetAnprImportantAreaInfoPageEnabled :
        BaseFeatureFlag("feature_offstreet_anpr_important_area_info_page_enabled", "Offstreet ANPR Important Area Info Page Enabled", "Offstreet ANPR Important Area Info Page Enabled", Category.PARKING, Domain.OFFSTREET)

    /**
     * Here, as in many flags, title and subtitle are the same text. Only key needs to differ
     * between flags for lookups to tell them apart, and nothing in this class checks that keys are
     * unique.
     */
    data object OffstreetAnprRedesignEnabled :
            BaseFeatureFlag("feature_offstreet_anpr_redesign_enabled", "Shows the redesigned ANPR flow", "Shows the redesigned ANPR flow", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetAnprShowsServiceFeeHyperlink :
        BaseFeatureFlag("feature_offstreet_camera_parking_shows_service_fee_hyperlink", "Camera Park Service Fee Hyperlink Ongoing Screen", "Shows the service fee hyperlink on all offstreet camera parking areas", Category.PARKING, Domain.OFFSTREET)

    /**
     * Not every key starts with feature_offstreet_, as this one shows. A key is matched exactly as
     * written, so renaming it detaches the flag from any value stored under the old key.
     */
    data object OffstreetCameraParkingMenuItemEnabled :
        BaseFeatureFlag("feature_is_camerapark_menu_item_enabled", "Enables Camera Parking Menu Item", "Enables Main Menu Item Camera Parking Opt-in flow", Category.PARKING, Domain.OFFSTREET)

    /**
     * This flag and OffstreetExpressPayRename each bring in a different new term for the same
     * offstreet camera areas. This class does not say which term applies if both are on; that is
     * left to the code that reads the two flags.
     */
    data object OffstreetCameraParkingRename :
        BaseFeatureFlag("feature_offstreet_camera_parking_rename", "Enables 'Camera Parking' term on all offstreet camera areas","Shows the new 'Camera Parking' term on all offstreet camera areas", Category.PARKING, Domain.OFFSTREET)

    /**
     * The discount-code flow is split across two flags: this one for ongoing sessions and the next
     * for starting a session. Each stage can be switched on its own.
     */
    data object OffstreetDiscountCodesForAnprOngoingSessionEnabled :
        BaseFeatureFlag("feature_offstreet_ongoing_anpr_discount_codes_enabled", "Enables the discount code flow for offstreet ANPR ongoing sessions", "Enables the discount code flow for offstreet ANPR ongoing sessions", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetDiscountCodesForAnprStartSessionEnabled :
        BaseFeatureFlag("feature_offstreet_start_anpr_discount_codes_enabled", "Enables the discount code flow for offstreet ANPR start session", "Enables the discount code flow for offstreet ANPR start session", Category.PARKING, Domain.OFFSTREET)

    /**
     * The title limits this flag to the US, but the object has no country field. Any US
     * restriction has to be applied where the flag is read.
     */
    data object OffstreetEnforcePaymentMethodUsEnabled :
        BaseFeatureFlag("feature_offstreet_payment_required_enabled", "Offstreet Enforce Payment Method - US Only", "Enforce the user to add least one payment method for US Offstreet parking", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetExpressPayRename :
        BaseFeatureFlag("feature_offstreet_express_pay_rename", "Enables 'Express Pay' term on all offstreet camera areas","Shows the new 'Express Pay' term on all offstreet camera areas", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetLpnComponentCamParkingEnabled :
        BaseFeatureFlag("feature_new_lpn_component_cam_parking_enabled", "Enables New LPN Component for Camera Parking", "Enables New LPN Component for Camera Parking", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetManualAnprConfirmationOptInEnabled :
        BaseFeatureFlag("feature_offstreet_manual_anpr_confirmation_opt_in_enabled", "Manual ANPR Confirmation Opt-in Enabled", "Manual ANPR Confirmation Opt-in Enabled", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffstreetManualAnprOngoingOptInEnabled :
        BaseFeatureFlag("feature_offstreet_manual_anpr_ongoing_opt_in_enabled", "Shows a ANPR Opt-In card on the ongoing screen", "Shows a card on the ongoing screen linking to ANPR opt-in flow if they don't have an ANPR vehicle", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffstreetMultipleValidationsEnabled :
        BaseFeatureFlag("feature_offstreet_multiple_validations_enabled", "Allows multiple validations to be added to the same ongoing session.", "Allows multiple validations to be added to the same ongoing session.", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetNewConfirmationTextEnabled :
        BaseFeatureFlag("feature_offstreet_new_confirmation_text_enabled", "Enables the new confirmation text for Manual Anpr and Ticket Takeover", "Enables the new confirmation text for Manual Anpr and Ticket Takeover", Category.PARKING, domain = Domain.OFFSTREET)

    /**
     * This key and the next lack the feature_ prefix that the other keys share. Code that selects
     * flags by that prefix would not pick these two up.
     */
    data object OffstreetOngoingFlowNewDiscountIconEnabled :
        BaseFeatureFlag("offstreet_ongoing_flow_new_discount_icon_enabled", "New icon for discount in TT and ANPR ongoing flows", "Enables new icon for discount code applied state in offstreet ongoing flows", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetPaymentSelectorApiEndpointEnabled :
        BaseFeatureFlag("offstreet_payment_selector_api_endpoint_enabled", "Should read and write the default payment selector to our endpoint", "Should read and write the default payment selector to our endpoint", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffstreetPriceDetailsBottomSheetAnprEnabled :
        BaseFeatureFlag("feature_offstreet_price_details_bottom_sheet_anpr_enabled", "Enables the price details bottom sheet for Manual Anpr", "Enables the price details bottom sheet for Manual Anpr", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffstreetPriceDetailsBottomSheetTapAccessEnabled :
        BaseFeatureFlag("feature_offstreet_price_details_bottom_sheet_tap_access_enabled", "Enables the price details bottom sheet for Manual Tap Access", "Enables the price details bottom sheet for Manual Tap Access", Category.PARKING, domain = Domain.OFFSTREET)

    data object OffstreetTicketTakeoverPaymentMethodSelectorEnabled :
        BaseFeatureFlag("feature_ticket_takeover_payment_method_selector_enabled", "Ticket Takeover Payment Method Selector Enabled", "Shows the payment method selector for Ticket Takeover Parking areas", Category.PARKING, Domain.OFFSTREET)

    /**
     * The subtitle names a prerequisite, OffstreetTicketTakeoverPaymentMethodSelectorEnabled. The
     * two are separate objects with no link between them in this class, so enabling this flag
     * alone is not prevented here.
     */
    data object OffstreetTicketTakeoverSendPaymentDataEnabled :
        BaseFeatureFlag("feature_offstreet_ticket_takeover_send_payment_data_enabled", "TicketTakeover send payment data Enabled", "Sends payment data when starting Ticket Takeover session. Requires Ticket Takeover Payment Method Selector Enabled to be active", Category.PARKING, Domain.OFFSTREET)

    data object OffstreetUsManualAnprPaymentMethodSelectorEnabled :
        BaseFeatureFlag("feature_offstreet_us_manual_anpr_payment_method_selector_enabled", "US Manual Camera Park Payment Method Selector Enabled", "Shows the payment method selector for US manual Camera Parking areas", Category.PARKING, Domain.OFFSTREET)

    /**
     * The subtitle says this flag requires OffstreetUsManualAnprPaymentMethodSelectorEnabled to be
     * active, yet nothing in this class enforces that; enabling it alone leaves the dependency to
     * whatever reads both flags.
     */
    data object OffstreetUsManualAnprSendPaymentDataEnabled :
        BaseFeatureFlag("feature_offstreet_camera_parking_send_payment_data_enabled", "US Manual Camera Park send payment data Enabled", "Sends payment data when starting manual ANPR parking session. Requires US Manual Anpr Payment Method Selector Enabled to be active", Category.PARKING, Domain.OFFSTREET)

    /**
     * The last three flags switch whole parking flows rather than single screens or texts: Tap
     * Access, Ticket Takeover, and manual code entry for Ticket Takeover.
     */
    data object TapAccessFlowEnabled :
        BaseFeatureFlag("feature_tapacess_parking_flow_enabled","Tap Access parking flow","Enable Tap access parking flow", Category.PARKING, Domain.OFFSTREET)

    data object TicketTakeoverFlowEnabled :
        BaseFeatureFlag("feature_ticket_takeover_parking_flow_enabled","Ticket Takeover parking flow","Enable Ticket Takeover parking flow", Category.PARKING, Domain.OFFSTREET)
  
    /**
     * Nothing in this class ties this flag to TicketTakeoverFlowEnabled. If code entry should only
     * count while the Ticket Takeover flow itself is enabled, that check belongs where both flags
     * are read.
     */
    data object TicketTakeoverManuallyInputCodesEnabled :
        BaseFeatureFlag("feature_ticket_takeover_manually_input_codes_enabled","Allow manually input ticket takeover codes","Allow manually input ticket takeover codes", Category.PARKING, Domain.OFFSTREET)
}
