package unnamed

/**
 * The rows of a charging confirmation's list, in the order they are added (declared nowhere; written from its
 * callers: ChargingWithoutParkingOptionContent builds one each composition and reads items, its builder adds the
 * plug, charge time, car and payment rows with items +=; the builder names it ChargingOptionItemBuilder).
 */
class ChargingListBuilder {
    val items: MutableList<ChargingInfoState> = mutableListOf()
}
