/*
 * Wraps one of several deferred actions behind a no-argument function; caseIndex picks the action,
 * which is applied to target after a cast. Case 0 and the two library calls return values. Cases 1
 * to 3 run side effects on a sheet host or view model and return Unit. Any index above 4 falls to
 * the final branch.
 */
package unnamed

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.braze.images.DefaultBrazeImageLoader
import net.quarotro.android.accountrepo.storage.AccountStorageMigrations
import net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel

class LazyAction(val target: Any, val caseIndex: Int) : Function0<Any?> {
    override fun invoke() = when (caseIndex) {
        // Reads the default SharedPreferences for the migrations' context on every invocation.
        0 -> PreferenceManager.getDefaultSharedPreferences((target as AccountStorageMigrations).context) as SharedPreferences
        1 -> {
            SheetDismissKt.dismissIfNeeded(target as SheetHost)
            Unit
        }

        2 -> {
            (target as BillogramDirectDebitViewModel).registerDirectDebit()
            Unit
        }

        3 -> {
            // onDismiss2 runs before the result is reported as false.
            val p = target as CorporatePaymentsViewModel
            p.onDismiss2()
            p.onAddPaymentMethodResult(false)
            Unit
        }

        4 -> DefaultBrazeImageLoader.a(target as String)
        else -> com.braze.managers.m.b(target as Throwable)
    }
}
