package unnamed

/**
 * The account row's actions of a confirmation screen: choosing the account and adding a payment
 * method (the charging confirmation routes them to its parking variants).
 */
interface ScreenActions5 {
    val onAccountSelected: () -> Unit
    val onAddMopSelected: () -> Unit
}
