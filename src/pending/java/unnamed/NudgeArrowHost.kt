package unnamed

/**
 * Host for the nudge arrow; dismiss hides it.
 */
interface NudgeArrowHost {

    val nudgeState: NudgeUiState

    fun dismiss()

    fun onNudgeShown()
}
