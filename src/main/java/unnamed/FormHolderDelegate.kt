package unnamed

/** FormHolderDelegateImpl's supertype: the direct debit page's form, which BillogramDirectDebitViewModel names FormHolder. */
typealias FormHolderDelegate = net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.FormHolder
