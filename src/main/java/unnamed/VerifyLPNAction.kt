package unnamed

import net.quarotro.android.mfv.models.VerifyLpnBackTrigger

/**
 * Actions the licence plate verification screen sends to VerifyLPNViewModel.
 */
sealed class VerifyLPNAction {
    data class BackTapped(val trigger: VerifyLpnBackTrigger) : VerifyLPNAction()
    data object Continue : VerifyLPNAction()
    data class LpnChanged(val text: String) : VerifyLPNAction()
    data object Close : VerifyLPNAction()
    data object ContactSupport : VerifyLPNAction()
    data object ForgotLpnTapped : VerifyLPNAction()
    data object ShowLoading : VerifyLPNAction()
}
