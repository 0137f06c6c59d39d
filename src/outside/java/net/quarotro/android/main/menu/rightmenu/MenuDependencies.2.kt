// Piece of net/quarotro/android/main/menu/rightmenu/MenuDependencies.kt: the function hasUnpaidPayments, verbatim, from
// the class body (it stood after the property userReservationHelper, before init). It waits for the payment state it
// reads: paymentState() of the payment data repository, whose items carry isArchived, isActive and isValid() (declared
// nowhere; PaymentDataRepository has no such member). Its only caller is MenuViewModel (payment and business dots). It
// belongs in the class body when that state exists.
package net.quarotro.android.main.menu.rightmenu

    // True when any active, non-archived payment entry is not valid
    fun hasUnpaidPayments(): Boolean {
        // Reads the current list value once, so the answer reflects only the latest snapshot; an
        // empty list yields false. Example: one entry that is active, not archived and invalid
        // gives true, while the same entry archived gives false.
        return paymentDataRepo.paymentState().items.value.any { !it.isArchived && it.isActive && !it.isValid() }
    }

