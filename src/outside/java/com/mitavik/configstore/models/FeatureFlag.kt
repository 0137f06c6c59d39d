/*
 * Lists the feature flags as enum constants, each carrying the string key that providers use to
 * look it up.
 */
package com.mitavik.configstore.models

/**
 * Providers read only the key, not the constant name, so two constants given the same key would
 * read the same stored value.
 */
enum class FeatureFlag(override val key: String) : Field {
    DEBUG_FIREBASE("feature_firebase_debug"),
    TESTING_FLAG_TRUE("feature_testing_flag_true"),
    TESTING_FLAG_FALSE("feature_testing_flag_false"),

    FORCE_APP_UPDATE_ENABLED("feature_force_app_update_enabled"),
    /**
     * This key and the one on the last constant do not start with feature_, so lookups must use
     * the exact strings given.
     */
    KILL_SWITCH_ENABLED("kill_switch_enabled"),

    RESERVATIONS_ENABLED("feature_reservations_enabled"),
    BMW_CONNECT_ENABLED("feature_bmw_connect_enabled"),
    GROUP_SESSIONS_BANNER_ENABLED("feature_group_sessions_banner_enabled"),
    AVAILABILITY_JALTEREN_ENABLED("feature_availability_jalteren_enabled"),
    ON_DEMAND_PINS_ENABLED("feature_on_demand_pins_enabled"),
    AVAILABILITY_CIVIC_SMART_ENABLED("feature_availability_civic_smart_enabled"),
    WHATS_NEW_ENABLED("feature_whats_new_enabled"),
    CPS_WALLET("feature_cps_wallet"),
    CLUSTERED_PINS_ENABLED("feature_clustered_pins_enabled"),
    GATED_ENABLED("feature_gated_enabled"),
    LOCATIONS_DOMAIN_ENABLED("feature_locations_domain_enabled"),
    ZENDESK_ENABLED("feature_zendesk_enabled"),
    AMENITIES_RESTRICTIONS_ENABLED("feature_amenities_restrictions_enabled"),
    MAINTENANCE_UPDATE_ENABLED("feature_maintenance_update_enabled"),
    AVAILABILITY_ENABLED("feature_availability_enabled"),

    /**
     * The constant name and its key differ here, so any search for the stored value must use the
     * key string.
     */
    USE_CAMERA_ANALYZER_LIB("feature_camera_analyzer_enabled"),
    REMOTE_NETWORK_LOGGING_FLAG("flag_remote_network_logging_enabled"),
}
