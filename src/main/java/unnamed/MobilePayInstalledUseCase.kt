package unnamed

/**
 * Checks whether MobilePay is installed; the payment methods start view model is given it and
 * calls none of its members.
 */
class MobilePayInstalledUseCase
