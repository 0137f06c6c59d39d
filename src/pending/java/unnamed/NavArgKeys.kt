package unnamed

interface NavArgKeys {

    companion object Keys {
        /**
         * Keys are created once in the companion, so every user shares the same instances.
         */
        val parkingId = NavArgKeyFactory.create("parkingId", ParkingIdArgument(0))
        val parkingUserId = NavArgKeyFactory.create("parkingUserId", ParkingUserIdArgument(0))
        val orderParkingId = NavArgKeyFactory.create("orderParkingId", OrderParkingIdArgument(0))
        val navigateToSummary = NavArgKeyFactory.create("navigateToSummary", NavigateToSummaryArgument())
        val isCharging = NavArgKeyFactory.create("isCharging", IsChargingArgument())
    }
}
