/*
 * Submits a discount code for the view model's account and drives its state from Adding to Added,
 * Invalid or Error. Each result kind records one analytics event: success tagged with the entry
 * type, failure with whether the code was invalid.
 */
package net.quarotro.android.discounts.add

import net.quarotro.android.discounts.DiscountRepository
import unnamed.AddDiscountViewModel
import unnamed.DiscountsAddFailedError
import unnamed.DiscountsAddSucceededEvent

internal suspend fun AddDiscountViewModel.addDiscountToAccount(
    discountCode: String,
    enteredInUnexpectedFlow: Boolean,
) {
    // Set before the suspending repository call, so observers see progress until a result branch
    // replaces it.
    state.value = AddDiscountState.Adding

    when (val result = discountRepository.addDiscount(accountId, discountCode)) {
        is DiscountRepository.SuperDiscountsResult.Success -> {
            // A true flag maps to ManuallyEntered and false to Scanned.
            val discountType = when (enteredInUnexpectedFlow) {
                true -> DiscountsAddSucceededEvent.DiscountType.ManuallyEntered
                false -> DiscountsAddSucceededEvent.DiscountType.Scanned
            }
            analyticsRecorder.track(
                DiscountsAddSucceededEvent(
                    discountCode,
                    discountType,
                )
            )
            state.value = AddDiscountState.Added
        }
        is DiscountRepository.SuperDiscountsResult.ErrorResult -> {
            // A failure without a reason is reported as a generic error
            val addError = when (result.error) {
                DiscountRepository.AddDiscountError.Failure.InvalidDiscountCode -> AddDiscountState.Invalid
                null -> AddDiscountState.Error
            }
            // isInvalid follows the mapped state: InvalidDiscountCode gives true, a null error
            // gives false.
            analyticsRecorder.track(
                DiscountsAddFailedError(
                    isInvalid = addError == AddDiscountState.Invalid,
                    discountCode = discountCode,
                )
            )
            state.value = addError
        }
        is DiscountRepository.SuperDiscountsResult.FailureResult -> {
            // These results always report isInvalid false.
            analyticsRecorder.track(
                DiscountsAddFailedError(
                    isInvalid = false,
                    discountCode = discountCode,
                )
            )
            state.value = AddDiscountState.Error
        }
    }
}
