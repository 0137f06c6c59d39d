/*
 * Declares what a nudge arrow's host supplies: snackbar data, dismissal and a shown callback.
 */
package unnamed

interface NudgeArrowHost {

    val nudgeState: SnackbarData

    fun dismiss()

    fun onNudgeShown()
}
