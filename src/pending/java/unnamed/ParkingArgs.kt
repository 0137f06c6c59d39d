package unnamed

import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument

interface ParkingArgs {
    /**
     * Keys for each navigation argument, each paired with its config lambda; the names must match
     * the navigation route placeholders.
     */
    public companion object Keys {
        public val parkingIdArg: NamedNavArgument = NavArgKeyFactory
            .create("parkingId", NavArgumentConfig2())
        public val parkingUserIdArg: NamedNavArgument = navArgument(
            "parkingUserId",
            NavigationLambda3(),
        )
        public val orderParkingIdArg: NamedNavArgument = NavArgKeyFactory
            .create("orderParkingId", NavigationLambda2(0))
        public val navigationSourceArg: NamedNavArgument = NavArgKeyFactory
            .create("navigationSource", NavInvokeBuilder3(0))
        public val orderChargingIdArg: NamedNavArgument = NavArgKeyFactory
            .create("orderChargingId", ComposeNavLambda(0))
        public val isChargingArg: NamedNavArgument = NavArgKeyFactory
            .create("isCharging", ScreenBuilderFunction(0))
        public val shouldNavigateToHomeArg: NamedNavArgument = NavArgKeyFactory
            .create("shouldNavigateToHome", NavigationLambda4(0))
    }
}
