/*
 * Fills the top-up page from a fetched TopupBalance. When at least three amounts are offered, it
 * labels the three options with the first three amounts and the currency symbol, stores the
 * balance on the presenter with auto top-up enabled, and preselects the first amount. It runs as
 * the success handler of the presenter's getTopup subscription on the main thread. It touches the
 * fragment's binding and context, so the fragment must still be attached.
 */
package net.quarotro.android.mvp.payments.topup

import android.content.res.ColorStateList
import net.quarotro.android.epclient.web.data.TopupBalance
import net.quarotro.android.epclient.web.data.resolveCurrencySymbol
import unnamed.ColorResources
import unnamed.Logger2

class TopupBalanceCallback(private val receiver: TopupPagePresenter) : (TopupBalance) -> Unit {
    override fun invoke(balance: TopupBalance) {
        val view = receiver.view
        Logger2.forest.infoMessage("Stored on backend")
        val availableTopUpAmounts = balance.availableTopUpAmounts
        // Three entries are read below, so this check requires the list to hold at least
        // three.
        if (availableTopUpAmounts != null && availableTopUpAmounts.size >= 3) {
            val resolveCurrencySymbol = balance.resolveCurrencySymbol()
            val str = "${availableTopUpAmounts[0]} $resolveCurrencySymbol"
            val str2 = "${availableTopUpAmounts[1]} $resolveCurrencySymbol"
            val str3 = "${availableTopUpAmounts[2]} $resolveCurrencySymbol"
            view.binding.amountOption1.setText(str)
            view.binding.amountOption2.setText(str2)
            view.binding.amountOption3.setText(str3)
            // The balance is stored before it is changed, so every later read goes through
            // receiver.balance, which selectTopUpAmount also updates.
            receiver.balance = balance
            val storedBalance = receiver.balance
            if (storedBalance != null) {
                storedBalance.allowAutoTopUp = true
            }
            val amountBalance = receiver.balance
            if (amountBalance != null) {
                // The default amount matches option 1, which is checked below; for example,
                // amounts [10, 20, 50] give an amount of 10.0.
                amountBalance.amount = availableTopUpAmounts[0].toDouble()
            }
            view.binding.amountOption1.setChecked(true)
            view.binding.amountOption2.setChecked(false)
            view.binding.amountOption3.setChecked(false)
            val context = view.requireContext()

            val color = context.getColor(ColorResources.color_background_primary)
            view.binding.amountContainer.setBackgroundTintList(ColorStateList.valueOf(color))
            val currentBalance = receiver.balance
            if (currentBalance != null) {
                // allowAutoTopUp was set to true just above, so the switch ends up on whenever
                // this branch runs.
                view.binding.autoTopUpSwitch.setChecked(currentBalance.allowAutoTopUp)
            }
        }
    }
}
