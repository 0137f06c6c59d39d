package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate

/**
 * The onboarding's bottom sheets (AfterPayBottomSheetState holds the shown one; NONE is none).
 */
enum class AfterPayDirectDebitBottomSheet {
    NONE,
    EXIT_CONFIRMATION,
    ORGANIZATION_IN_USE,
    GENERIC_ERROR,
}
