package unnamed

import androidx.navigation.NamedNavArgument

/**
 * Argument definitions for the payment selection screen; each name must match its route
 * placeholder and the screen's reads.
 */
object PaymentSelectionArgKeys {
    /**
     * Each builder sets the argument's type and default; the number passed to some builders is
     * their own setting and must stay as is.
     */
    @JvmField
    val onlyShowMitKey: NamedNavArgument = NavArguments.navArgument("onlyShowMit", OnlyShowMitArgBuilder(1))

    @JvmField
    val selectedDeviceIdKey: NamedNavArgument = NavArguments.navArgument("selectedDeviceId", SelectedDeviceIdArgBuilder())

    @JvmField
    val acceptedPaymentMethodsKey: NamedNavArgument = NavArguments.navArgument("acceptedPaymentMethods", AcceptedPaymentMethodsArgBuilder(0))

    @JvmField
    val acceptedCardNetworksKey: NamedNavArgument = NavArguments.navArgument("acceptedCardNetworks", AcceptedCardNetworksArgBuilder())

    @JvmField
    val showB2cKey: NamedNavArgument = NavArguments.navArgument("showB2c", ShowB2cArgBuilder(0))

    @JvmField
    val showB2bKey: NamedNavArgument = NavArguments.navArgument("showB2b", ShowB2bArgBuilder(0))

    @JvmField
    val informationTextKey: NamedNavArgument = NavArguments.navArgument("informationText", InformationTextArgBuilder(1))

    @JvmField
    val showNotAcceptedKey: NamedNavArgument = NavArguments.navArgument("showNotAccepted", ShowNotAcceptedArgBuilder(1))

    /**
     * Result key argument, so the caller can tell which result came back when several selections
     * are pending.
     */
    @JvmField
    val resultKeyArg: NamedNavArgument = NavArguments.navArgument("resultKey", ResultKeyArgBuilder(0))

    @JvmField
    val fromKey: NamedNavArgument = NavArguments.navArgument("from", FromArgBuilder(0))
}
