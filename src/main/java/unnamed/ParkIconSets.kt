/*
 * Builds themed sets of the eight parking illustrations and exposes a composition local that
 * carries the active set down the UI tree. Ten factory functions, one dark and one light per set
 * name, each fill every slot of Illustrations with drawables whose resource names end in that set
 * and theme. Nothing here chooses a set: a caller picks a factory and provides its result through
 * sharedHolder, and composables read it back from there. Each factory returns a fresh instance on
 * every call.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ParkIconSets {

    /**
     * Static local: reads are not tracked, so providing a different set recomposes the whole
     * provided subtree rather than only the readers. With no provider above a reader, the lambda
     * supplies a default-constructed Illustrations.
     */
    val sharedHolder: ProvidableCompositionLocal<Illustrations> = staticCompositionLocalOf { Illustrations() }

    /**
     * Dark-theme set for dsm. Every Illustrations parameter has a default, since Illustrations()
     * compiles, so a slot added there but not here would silently keep its default; add it to all
     * ten factories.
     */
    fun dsmDarkIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_dsm_dark,
        reminder = ParkingDrawableIds.reminder_park_dsm_dark,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_dsm_dark,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_dsm_dark,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_dsm_dark,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_dsm_dark,
        airport = ParkingDrawableIds.airport_park_dsm_dark,
        paymentAttention = ParkingDrawableIds.payment_attention_park_dsm_dark,
    )

    /**
     * Dark set for houston; the same eight slots as dsmDarkIcons, differing only in the resource
     * suffix.
     */
    fun houstonDarkIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_houston_dark,
        reminder = ParkingDrawableIds.reminder_park_houston_dark,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_houston_dark,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_houston_dark,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_houston_dark,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_houston_dark,
        airport = ParkingDrawableIds.airport_park_houston_dark,
        paymentAttention = ParkingDrawableIds.payment_attention_park_houston_dark,
    )

    /**
     * Dark set for louie, built like the other dark factories; only the resource suffix changes.
     */
    fun louieDarkIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_louie_dark,
        reminder = ParkingDrawableIds.reminder_park_louie_dark,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_louie_dark,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_louie_dark,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_louie_dark,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_louie_dark,
        airport = ParkingDrawableIds.airport_park_louie_dark,
        paymentAttention = ParkingDrawableIds.payment_attention_park_louie_dark,
    )

    /**
     * Dark set for maui. Keep the slot order and names matching the other factories so a missing
     * slot stands out when comparing them.
     */
    fun mauiDarkIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_maui_dark,
        reminder = ParkingDrawableIds.reminder_park_maui_dark,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_maui_dark,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_maui_dark,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_maui_dark,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_maui_dark,
        airport = ParkingDrawableIds.airport_park_maui_dark,
        paymentAttention = ParkingDrawableIds.payment_attention_park_maui_dark,
    )

    /**
     * Dark set for mobile, the last of the five dark factories; the light ones below mirror these
     * names with a _light suffix.
     */
    fun mobileDarkIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_mobile_dark,
        reminder = ParkingDrawableIds.reminder_park_mobile_dark,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_mobile_dark,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_mobile_dark,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_mobile_dark,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_mobile_dark,
        airport = ParkingDrawableIds.airport_park_mobile_dark,
        paymentAttention = ParkingDrawableIds.payment_attention_park_mobile_dark,
    )

    /**
     * Light-theme set for dsm, the counterpart of dsmDarkIcons; a screen switching theme must call
     * this factory and provide its result again, since an already provided set does not change by
     * itself.
     */
    fun dsmLightIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_dsm_light,
        reminder = ParkingDrawableIds.reminder_park_dsm_light,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_dsm_light,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_dsm_light,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_dsm_light,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_dsm_light,
        airport = ParkingDrawableIds.airport_park_dsm_light,
        paymentAttention = ParkingDrawableIds.payment_attention_park_dsm_light,
    )

    /**
     * Light set for houston, pairing with houstonDarkIcons.
     */
    fun houstonLightIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_houston_light,
        reminder = ParkingDrawableIds.reminder_park_houston_light,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_houston_light,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_houston_light,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_houston_light,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_houston_light,
        airport = ParkingDrawableIds.airport_park_houston_light,
        paymentAttention = ParkingDrawableIds.payment_attention_park_houston_light,
    )

    /**
     * Light set for louie, pairing with louieDarkIcons.
     */
    fun louieLightIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_louie_light,
        reminder = ParkingDrawableIds.reminder_park_louie_light,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_louie_light,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_louie_light,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_louie_light,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_louie_light,
        airport = ParkingDrawableIds.airport_park_louie_light,
        paymentAttention = ParkingDrawableIds.payment_attention_park_louie_light,
    )

    /**
     * Light set for maui, pairing with mauiDarkIcons.
     */
    fun mauiLightIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_maui_light,
        reminder = ParkingDrawableIds.reminder_park_maui_light,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_maui_light,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_maui_light,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_maui_light,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_maui_light,
        airport = ParkingDrawableIds.airport_park_maui_light,
        paymentAttention = ParkingDrawableIds.payment_attention_park_maui_light,
    )

    /**
     * Light set for mobile, pairing with mobileDarkIcons; together the ten factories cover five
     * set names in two themes.
     */
    fun mobileLightIcons() = Illustrations(
        noVehicle = ParkingDrawableIds.no_vehicle_park_mobile_light,
        reminder = ParkingDrawableIds.reminder_park_mobile_light,
        subscriptionSuccessful = ParkingDrawableIds.subscription_successful_park_mobile_light,
        pricingPlan = ParkingDrawableIds.pricing_plan_park_mobile_light,
        subscriptionCancellation = ParkingDrawableIds.subscription_cancellation_park_mobile_light,
        b2BOffer = ParkingDrawableIds.b_2_b_offer_park_mobile_light,
        airport = ParkingDrawableIds.airport_park_mobile_light,
        paymentAttention = ParkingDrawableIds.payment_attention_park_mobile_light,
    )
}
