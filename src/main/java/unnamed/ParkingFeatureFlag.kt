/*
 * Defines a closed set of parking feature flags, each a singleton that carries a config key, a
 * readable title and subtitle, and a category and domain from the config store models. Each value
 * is passed once through the superclass constructor. The properties are final overrides of
 * AnalyticsEvent members, so no flag can replace them. All flags shown use the PARKING category
 * and domain.
 */
package unnamed

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain

/**
 * Sealed, so the full set of flags is the objects listed below; a when over them can be
 * exhaustive.
 */
sealed class ParkingFeatureFlag(
    final override val key: String,
    final override val title: String,
    final override val subtitle: String,
    final override val category: Category, final override val domain: Domain
) : AnalyticsEvent {

    data object AnprCancelSessionEnabled : ParkingFeatureFlag(
        key = "feature_anpr_cancel_session_enabled",
        title = "Anpr Cancel Session Enabled",
        subtitle = "Shows the cancel parking session button on the ANPR ongoing screen",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * The subtitle covers two cases that trigger the car prompt: more than one car, or no cars at
     * all.
     */
    data object ParkingSetEndTimeMultiCarPromptEnabled : ParkingFeatureFlag(
        key = "parking_set_end_time_multi_car_prompt_enabled",
        title = "Parking set end time multi car prompts enabled",
        subtitle = "Ask the user to select a car when the parking flow starts if the " +
                "user has more than one car or no cars added.",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    data object OngoingParkingNotificationStopActionEnabled : ParkingFeatureFlag(
        key = "parking_notification_stop_action_enabled",
        title = "Parking notification Stop Action enabled",
        subtitle = "Adds a stop parking action to the ongoing parking notification.",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    data object OngoingParkingNotificationIsDismissible : ParkingFeatureFlag(
        key = "parking_notification_is_dismissible",
        title = "Ongoing Parking notifications made dismissible",
        subtitle = "Defines whether the ongoing parking notification will reappear after dismissal",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    data object OngoingParkingNotificationPromotedDesignEnabled : ParkingFeatureFlag(
        key = "parking_notification_promoted_design_enabled",
        title = "Parking notification Promoted Design enabled",
        subtitle = "Enables promoted notification with new design.",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    /**
     * The key string does not follow the object name; only the key value reaches the superclass,
     * so renaming the object leaves the key as it is.
     */
    data object ParkByOrderDiscountEnabled : ParkingFeatureFlag(
        key = "feature_parking_add_discount_button_enabled",
        title = "US flow. Enable Discount Function.",
        subtitle = "Enable Discount Function for ParkByOrder flow",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

    data object SetStartStockholmRequirement : ParkingFeatureFlag(
        key = "feature_set_start_stockholm_requirement",
        title = "Stockholm requirement",
        subtitle = "Enable Stockholm requirement",
        category = Category.PARKING,
        domain = Domain.PARKING
    )

}
