package unnamed

import androidx.fragment.app.FragmentTransaction

object FragmentTransactions {
    /**
     * Gives a registration step's transaction the slide animations the registration's add-car page
     * uses (enter from the right, leave to the right, and the pop pair).
     */
    @JvmStatic
    fun prepareTransaction(transaction: FragmentTransaction) {
        transaction.setCustomAnimations(
            AnimResources.enter_from_right,
            AnimResources.exit_to_right,
            AnimResources.pop_enter,
            AnimResources.pop_exit
        )
    }
}
