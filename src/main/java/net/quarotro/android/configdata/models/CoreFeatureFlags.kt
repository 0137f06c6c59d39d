/*
 * Declares a closed set of feature-flag descriptors. Each one is a singleton that fixes a key
 * string, a title, a subtitle, a Category and a Domain. Every entry is a data object nested in one
 * sealed class, so a when over CoreFeatureFlags can be exhaustive and must change whenever an
 * entry is added or removed. The five values are set once through the shared constructor and
 * exposed as overrides of AnalyticsEvent members, so any entry can be passed wherever that
 * interface is expected. The file holds no mutable state and needs no call order: each object is
 * initialised the first time it is accessed.
 */
package net.quarotro.android.configdata.models

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain
import unnamed.AnalyticsEvent

/**
 * The five constructor parameters are all the data a flag carries. They are read-only vals that
 * override AnalyticsEvent's members, so none of them can change after an object is built. Because
 * the class is sealed, its subclasses must be declared in this module and package, which is what
 * lets a when over it be exhaustive. As data objects, entries print their simple name:
 * UseProductEnvironment.toString() gives "UseProductEnvironment", not
 * "use-production-environment". Code that needs the flag's identity must read key, not toString.
 */
sealed class CoreFeatureFlags(
    override val key: String,
    override val title: String,
    override val subtitle: String,
    override val category: Category,
    override val domain: Domain,
) : AnalyticsEvent {
    /**
     * The key uses hyphens rather than the underscore style of most entries. Each key is a
     * literal, so rewriting it as use_production_environment would make it a different key.
     * Nothing in this class checks that keys are unique, so every new entry needs a key that no
     * other entry already uses.
     */
    data object UseProductEnvironment : CoreFeatureFlags(
        key = "use-production-environment",
        title = "Use production environment",
        subtitle = "Logout before switching environments",
        category = Category.ENVIRONMENT,
        domain = Domain.PLATFORM
    )

    /**
     * Along with the entry above, this is one of the two entries in Category.ENVIRONMENT, and both
     * share the same subtitle. Nothing here stops both from being on at once; how that case is
     * handled is not decided in this class.
     */
    data object UseLocalEnvironment : CoreFeatureFlags(
        key = "use-local-environment",
        title = "Use custom local environment",
        subtitle = "Logout before switching environments",
        category = Category.ENVIRONMENT,
        domain = Domain.PLATFORM
    )

    /**
     * The key has no feature_ prefix, so a search for keys by prefix will not find it. It is
     * grouped as Category.DEV under Domain.PLATFORM, like the other debugging aids further down.
     */
    data object EnableShakeMenu : CoreFeatureFlags(
        key = "shake_menu_enabled",
        title = "Shake menu enabled",
        subtitle = "Allow access to debug menu",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * One of three entries in Category.NPAL, together with the item-distance flag below and the
     * uncertain-GPS flag. All three sit under Domain.DISCOVERY.
     */
    data object NpalHighlightEnabled : CoreFeatureFlags(
        key = "feature_npal_row_highlighting_enabled",
        title = "Npal Highlight Enabled",
        subtitle = "Enables the NPAL highlighting when the center pin is over a Parking Area",
        category = Category.NPAL,
        domain = Domain.DISCOVERY
    )

    /**
     * The subtitle gives the unit shown as meters. Nothing in this declaration converts units; the
     * value is only descriptive text.
     */
    data object ShowNpalItemDistanceEnabled : CoreFeatureFlags(
        key = "feature_show_npal_item_distance_enabled",
        title = "Show Npal Item Distance Enabled",
        subtitle = "Enables showing Npal Item distance in meters",
        category = Category.NPAL,
        domain = Domain.DISCOVERY
    )

    /**
     * The key starts with experiment_ rather than feature_, even though its category and domain
     * match the two HOME entries that follow.
     */
    data object ExperimentRecentsDynamicListSizeEnabled : CoreFeatureFlags(
        key = "experiment_recents_dynamic_list_size_enabled",
        title = "Experiment Recents Dynamic List Size Enabled",
        subtitle = "Enables the Show More/Less feature on recents in Search",
        category = Category.HOME,
        domain = Domain.DISCOVERY
    )

    /**
     * Category.HOME with Domain.DISCOVERY, the same grouping as its neighbours. That means a
     * filter on either value returns this flag together with the recents and find-button flags.
     */
    data object RecentsOnSearchEnabled : CoreFeatureFlags(
        key = "feature_recents_on_search_enabled",
        title = "Recents on Search Enabled",
        subtitle = "Enables Recents on Search",
        category = Category.HOME,
        domain = Domain.DISCOVERY
    )

    /**
     * The key repeats the word discovery, which also appears in the domain. The key is still just
     * a literal string and is unaffected by the Domain value.
     */
    data object DiscoveryFindExperienceEnabled : CoreFeatureFlags(
        key = "feature_discovery_find_experience_enabled",
        title = "Discovery Find Experience Enabled",
        subtitle = "Enables the Find Button",
        category = Category.HOME,
        domain = Domain.DISCOVERY
    )

    /**
     * The subtitle is built from two string literals joined with +, which Kotlin folds into one
     * constant. The trailing space in the first piece is what separates "search" from "instead";
     * without it the two words would run together.
     */
    data object ShowSearchOnSuperZoneTapped : CoreFeatureFlags(
        key = "feature_show_search_super_zone_tapped",
        title = "Show Search On Super Zone Tapped",
        subtitle = "If this flag is on, when a user taps on a super zone, it will show search " +
                "instead of the single zone selection",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

    /**
     * The key uses a flag_ prefix and says parking_areas, while the object name says only Areas.
     * This is the only entry in Category.VAL.
     */
    data object HideVisibleAreasList : CoreFeatureFlags(
        key = "flag_hide_visible_parking_areas_list",
        title = "Hide Visible Areas List",
        subtitle = "If this flag is on, the visible areas list component should not show the list of areas",
        category = Category.VAL,
        domain = Domain.DISCOVERY
    )

    /**
     * Another flag_-prefixed key, with a subtitle joined from two literals. Here too the space at
     * the end of the first piece keeps "This flag is intended" readable.
     */
    data object RevertSearchAreaNumberFunctionalityEnabled : CoreFeatureFlags(
        key = "flag_revert_search_area_number_functionality_enabled",
        title = "Revert Search Area Number Functionality Enabled",
        subtitle = "Reverts changes to the search screen to using signage code. This flag is " +
                "intended to be a fail safe incase there are crashes.",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

    /**
     * Category.MAP under Domain.DISCOVERY. It is one of several map entries; the URL flags further
     * down share exactly the same grouping.
     */
    data object MapEvcToggleEnabled : CoreFeatureFlags(
        key = "feature_evc_toggle_enabled",
        title = "Map EVC Toggle Enabled",
        subtitle = "This flag enables the filtering of EVC areas on the map & NPAL in the EU app.",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

    /**
     * The key has no feature_ prefix, and although the flag concerns the map it is filed under
     * Category.HOME rather than Category.MAP. A filter on MAP will therefore not return it.
     */
    data object MainMapMoveToTapEnabled : CoreFeatureFlags(
        key = "main_map_move_to_tap_enabled",
        title = "Main Map Move To Tap Enabled",
        subtitle = "Enables moving to the user's tap location on the map instead of just off street features",
        category = Category.HOME,
        domain = Domain.DISCOVERY
    )

    /**
     * The flag is phrased negatively. Per its subtitle, turning it on switches recentering off, so
     * a true value means less behaviour, not more.
     */
    data object DisableEnhancedLocation : CoreFeatureFlags(
        key = "feature_disable_enhanced_location",
        title = "Disable Enhanced Location",
        subtitle = "This flag disables the map to recenter when the user reopens the app",
        category = Category.LOCATION,
        domain = Domain.DISCOVERY
    )

    /**
     * One of the Category.SUBSCRIPTIONS entries under Domain.ACCOUNT. The subtitle mentions adding
     * an email, and the next entry covers the email flow, but no link between the two flags is
     * expressed in this code.
     */
    data object EnableReceiptsOnSubscription : CoreFeatureFlags(
        key = "feature_toggle_receipt_settings_on_subscription_enabled",
        title = "Toggle Receipts on Subscriptions",
        subtitle = "Try to implicitly enable receipts settings on new subscriptions, add email if needed",
        category = Category.SUBSCRIPTIONS,
        domain = Domain.ACCOUNT
    )

    /**
     * Same category and domain as the receipts entry above. Each has its own key, so they are read
     * and toggled independently.
     */
    data object ShouldStartAddEmailFlowForReceipts : CoreFeatureFlags(
        key = "feature_start_add_email_flow_for_receipts_enabled",
        title = "Start email flow to get receipts on subscription",
        subtitle = "Allows to start email flow in case we need it to enable receipt settings",
        category = Category.SUBSCRIPTIONS,
        domain = Domain.ACCOUNT
    )

    /**
     * The key's wording differs from the object name. Anything that reads this flag by key must
     * use the literal exactly as written here, not a form derived from ResidentialDiscountEnabled.
     */
    data object ResidentialDiscountEnabled : CoreFeatureFlags(
        key = "feature_maui_resident_enabled",
        title = "Residential Discount",
        subtitle = "Residential discount for ParkMaui users",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * The key has no feature_ prefix. It is Category.NONE under Domain.ACCOUNT, which is the
     * grouping used by most vehicle-related entries in this file.
     */
    data object VehicleCountryField : CoreFeatureFlags(
        key = "vehicle_country_field_enabled",
        title = "Vehicle Country Field",
        subtitle = "Enable ability for user to select country for their vehicle",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * The subtitle names Vehicle Management V2. The V2 vehicle flags further down, such as
     * VehicleListItemUiV2, have separate keys and are not tied to this one here.
     */
    data object EditLicensePlate : CoreFeatureFlags(
        key = "feature_edit_license_plate_enabled",
        title = "Edit License Plate",
        subtitle = "Enable ability to edit license plate number in Vehicle Management V2",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * Category.NONE under Domain.ACCOUNT. OTP also appears in the voice-call entries, but those
     * are onboarding flags with their own keys.
     */
    data object SubscriptionOtpFlowEnabled : CoreFeatureFlags(
        key = "feature_subscription_otp_flow_enabled",
        title = "Subscription OTP Flow",
        subtitle = "Enforce phone number validation when opening subs details",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * Grouped as Category.NONE and Domain.ACCOUNT, not Category.SUBSCRIPTIONS. A filter on the
     * subscriptions category will not include it.
     */
    data object SubscriptionChurnSurveyEnabled : CoreFeatureFlags(
        key = "feature_subscription_churn_survey_enabled",
        title = "Subscriptions Churn Survey",
        subtitle = "Show B2C subscriptions churn survey on cancellation",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * Category.ONBOARDING under Domain.B2C_ACQUISITION. This is the grouping shared by most
     * sign-up and login entries lower in the file.
     */
    data object BypassUSGeoblockEnabled : CoreFeatureFlags(
        key = "feature_bypass_us_geoblock_enabled",
        title = "Bypass USA Geoblock Login",
        subtitle = "Enables users outside North America to log in",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Like its vehicle neighbours it is Category.NONE under Domain.ACCOUNT. Its subtitle is the
     * only one in the file that ends with a full stop, which matters only if the text is compared
     * verbatim.
     */
    data object DefaultVehicleEnabled : CoreFeatureFlags(
        key = "feature_default_vehicle_enabled",
        title = "Default Vehicle",
        subtitle = "Enables default vehicle feature.",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * This starts a run of seven entries, ending with the subscription-overview flag, that all use
     * Category.B2B with Domain.B2B_ACQUISITION.
     */
    data object BusinessAccountEditingEnabled : CoreFeatureFlags(
        key = "feature_account_business_editing_enabled",
        title = "Enable Account Business tab, Organization Details editing",
        subtitle = "Enable the Business tab in the Account screen, allowing to edit Organization Details",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * The key uses the b2b abbreviation while the object name says Business. Lookups depend only
     * on the key literal.
     */
    data object BusinessExpenseManagementEnabled : CoreFeatureFlags(
        key = "feature_b2b_expense_management_enabled",
        title = "Enable Business Expense Management",
        subtitle = "Enable Business Expense Management Registration Flow",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * The key orders its words differently from the object name. Keep the literal unchanged when
     * renaming the object, or the flag's identity changes.
     */
    data object BusinessReuseB2CMethodOfPaymentEnabled : CoreFeatureFlags(
        key = "feature_business_reuse_b2c_for_b2b_enabled",
        title = "Enable reuse of B2C method of payment",
        subtitle = "Let B2B accounts use the same payment method we already have for B2C",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * The key differs from the simplified-registration key below only by the _profile segment.
     * They are two separate flags and either can be on without the other.
     */
    data object BusinessProfileLabelExpEnabled : CoreFeatureFlags(
        key = "feature_business_simplified_registration_profile_enabled",
        title = "Enable Business Profile Experiment",
        subtitle = "Enable Business Profile Experiment in SRF",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * The title and subtitle are almost identical. Within the B2B group, the key is the only thing
     * that distinguishes this flag.
     */
    data object BusinessOptimizeBusinessMenuItemExperimentEnabled : CoreFeatureFlags(
        key = "feature_business_menu_item_experiment_enabled",
        title = "B2B optimize Business button in menu experiment",
        subtitle = "B2B optimize Business button in Menu",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * This is the base simplified-registration flag. The profile entry above has a longer key but
     * is a separate flag, not a sub-setting of this one.
     */
    data object BusinessSimplifiedRegistrationFlowEnabled : CoreFeatureFlags(
        key = "feature_business_simplified_registration_enabled",
        title = "Enable Business Simplified Registration Flow",
        subtitle = "Enable the Business Simplified Registration Flow, aka SRF",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * The last of the seven B2B entries. Because the class is sealed, adding another B2B flag
     * means adding another object here, not creating one at runtime.
     */
    data object BusinessSubscriptionOverviewEnabled : CoreFeatureFlags(
        key = "feature_b2b_subscription_overview_enabled",
        title = "Enable B2B Subscription Overview",
        subtitle = "Enable B2B subscription overview to existing B2B users.",
        category = Category.B2B,
        domain = Domain.B2B_ACQUISITION
    )

    /**
     * The "dev_feature_" key prefix differs from the "feature_" prefix used elsewhere, and
     * MitaVikWalletEnabled uses it too. Treat it as part of the literal key.
     */
    data object IsCombinedParkAndChargeFlowEnabled : CoreFeatureFlags(
        key = "dev_feature_park_and_charge_enabled",
        title = "Enable the combined Park and Charging flow",
        subtitle = "Enable the combined Park and Charging flow",
        category = Category.CHARGING,
        domain = Domain.CHARGING
    )

    /**
     * The third Category.NPAL entry. Its key keeps the feature_ prefix, unlike the dev_feature_
     * key of the charging flow entry above.
     */
    data object NpalGpsUncertainEnabled : CoreFeatureFlags(
        key = "feature_npal_gps_uncertain_enabled",
        title = "Uncertain GPS Warning",
        subtitle = "Enable the feature of uncertain GPS warning on v2 NPAL",
        category = Category.NPAL,
        domain = Domain.DISCOVERY
    )

    /**
     * Category.CHARGING under Domain.CHARGING. The title and subtitle carry identical text.
     */
    data object IsChargingReliabilityInfoEnabled : CoreFeatureFlags(
        key = "feature_charging_plug_reliability_enabled",
        title = "Enable reliability indication on charging plugs",
        subtitle = "Enable reliability indication on charging plugs",
        category = Category.CHARGING,
        domain = Domain.CHARGING
    )

    /**
     * The same grouping as the reliability entry above. Both are independent keys, so plug
     * filtering and reliability indication can be toggled separately.
     */
    data object IsChargingPlugListFilterEnabled : CoreFeatureFlags(
        key = "feature_filter_charging_plugs_enabled",
        title = "Enable filter/search on charging plugs list",
        subtitle = "If enabled, a search/filter textfield at the top of plug list will be displayed",
        category = Category.CHARGING,
        domain = Domain.CHARGING
    )

    /**
     * Filed as Category.DEV but under Domain.CHARGING. A filter on DEV will include it alongside
     * the platform debugging flags.
     */
    data object MitaVikWalletEnabled : CoreFeatureFlags(
        key = "dev_feature_pm_mop_wallet_enabled",
        title = "MitaVik Wallet",
        subtitle = "Enable MitaVik Wallet",
        category = Category.DEV,
        domain = Domain.CHARGING
    )
    /**
     * Each market country gets its own object and key rather than a country parameter, because
     * keys are fixed literals. Adding a market means adding an entry like this one.
     */
    data object PolandMarketCountryEnabled : CoreFeatureFlags(
        key = "feature_poland_market_country_enabled",
        title = "Poland Market Country",
        subtitle = "Enable Poland Market Country",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Built the same way as the market entry above. Its key differs only in the country word, so
     * editing one leaves the other unaffected.
     */
    data object RomaniaMarketCountryEnabled : CoreFeatureFlags(
        key = "feature_romania_market_country_enabled",
        title = "Romania Market Country",
        subtitle = "Enable Romania Market Country",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The key is camelCase with no prefix or _enabled suffix. It is the only key in this style,
     * and it must be reproduced exactly.
     */
    data object IsSignupVerificationEnabled : CoreFeatureFlags(
        key = "enableSignUpVerification",
        title = "Signup verification",
        subtitle = "Enable the signup verification of users",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Category.PARKING under Domain.PARKING, the grouping shared by the parking-flow entries
     * below.
     */
    data object AllowSimultaneousParkings : CoreFeatureFlags(
        key = "feature_allow_simultaneous_parkings_enabled",
        title = "Allow simultaneous parkings",
        subtitle = "Some markets allow more than 1 parking per user",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * Although the subject is parking, it is filed under Category.SUBSCRIPTIONS and
     * Domain.ACCOUNT. A filter on Category.PARKING will not return it.
     */
    data object ParkingLimitedOnSubscription : CoreFeatureFlags(
        key = "feature_parking_limited_on_b2c_subscription_enabled",
        title = "Norway airport",
        subtitle = "Enable the support of constraining parking based on assigned product packages",
        category = Category.SUBSCRIPTIONS,
        domain = Domain.ACCOUNT
    )

    /**
     * The key has no feature_ prefix. The subtitle is a single long literal with no concatenation.
     */
    data object EnableParkingOngoingSpecialStopRestriction : CoreFeatureFlags(
        key = "ongoing_parking_special_stop_restriction_enabled",
        title = "Show stopped ongoing parkings with special stop restriction",
        subtitle = "Some parkings can not be fully stopped until a minimum time has passed. If this flag is enabled they are shown as ongoing when stopped, with some extra info",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * The key is hyphenated like the environment keys at the top. The subtitle limits its effect
     * to starting a parking request.
     */
    data object UsePinLocationAsUserLocation : CoreFeatureFlags(
        key = "use-pin-location-as-user-location",
        title = "Use pin location as user location",
        subtitle = "Applies only when starting a parking request",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * This flag and the Force OFF entry below are two separate keys. Nothing in this class
     * prevents both from being on; the precedence between them is not set here.
     */
    data object IsNewWheelParkingFlowForcedOn : CoreFeatureFlags(
        key = "wheel30-force-on",
        title = "Wheel 3.0 parking flow - Force ON",
        subtitle = "Force-enable wheel parking flow 3.0",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * The counterpart of the Force ON entry. Its key differs from that one only in the final word,
     * on versus off.
     */
    data object IsNewWheelParkingFlowForcedOff : CoreFeatureFlags(
        key = "wheel30-force-off",
        title = "Wheel 3.0 parking flow - Force OFF",
        subtitle = "Force-disable wheel parking flow 3.0",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * A hyphenated key with no _enabled suffix. The object name says Analyzed while the key says
     * analyser, so the key literal, not the name, is what must be matched.
     */
    data object IsNetworkAnalyzedEnabled : CoreFeatureFlags(
        key = "enable-network-analyser",
        title = "Network snitch",
        subtitle = "Enable a network snitch that reports duplicate network requests in a short time period",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * Category.DEV under Domain.AI. The chatbot flag further down also uses Domain.AI but has a
     * separate key.
     */
    data object AiChatbot : CoreFeatureFlags(
        key = "feature_ai_chatbot_enabled",
        title = "AI Chatbot",
        subtitle = "Enable the AI chatbot",
        category = Category.DEV,
        domain = Domain.AI
    )

    /**
     * Category.DEV under Domain.PLATFORM, the grouping used for most developer-only switches in
     * this file.
     */
    data object RxThrowsExceptions : CoreFeatureFlags(
        key = "feature_rx_throws_exceptions_enabled",
        title = "Rx throws Exceptions",
        subtitle = "Enable the feature of Rx throwing exceptions when they occur",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * Its title and subtitle are identical to those of the entry below. The key suffix _automotive
     * and the domain are the only things that tell the two apart, so list them by key or domain
     * rather than by title.
     */
    data object TreatAnyInAppUpdateAsHighPriorityEnabled : CoreFeatureFlags(
        key = "feature_treat_any_in_app_update_as_high_priority_enabled",
        title = "Treat any in-app update as high priority",
        subtitle = "Enable to treat any in-app update as high priority",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * The key is the one above with _automotive appended, and the domain is Domain.AUTOMOTIVE
     * instead of Domain.PLATFORM.
     */
    data object TreatAnyInAppUpdateAsHighPriorityEnabledAutomotive : CoreFeatureFlags(
        key = "feature_treat_any_in_app_update_as_high_priority_enabled_automotive",
        title = "Treat any in-app update as high priority",
        subtitle = "Enable to treat any in-app update as high priority",
        category = Category.DEV,
        domain = Domain.AUTOMOTIVE
    )

    /**
     * Phrased negatively: turning it on removes the debug frame described in the subtitle.
     */
    data object DisableStrictModeInDebug : CoreFeatureFlags(
        key = "feature_disable_strict_mode_in_debug_enabled",
        title = "Disable strict mode",
        subtitle = "Get rid of the flashing red frame around the screen",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * The object name starts with Disable, but the key has no such word. Per the subtitle, turning
     * it on prevents the channel from being added.
     */
    data object DisableEmployeeBetaManualOverride : CoreFeatureFlags(
        key = "employee_beta_manual_override",
        title = "Local override for employee beta",
        subtitle = "When enabled, prevents employee beta channel from being added",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * This starts the Category.PAYMENTS entries under Domain.PAY.
     */
    data object IsPayShowInvoicesEnabled : CoreFeatureFlags(
        key = "feature_pay_show_invoices_enabled",
        title = "Show Invoices",
        subtitle = "Enable downloading invoices in the new PSS flow",
        category = Category.PAYMENTS,
        domain = Domain.PAY
    )

    /**
     * Same payments grouping. The subtitle ties it to the screen shown after parking succeeds.
     */
    data object PayMastercardSonicAnimationEnabled : CoreFeatureFlags(
        key = "feature_pay_mastercard_sonic_animation_enabled",
        title = "Show mastercard sonic animation",
        subtitle = "Mastercard sonic animation on payment success screen after parking",
        category = Category.PAYMENTS,
        domain = Domain.PAY
    )

    /**
     * This entry and the next follow the same pattern, differing only in the provider word within
     * the key, title and subtitle.
     */
    data object PayRivertyOrgDetailsTextFieldsEnabled : CoreFeatureFlags(
        key = "feature_pay_riverty_org_details_textfields_enabled",
        title = "Riverty organization details",
        subtitle = "Enables Riverty organization details editable text fields",
        category = Category.PAYMENTS,
        domain = Domain.PAY
    )

    /**
     * The counterpart of the entry above. Each has its own key, so the two sets of text fields are
     * toggled separately.
     */
    data object PayBillogramOrgDetailsTextFieldsEnabled : CoreFeatureFlags(
        key = "feature_pay_billogram_org_details_textfields_enabled",
        title = "Billogram organization details",
        subtitle = "Enables Billogram organization details editable text fields",
        category = Category.PAYMENTS,
        domain = Domain.PAY
    )

    /**
     * The key starts with pay_ and ends with message_enabled, and has no feature_ prefix.
     */
    data object PaySwishAdyenDisclaimer : CoreFeatureFlags(
        key = "pay_swish_adyen_message_enabled",
        title = "Swish Adyen Disclaimer",
        subtitle = "Shows a disclaimer that Adyen is used for Swish payments",
        category = Category.PAYMENTS,
        domain = Domain.PAY
    )

    /**
     * Filed under Category.DEV and Domain.CHARGING. A domain filter on CHARGING will therefore
     * return this permits flag too.
     */
    data object PermitsSelfServiceRedirect : CoreFeatureFlags(
        key = "feature_permits_self_service_redirect_enabled",
        title = "Permits Self Service Redirect",
        subtitle = "Permits Self Service Redirect Enabled",
        category = Category.DEV,
        domain = Domain.CHARGING
    )

    /**
     * Same grouping as the entry above. Its subtitle limits the effect to the menu list.
     */
    data object HidePermitsEnabled : CoreFeatureFlags(
        key = "feature_hide_permits_enabled",
        title = "Hide Permits",
        subtitle = "Hide Permits from menu list",
        category = Category.DEV,
        domain = Domain.CHARGING
    )

    /**
     * This entry and the remote-URL entry below pull in opposite directions, one disabling remote
     * fetching and one enabling it. Nothing here decides which wins when both are on.
     */
    data object BackupMainMapHardcodedUrlEnabled : CoreFeatureFlags(
        key = "feature_backup_main_map_hardcoded_url_enabled",
        title = "Backup Main Map Hardcoded Url Enabled",
        subtitle = "Disables fetching Main Map Remote URL from Launchdarkly",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

    /**
     * The counterpart of the backup entry above, with the same MAP and DISCOVERY grouping.
     */
    data object RemoteMainMapUrlEnabled : CoreFeatureFlags(
        key = "feature_remote_main_map_url_enabled",
        title = "Use Main Map Remote URL Enabled",
        subtitle = "Enables fetching the Main Map Remotely from ConfigProvider",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

    /**
     * The key uses the flag_ prefix. Per its subtitle, it applies only to the US map style URL,
     * which sets it apart from the two general URL entries above.
     */
    data object LoadHardcodedUSMapUrlEnabled : CoreFeatureFlags(
        key = "flag_load_hardcoded_us_map_url_enabled",
        title = "Load Hardcoded US Map Url Enabled",
        subtitle = "When ON the map style url for the us experience will be the hardcoded one.",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

    /**
     * The general attestation flag. The six entries that follow each cover a single call type, and
     * all seven use Category.ONBOARDING with Domain.SECURITY; any dependence of those six on this
     * flag is not expressed here.
     */
    data object DeviceAttestationEnabled : CoreFeatureFlags(
        key = "feature_device_attestation_enabled",
        title = "Device Attestation Enabled",
        subtitle = "Enables App Check device attestation",
        category = Category.ONBOARDING,
        domain = Domain.SECURITY
    )

    /**
     * Its title repeats the prefix "Device Attestation Enabled - " used by the per-call entries.
     * Only the key tells them apart as flags.
     */
    data object AttestLoginDeeplinkEnabled : CoreFeatureFlags(
        key = "feature_attest_login_deeplink_enabled",
        title = "Device Attestation Enabled - Login with deeplink",
        subtitle = "Enables device attestation in deeplink login calls",
        category = Category.ONBOARDING,
        domain = Domain.SECURITY
    )

    /**
     * Per its subtitle, this applies to refreshing attestation tokens rather than to a specific
     * login call.
     */
    data object AttestationTokenForceRefreshEnabled : CoreFeatureFlags(
        key = "feature_attest_forcing_refresh_enabled",
        title = "Device Attestation Enabled - Force Refresh",
        subtitle = "Enables force refresh for attestation tokens",
        category = Category.ONBOARDING,
        domain = Domain.SECURITY
    )

    /**
     * The key writes verificationcode as one word. It must be copied exactly, including that
     * spelling.
     */
    data object AttestLoginVerificationCodeEnabled : CoreFeatureFlags(
        key = "feature_attest_login_verificationcode_enabled",
        title = "Device Attestation Enabled - Login with code",
        subtitle = "Enables device attestation in login with SMS verification calls",
        category = Category.ONBOARDING,
        domain = Domain.SECURITY
    )

    /**
     * A per-call attestation flag for password login, grouped like the others under
     * Domain.SECURITY.
     */
    data object AttestLoginPasswordEnabled : CoreFeatureFlags(
        key = "feature_attest_login_password_enabled",
        title = "Device Attestation Enabled - Login with password",
        subtitle = "Enables device attestation in login with password calls",
        category = Category.ONBOARDING,
        domain = Domain.SECURITY
    )

    /**
     * The object name says VerificationCode while the key says otp. The key literal is what
     * identifies it.
     */
    data object AttestRequestVerificationCodeEnabled : CoreFeatureFlags(
        key = "feature_attest_request_otp_enabled",
        title = "Device Attestation Enabled - Request OTP Enabled",
        subtitle = "Enables device attestation in OTP requests",
        category = Category.ONBOARDING,
        domain = Domain.SECURITY
    )

    /**
     * The last of the seven attestation entries, covering registration calls.
     */
    data object AttestRegistrationEnabled : CoreFeatureFlags(
        key = "feature_attest_registration_enabled",
        title = "Device Attestation Enabled - Registration",
        subtitle = "Enables device attestation in registration calls",
        category = Category.ONBOARDING,
        domain = Domain.SECURITY
    )

    /**
     * Category.NONE under Domain.ACCOUNT.
     */
    data object AccountDeletionReadinessEnabled : CoreFeatureFlags(
        key = "feature_account_deletion_readiness_enabled",
        title = "Account deletion readiness check",
        subtitle = "Improved guidance when unable to delete account",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * Category.DEV under Domain.PLATFORM, like the other channel and debug switches.
     */
    data object ExperimentalFeatureChannel : CoreFeatureFlags(
        key = "feature_experimental_channel_enabled",
        title = "Experimental feature channel",
        subtitle = "Enable the channel for experimental features",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * The key has neither a prefix nor a feature word. The subtitle states that it does not affect
     * dog-fooding.
     */
    data object EmployeeEnabled : CoreFeatureFlags(
        key = "employee_enabled",
        title = "Flag if LD considers user is an employee",
        subtitle = "Tells if LD considers user an employee - does not affect dog-fooding",
        category = Category.DEV,
        domain = Domain.PLATFORM
    )

    /**
     * Filed under Category.PARKING and Domain.PARKING, while the other card and inbox entries
     * below use Domain.AI.
     */
    data object BrazeCardOnParkingConfirmationScreen : CoreFeatureFlags(
        key = "feature_parking_confirmation_screen_braze_card_enabled",
        title = "Braze card on parking confirmation screen",
        subtitle = "Enables the Braze card on parking confirmation screen",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * Uses Category.CRM with Domain.AI, a grouping shared only with the next entry.
     */
    data object InboxInCompose : CoreFeatureFlags(
        key = "feature_braze_inbox_in_compose_enabled",
        title = "Inbox screen in compose",
        subtitle = "Uses the Braze compose API to load content cards",
        category = Category.CRM,
        domain = Domain.AI
    )

    /**
     * The subtitle describes a key-value filter on cards. This entry only declares the flag; no
     * such filtering happens in this class.
     */
    data object FilterInboxContentCardsByPlacement : CoreFeatureFlags(
        key = "feature_braze_content_card_inbox_placement_enabled",
        title = "Braze card targeted to Inbox",
        subtitle = "Only Cards with 'Placement: Inbox' key value pair wil end up in Inbox",
        category = Category.CRM,
        domain = Domain.AI
    )

    /**
     * Category.MAP but Domain.AI. A filter on the discovery domain will not include it.
     */
    data object BrazeSubscriptionCardOnMap : CoreFeatureFlags(
        key = "feature_braze_content_card_on_map_enabled",
        title = "Braze b2c subscription card on map",
        subtitle = "Shows up only when there is no ongoing parking card",
        category = Category.MAP,
        domain = Domain.AI
    )

    /**
     * The key has no feature_ prefix. It is Category.DEV under Domain.AI.
     */
    data object DecagonChatBotBffEnabled : CoreFeatureFlags(
        key = "decagon_chatbot_bff_enabled",
        title = "Decagon Chatbot Bff",
        subtitle = "Enables Decagon Chatbot BFF",
        category = Category.DEV,
        domain = Domain.AI
    )

    /**
     * The key's wording differs from the object name. Lookups rely on the key literal as written.
     */
    data object QuaroTroEmailSignupEnabled : CoreFeatureFlags(
        key = "feature_easy_park_email_signup_enabled",
        title = "QuaroTro Email Signup",
        subtitle = "Enables email signup for QuaroTro 3PA",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Onboarding grouping, like most entries through UpsellIn3PARegistration.
     */
    data object MenuInviteFriendsEnabled : CoreFeatureFlags(
        key = "feature_invite_friends_menu_button_enabled",
        title = "Invite Friends feature in side menu",
        subtitle = "Enable the Invite Friends in side menu",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The override entry for the 3PA flow, separate from the enabling entry further down. Its
     * subtitle says it forces the flow on or off, so the two keys can both be read.
     */
    data object New3PAFlowOverrideEnabled : CoreFeatureFlags(
        key = "feature_3pa_flow_override_enabled",
        title = "3PA Flow Override",
        subtitle = "Overrides the 3PA flow to always be on or off",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Category.ONBOARDING under Domain.B2C_ACQUISITION. As with every entry, its key is a fixed
     * literal that the object name does not derive.
     */
    data object MixpanelMaskPhoneNumber : CoreFeatureFlags(
        key = "feature_send_phone_number_to_mixpanel_enabled",
        title = "Mask Phone Number on Mixpanel",
        subtitle = "Enable masking user phone number",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The base 3PA flow flag. The override entry above and the two-PII entry below each have their
     * own key.
     */
    data object New3PAFlowEnabled : CoreFeatureFlags(
        key = "feature_3pa_flow_enabled",
        title = "3PA Flow",
        subtitle = "Enables the new 3PA flow",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The onboarding logo experiment. Its key differs in wording from the object name.
     */
    data object PhoneNumberLogoEnabled : CoreFeatureFlags(
        key = "feature_enter_phone_number_ep_logo_enabled",
        title = "Phone Number Logo Experiment",
        subtitle = "Enable the phone number logo experiment",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The object name says Usp while the key says less_usp_experiment. The key is what identifies
     * the flag.
     */
    data object ValuePropositionUspEnabled : CoreFeatureFlags(
        key = "feature_less_usp_experiment_enabled",
        title = "Value Proposition USP Experiment",
        subtitle = "Enable four USPs in Value Proposition screen",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Onboarding grouping under Domain.B2C_ACQUISITION.
     */
    data object VehicleLocationPickerOnConsentScreenEnabled : CoreFeatureFlags(
        key = "feature_vehicle_location_picker_on_consent_screen_enabled",
        title = "Vehicle Location Picker on Consent Screen",
        subtitle = "Enable the Vehicle Location Picker on Consent Screen",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * An experiment flag whose key keeps the feature_ prefix and adds _experiment_enabled.
     */
    data object ImplicitTermsConsentExperimentEnabled : CoreFeatureFlags(
        key = "feature_implicit_terms_consent_experiment_enabled",
        title = "Implicit Terms Consent Experiment",
        subtitle = "Enable the implicit terms consent experiment",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The key names the sign-in button, while the object name says Registration.
     */
    data object GoogleRegistrationEnabled : CoreFeatureFlags(
        key = "feature_google_signin_button_enabled",
        title = "Google Login/Registration",
        subtitle = "Enables Google Login/Registration",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The voice-call OTP flag for sign-up. The login variant below has a separate key, so each can
     * be toggled on its own.
     */
    data object VoiceCallOtpEnabled : CoreFeatureFlags(
        key = "feature_voice_call_otp_enabled",
        title = "Voice Call OTP",
        subtitle = "Enable Voice Call OTP",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * A 3PA-related entry with its own key, independent of the base flow and override entries
     * above.
     */
    data object New3PAFlowTwoPIIEnabled : CoreFeatureFlags(
        key = "feature_3pa_flow_two_pii_enabled",
        title = "3PA Flow 2 PII",
        subtitle = "Requires 2 PII when registering via the 3PA flow",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * The login counterpart of the voice-call entry above.
     */
    data object LoginVoiceCallOtpEnabled : CoreFeatureFlags(
        key = "feature_voice_call_otp_login_flow_enabled",
        title = "Login Voice Call OTP",
        subtitle = "Enable Login Voice Call OTP",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Category.ONBOARDING but Domain.ACCOUNT, unlike its B2C_ACQUISITION neighbours. Domain
     * filters will place it with the account flags.
     */
    data object UpsellIn3PARegistration : CoreFeatureFlags(
        key = "feature_upsell_3pa_registration_enabled",
        title = "B2C subscriptions upsell in 3PA registration",
        subtitle = "Showing the b2c subs upsell screen in the 3PA registration",
        category = Category.ONBOARDING,
        domain = Domain.ACCOUNT
    )

    /**
     * Grouped like the entry above. Per its subtitle, it switches which upsell screen is used.
     */
    data object UpsellV2InLegacyRegistration : CoreFeatureFlags(
        key = "feature_upsell_ui_in_legacy_registration_enabled",
        title = "B2C Upsell UI v2",
        subtitle = "This substitutes VariantC upsell in registration flow to a new shared upsell screen",
        category = Category.ONBOARDING,
        domain = Domain.ACCOUNT
    )

    /**
     * The mandatory variant carries _v2 in its key, and the optional entry below uses the plain
     * name. Swapping the literals would swap which feature each object controls.
     */
    data object ParkingMandatoryExpenseNoteEnabled : CoreFeatureFlags(
        key = "feature_parking_mandatory_note_v2_enabled",
        title = "Parking Mandatory Expense Note feature",
        subtitle ="Enable Mandatory Parking Expense Note feature",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * The object is named Optional, but its key contains mandatory_note without _v2. Keep the
     * literal exactly as written.
     */
    data object ParkingOptionalExpenseNoteEnabled : CoreFeatureFlags(
        key = "feature_parking_mandatory_note_enabled",
        title = "Parking Optional Expense Note feature",
        subtitle ="Enable Optional Parking Expense Note feature",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * Category.DEV under Domain.ACCOUNT.
     */
    data object ActivityRedesignEnabled : CoreFeatureFlags(
        key = "feature_activity_redesign_enabled",
        title = "Activity Redesign",
        subtitle = "New Activity Redesign",
        category = Category.DEV,
        domain = Domain.ACCOUNT
    )

    /**
     * Category.MAP under Domain.DISCOVERY. The subtitle limits it to the V1 NPAL.
     */
    data object ZoomToSeeAreas : CoreFeatureFlags(
        key = "feature_zoom_to_see_areas_enabled",
        title = "Zoom to see areas redesign",
        subtitle = "Enable the zoom-to-see-areas feature on the V1 NPAL",
        category = Category.MAP,
        domain = Domain.DISCOVERY
    )

    /**
     * The subtitle spells out the validation rule in full, including the extra letters ÄÖÜß. This
     * declaration only carries that text; the check itself is not done here.
     */
    data object PlateInputFieldValidation : CoreFeatureFlags(
        key = "feature_plate_input_field_validation_enabled",
        title = "Plate Input Field Validation",
        subtitle = "Blocks users from tapping save on the add/edit vehicle screens if any character in the plate input is anything other than a latin character (including ÄÖÜß), number, whitespace or hyphen.",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * The first of the UI entries for vehicle items, Category.NONE under Domain.ACCOUNT.
     */
    data object VehicleListItemUiV2 : CoreFeatureFlags(
        key = "feature_new_design_vehicle_list_item_enabled",
        title = "Licence Plate UI in vehicle list item",
        subtitle = "Enables integration of new LP UI into vehicle list item",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * The subtitle is joined from two literals. The trailing space after "supports" keeps it from
     * running into "navigatable".
     */
    data object VehicleSelectionScreenUiV2 : CoreFeatureFlags(
        key = "feature_vehicle_selection_v2_enabled",
        title = "New design for the vehicle selection mode",
        subtitle = "It embeds CTA item in the list unless it is empty, and supports " +
                "navigatable items unless any is pre-selected",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * The key says license_plate_preview, while the object name says PlateListItemForParkingFlows.
     */
    data object PlateListItemForParkingFlows : CoreFeatureFlags(
        key = "feature_license_plate_preview_enabled",
        title = "Vehicle plate design in Parking/charging flows",
        subtitle = "Enables integration of the new vehicle list item content in all parking/charging flows",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * An experiment under Category.NONE and Domain.ACCOUNT. Its key describes the personal account
     * row.
     */
    data object AccountSelectorUsePaymentItem : CoreFeatureFlags(
        key = "feature_use_payment_item_for_personal_account_row_enabled",
        title = "Use PaymentItem to render personal account",
        subtitle = "Experiment to check how PaymentItem component fits the design",
        category = Category.NONE,
        domain = Domain.ACCOUNT
    )

    /**
     * Category.DEV under Domain.ACCOUNT. The subtitle ties it to Vehicle Management V2.
     */
    data object EvcVehicleOption : CoreFeatureFlags(
        key = "feature_evc_vehicle_option_enabled",
        title = "EVC Vehicle Option",
        subtitle = "Enable EVC Option in Vehicle Management V2",
        category = Category.DEV,
        domain = Domain.ACCOUNT
    )

    /**
     * The only entry in Domain.RESERVATION. Its key has no _enabled suffix.
     */
    data object ReservationMainMenuItem : CoreFeatureFlags(
        key = "feature_reservations_main_menu_item",
        title = "Item in main menu for Reservations",
        subtitle = "Opens a screen with a button that opens Reservations web page",
        category = Category.NONE,
        domain = Domain.RESERVATION
    )

    /**
     * Category.DEV under Domain.AUTOMOTIVE. It shares that domain only with the automotive in-app
     * update entry.
     */
    data object ParkingAreasRecommendationsNotification : CoreFeatureFlags(
        key = "feature_parking_areas_recommendations_notification",
        title = "Automotive parking areas recommendations notification",
        subtitle = "Enable parking areas recommendations notification",
        category = Category.DEV,
        domain = Domain.AUTOMOTIVE
    )

    /**
     * The tree hides this flag's name; key and title are the name as given.
     */
    data object SignupFlagsCensored : CoreFeatureFlags(
        key = "SignupFlagsCensored",
        title = "SignupFlagsCensored",
        subtitle = "",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )

    /**
     * Picks the verification-code page's compose form over its legacy fragment; the tree names the
     * flag nowhere, so key and title are written from what it selects.
     */
    data object VerificationCodeComposeEnabled : CoreFeatureFlags(
        key = "feature_verification_code_compose_enabled",
        title = "Verification code page in compose",
        subtitle = "Shows the verification code page in its compose form",
        category = Category.ONBOARDING,
        domain = Domain.B2C_ACQUISITION
    )
}
