package net.quarotro.android.discounts.add

import net.quarotro.android.discounts.DiscountRepository

internal suspend fun AddDiscountViewModel.addDiscountToAccount(
    discountCode: String,
    enteredInUnexpectedFlow: Boolean,
) {
    // Set before the repository call so the screen shows progress while the suspend call runs.
    state.value = AddDiscountState.Adding

    when (val result = discountRepository.addDiscount(accountId, discountCode)) {
        is DiscountRepository.DiscountsResult.Success -> {
            // Unexpected-flow entry is tracked as manually entered, otherwise as scanned.
            val discountType = when (enteredInUnexpectedFlow) {
                true -> DiscountsAddSucceededEvent.DiscountType.ManuallyEnteredType
                false -> DiscountsAddSucceededEvent.DiscountType.ScannedType
            }
            analyticsRecorder.track(
                DiscountsAddSucceededEvent(
                    discountCode,
                    discountType,
                )
            )
            // State is updated only after the analytics event is tracked.
            state.value = AddDiscountState.Added
        }
        is DiscountRepository.DiscountsResult.Failure -> {
            // A failure without a reason is reported as a generic error
            val addError = when (result.reason) {
                DiscountRepository.AddDiscountError.Reason.InvalidCode -> AddDiscountState.Invalid
                null -> AddDiscountState.Error
            }
            analyticsRecorder.track(
                DiscountsAddFailedError(
                    didEnterManually = addError == AddDiscountState.Invalid,
                    nameCharacters = discountCode,
                )
            )
            state.value = addError
        }
        // An unknown result is tracked and shown the same as a generic error.
        DiscountRepository.DiscountsResult.Unknown -> {
            analyticsRecorder.track(
                DiscountsAddFailedError(
                    didEnterManually = false,
                    nameCharacters = discountCode,
                )
            )
            state.value = AddDiscountState.Error
        }
    }
}
