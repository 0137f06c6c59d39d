package io.mitavik.configstore.models

import features.FeatureToggle

/**
 * Each constant's key is the remote config parameter name it is looked up by, so renaming a key
 * reads a different parameter while renaming the constant does not.
 */
enum class FeatureFlag(override val key: String) : FeatureToggle {
    /** Used for testing purposes */
    TESTING_FLAG_TRUE("feature_testing_flag_true"),
    /**
     * The expected values are in the key names, so a test can check that true and false flags both
     * come through.
     */
    TESTING_FLAG_FALSE("feature_testing_flag_false"),

    /** Used for datadog */
    DATADOG_ENABLED("feature_datadog_enabled"),
    /**
     * These keys use the "flag_" prefix rather than "feature_"; the key string has to match the
     * remote parameter exactly, prefix included.
     */
    DATADOG_LOGGING_ENABLED("flag_datadog_logging_enabled"),
    /**
     * The lookup happens by key string alone, so each key here must stay distinct from every other
     * key across these enums.
     */
    DATADOG_RUM_ENABLED("flag_datadog_rum_enabled"),
    /**
     * An unset key falls back to whatever the bundled defaults hold, so a new key needs a default
     * entry to have a known value before the first fetch.
     */
    DATADOG_CRASH_ENABLED("flag_datadog_crash_enabled"),

    /** Used for datadog network logging */
    REMOTE_NETWORK_LOGGING_FLAG("flag_datadog_network_logging_enabled"),

    /** should force the user to do a mandatory update */
    FORCE_APP_UPDATE_ENABLED("feature_force_app_update_enabled"),

    /** Should kill the app */
    KILL_SWITCH_ENABLED("kill_switch_enabled"),

    /** Notifies the user that they should get an update */
    MAINTENANCE_UPDATE_ENABLED("feature_maintenance_update_enabled"),

    /** should enable reservations */
    RESERVATIONS_ENABLED("feature_reservations_enabled"),

    /** should enable BMW integration */
    BMW_CONNECT_ENABLED("feature_bmw_connect_enabled"),

    /** should show group sessions banner */
    GROUP_SESSIONS_BANNER_ENABLED("feature_group_sessions_banner_enabled"),

    /** should enable jalteren real time */
    AVAILABILITY_JALTEREN_ENABLED("feature_availability_jalteren_enabled"),

    /** should enable on demand filtering */
    ON_DEMAND_FILTERING_ENABLED("feature_on_demand_filtering_enabled"),

    /** should enable on demand filtering loading zones */
    ON_DEMAND_FILTERING_LOADING_ZONES_ENABLED("feature_on_demand_filtering_loading_zones_enabled"),

    /** should enable zone availability */
    AVAILABILITY_ENABLED("feature_availability_enabled"),

    /** should enable google pay flow */
    GOOGLE_PAY_ENABLED("feature_google_pay_enabled"),

    /** Should enable Google SignIn */
    GOOGLE_SIGN_IN_ENABLED("flag_google_sign_in_enabled"),

    /** should enable intent barcode scan */
    QR_CODE_SEARCH_ENABLED("feature_qr_code_search_enabled"),

    /** Use Google Pay QA keys */
    GOOGLE_PAY_QA_KEYS_ENABLED("flag_google_pay_qa_keys_enabled"),

    /** should enable extension notifications if possible */
    REMOTE_EXTENSION_NOTIFICATION_WITH_BRAZE("feature_remote_extension_notification_with_braze_enabled"),

    /** Forcing legacy HTTP 1.1 */
    FORCE_LEGACY_HTTP("flag_force_http11_enabled"),

    /** Native store review prompt */
    SHOW_NATIVE_REVIEW_PROMPT("flag_show_native_review_prompt"),

    /** Debugging experimental API */
    EXPERIMENTAL_API("feature_experimental_apis_enabled"),

    /** Debugging experimental feature channel */
    EXPERIMENTAL_FEATURE_CHANNEL("feature_experimental_channel_enabled"),

    /** Email Onboarding */
    NEW_USER_EMAIL_VERIFICATION_ENABLED("feature_new_user_email_verification_enabled"),
    /**
     * The flags under one doc comment are still read one at a time and need not be enabled
     * together.
     */
    EMAIL_VERIFICATION_SKIP_ENABLED("feature_email_verification_skip_enabled"),
    /**
     * Each of these keys is looked up on its own and needs its own remote parameter.
     */
    AUTO_PASTE_VERIFICATION_CODE_ENABLED("feature_auto_paste_verification_code_enabled"),
    /**
     * This key sits under the email onboarding comment yet has no email in its name; it is still
     * read one at a time like the others.
     */
    CVV_FIELD_ENABLED("feature_cvv_field_enabled"),
    /**
     * The key string is what is looked up, not the constant name, so the two can be changed apart.
     */
    OTHER_COUNTRY_ZIP_CODE_ENABLED("feature_other_country_zip_code_enabled"),
    /**
     * This one and NEW_USER_EMAIL_VERIFICATION_ENABLED are separate keys that can hold different
     * values.
     */
    EXISTING_USER_EMAIL_VERIFICATION_ENABLED("feature_existing_user_email_verification_enabled"),

    /** Settings tab badge */
    SETTING_TAB_BADGE_ENABLED("feature_settings_tab_badge_enabled"),

    /**
     * No doc comment here, so the key string is the only description of this flag.
     */
    NEW_ONDEMAND_ENABLED("feature_new_ondemand_enabled"),

    /** Analytics - LPN Inputs*/
    ANALYTICS_USER_PASTE_LPN_ENABLED("flag_analytics_user_paste_lpn_enabled"),
    /**
     * The paste and input flags are separate keys and can be switched independently.
     */
    ANALYTICS_USER_INPUT_LPN_ENABLED("flag_analytics_user_input_lpn_enabled"),

    /**
     * FORCE_NEW_RESERVATIONS_SEARCH_ENABLED below has its own key and is read separately from this
     * one.
     */
    NEW_RESERVATIONS_SEARCH_ENABLED("feature_new_reservations_search_enabled"),

    /** Force enable new reservations search */
    FORCE_NEW_RESERVATIONS_SEARCH_ENABLED("flag_force_new_reservations_search_enabled"),

    /** Feature flag to enable update of mixpanel ID on token refresh */
    UPDATE_MIXPANEL_ID_ON_TOKEN_REFRESH("flag_update_mixpanel_id_on_token_refresh_enabled"),
    /** Set status bar color via the splash screen */
    SET_STATUS_BAR_COLOR_VIA_SPLASHSCREEN("flag_set_status_bar_color_via_splashscreen_enabled"),
    /**
     * The constant name already has the FLAG prefix, and the key says "hour" where the constant
     * says "HOURS"; lookups go by the key exactly as written.
     */
    FLAG_DAYS_HOURS_MINUTES_DURATION_SELECTION_ENABLED("flag_days_hour_minutes_duration_selection_enabled"),

    /** Feature flag to enable new ondemand without login */
    NEW_ONDEMAND_UNAUTHENTICATED_ENABLED("feature_new_ondemand_unauthenticated_enabled"),

    /** Feature flag to show confirm dialog on Add Vehicle Screen */
    ADD_VEHICLE_CONFIRM_DIALOG_TARGETED("feature_add_vehicle_confirm_dialog_targeted_enabled"),
    /**
     * The targeted and everyone variants are two keys, each read on its own.
     */
    ADD_VEHICLE_CONFIRM_DIALOG_EVERYONE("feature_add_vehicle_confirm_dialog_everyone_enabled"),

    /** Feature flag for showing the special rate banner */
    SPECIAL_RATE_BANNER("feature_special_rate_banner_enabled"),

    /** Feature flag to show park when prompt */
    SHOW_PARK_WHEN_PROMPT("feature_park_when_prompt_enabled"),

    /** Braze notification channels */
    EXTRA_BRAZE_NOTIFICATION_CHANNELS("flag_extra_braze_notification_channels_enabled"),

    /** Shows the confirmation email dialog */
    SHOW_USER_CONFIRM_EMAIL_DIALOG("flag_show_confirmation_email_dialog_enabled"),

    /** Reopen Verify Email screen after email change */
    OPEN_VERIFY_EMAIL_AFTER_SUCCESSFUL_CHANGE("flag_open_verify_email_after_successful_change_enabled"),

    /** Used to toggle to google barcode scanner usage  */
    GOOGLE_BARCODE_SCANNER_ENABLED("feature_google_barcode_scanner_enabled"),

    /** Google Wallet reservations  */
    GOOGLE_WALLET_RESERVATIONS_V1_ENABLED("feature_google_wallet_reservations_v1_enabled"),

    /** Should show user notification permissions prompt */
    SHOW_NOTIFICATIONS_PERMISSIONS_PROMPT_ENABLED("flag_show_notifications_permissions_prompt_enabled"),

    /** Should show back button on email verification screen */
    SHOW_BACK_BUTTON_EMAIL_VERIFICATION("flag_show_back_button_email_verification_enabled"),

    /** Should order zones by distance */
    ORDER_ZONES_BY_DISTANCE_ENABLED("feature_order_zones_by_distance_enabled"),

    /** Should automatically select zone if within 10 miles */
    AUTO_SELECT_ZONE_WITHIN_1O_MILES_ENABLED("feature_auto_select_zone_within_10_miles_enabled"),

    /** Removes the password criteria */
    REMOVE_PASSWORD_CRITERIA("flag_remove_password_criteria_enabled"),

    /** Should use distance warnings for reservations / OnDemand */
    USER_DISTANCE_WARNINGS_ENABLED("feature_user_distance_warnings_enabled"),

    /** Should show zone distance modal  */
    SHOW_DISTANCE_MODAL_ENABLED("flag_show_distance_modal_enabled"),

    /** Should show distance between user and parking session  */
    SHOW_DISTANCE_WARN_MESSAGE_ENABLED("flag_show_distance_warn_message_distance_enabled"),

    /** Should show warning regarding location between user and parking session  */
    SHOW_DISTANCE_WARN_MESSAGE_NO_LOCATION_INFO_ENABLED("flag_show_distance_warn_message_no_location_info_enabled"),

    /**
     * This key uses a "pre_feature_" prefix; it must match the remote parameter exactly as
     * written.
     */
    PERSISTENT_NOTIFICATIONS_ENABLED("pre_feature_persistent_notifications_enabled")
}
