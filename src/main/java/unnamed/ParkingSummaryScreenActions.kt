package unnamed

/**
 * What the parking summary screen can ask for: going back, clearing, confirming, dismissing,
 * retrying, and following or selecting an entry by its value.
 */
interface ParkingSummaryScreenActions {
    fun onBack()

    fun onClear()

    fun onConfirm()

    fun onDismiss()

    fun onRetry()

    fun onNavigate(value: String)

    fun onSelect(value: String)
}
