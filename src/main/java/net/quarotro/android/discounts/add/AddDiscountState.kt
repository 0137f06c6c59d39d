/*
 * Lists the stages of adding a discount. Each failure state carries the string resource used for
 * its message.
 */
package net.quarotro.android.discounts.add

import unnamed.R.string as Strings

sealed class AddDiscountState {
    data object Adding : AddDiscountState()
    data object Added : AddDiscountState()

    data object Invalid : AddDiscountState() {
        val invalidMessage = Strings.discounts_add_invalid_message
    }

    data object Error : AddDiscountState() {
        val errorMessage = Strings.discounts_add_error_message
    }
}
