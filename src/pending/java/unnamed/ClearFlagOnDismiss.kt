package unnamed

class ClearFlagOnDismiss(
    val callbacks: ConfirmationCallbacks,
    val flag: MutableValue<Boolean>
) : (StopChargingConfirmationSheetState) -> Unit {
    override fun invoke(it: StopChargingConfirmationSheetState) {
        // The flag is cleared before onConfirm runs, so the callback sees it already false.
        flag.value = false
        callbacks.onConfirm.invoke()
    }
}
