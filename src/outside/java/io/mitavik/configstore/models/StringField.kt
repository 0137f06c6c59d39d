package io.mitavik.configstore.models

import features.FeatureToggle

/**
 * These are returned as plain strings with no parsing, so an unset key gives whatever the bundled
 * defaults hold.
 */
enum class StringField(override val key: String) : FeatureToggle {
    // Used for testing purposes
    ENUM_TEST_FLAG("enum_test_flag"),

    // base api URLs
    URL_BASE_API("url_base"),

    // bmw base api URL
    URL_BASE_BMW_API("url_base_bmw"),

    // privacy policy URL
    URL_PRIVACY_POLICY("url_privacy_policy"),

    // terms and conditions URL
    URL_TERMS_AND_CONDITIONS("url_terms_and_conditions"),

    // Zen Desk URL
    URL_ZEN_DESK_HELP("url_zen_desk_help"),

    // Meter Up URL
    URL_METER_UP_HELP("url_meter_up_help"),

    // MKE Permit URL
    URL_MKE_PERMIT("url_mke_permit"),

    // Key for API
    KEY_BASE_API("key_base_api"),

    // kill switch controls
    KILL_SWITCH_TITLE("kill_switch_title"),
    /**
     * Title and message are separate keys, so they can be set apart from each other.
     */
    KILL_SWITCH_MESSAGE("kill_switch_message"),

    // T&C message
    TERMS_AND_CONDITIONS("terms_and_conditions_message"),

    // app version controls
    VERSION_RECOMMENDED("version_recommended"),
    /**
     * Version values come back as plain strings; any comparison between them happens in the
     * caller.
     */
    VERSION_MINIMUM("version_minimum"),
    VERSION_LAST_RECOMMENDED("version_last_recommended"),

    // datadog configuration
    DATADOG_CLIENT_TOKEN("key_datadog_client"),
    /**
     * The client token and app id are separate parameters, each fetched on its own.
     */
    DATADOG_APP_ID("key_datadog_app_id"),

    // google API keys
    GOOGLE_AUTH_SERVER_CLIENT_ID("key_google_auth_server_client_id"),

    // google API keys
    MITAVIK_AUTH_SERVER_GOOGLE_CLIENT_ID("key_mitavik_auth_server_google_client_id"),

    // Field to indicate which GooglePay key to use
    GOOGLE_PAY_QA_KEYS("key_google_pay_qa_keys"),

    // base auth api URLs
    URL_AUTH_API("url_auth_api"),

    // google API keys
    GOOGLE_TIMEZONE_API_KEY("key_google_timezone"),

    //Mixpanel keys
    MIXPANEL_TOKEN("key_mixpanel"),

    // Target market for reservations
    GEO_RESERVATIONS_TARGET_MARKET("geo_reservations_target_market"),

    //No results text for reservations search flow
    RESERVATIONS_SEARCH_NO_RESULTS_TITLE("reservation_search_no_results_title"),

    // Chat feature configuration
    CHAT_FEATURE("chat_feature"),

    // Google wallet pass class id
    GOOGLE_WALLET_PASS_CLASS_ID("google_wallet_pass_class_id"),

    /**
     * No comment above this entry; the key string shares no prefix with the other reservation
     * keys.
     */
    RESERVATIONS_SEARCH_MULTI_MARKET("multiple_markets_reservations")
}
