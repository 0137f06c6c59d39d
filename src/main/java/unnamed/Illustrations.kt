package unnamed

data class Illustrations(
    val noVehicle: Int,
    val reminder: Int,
    val subscriptionSuccessful: Int,
    val pricingPlan: Int,
    val subscriptionCancellation: Int,
    val b2BOffer: Int,
    val airport: Int,
    val paymentAttention: Int
) {
    /**
     * The no-argument constructor selects the light variants of every illustration.
     */
    constructor() : this(
        ParkingResourceIds.no_vehicle_light,
        ParkingResourceIds.reminder_light,
        ParkingResourceIds.subscription_successful_light,
        ParkingResourceIds.pricing_plan_light,
        ParkingResourceIds.subscription_cancellation_light,
        ParkingResourceIds.b_2_b_offer_light,
        ParkingResourceIds.airport_light,
        ParkingResourceIds.payment_attention_light
    )
}
