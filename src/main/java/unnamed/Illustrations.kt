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

    // The catalogue's empty state page shows it as its Illustration kind (LocalRallyIllustrations.parking2); no set holds
    // it, so it is a plain placeholder shape (drawable/rally_spectator_parking2).
    @JvmField val parking2: Int = R.drawable.rally_spectator_parking2
}
