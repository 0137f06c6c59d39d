package unnamed

interface ParkingArgs {
    /**
     * Keys for each navigation argument, each paired with its config lambda; the names must match
     * the navigation route placeholders.
     */
    public companion object Keys {
        public val parkingIdArg: NamedArgument = NavArgKeyFactory
            .create("parkingId", NavArgumentConfig2())
        public val parkingUserIdArg: NamedArgument = NavArgKeyFactory.create(
            "parkingUserId",
            NavigationLambda3(),
        )
        public val orderParkingIdArg: NamedArgument = NavArgKeyFactory
            .create("orderParkingId", NavigationLambda2(0))
        public val navigationSourceArg: NamedArgument = NavArgKeyFactory
            .create("navigationSource", NavInvokeBuilder3(0))
        public val orderChargingIdArg: NamedArgument = NavArgKeyFactory
            .create("orderChargingId", ComposeNavLambda(0))
        public val isChargingArg: NamedArgument = NavArgKeyFactory
            .create("isCharging", ScreenBuilderFunction(0))
        public val shouldNavigateToHomeArg: NamedArgument = NavArgKeyFactory
            .create("shouldNavigateToHome", NavigationLambda4(0))
    }
}
