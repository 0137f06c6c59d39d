// Piece of unnamed/ActionLambda13.kt (same directory); not compiled. The
// kind-1 branch of invoke()'s when (between the kind-0 branch and the else branch), verbatim; kind 0 (the active sessions
// graph's content: MainContainerNavGraph's ActiveSessionsGraphContent(activeSessions, 0)) is in src/main. Nothing builds an
// ActionLambda13 of kind 1 (in the file it would fall into the else branch).
// WAITS FOR: the verified-state views of SmsVerifiedActivity (verifiedTitle, enterCodeTitle, enterCodeHint,
// verifiedMessage, verifyButton, continueButton: none is in SmsLoginBinding / layout activity_sms_login), its
// codeFragment and confirmNumberFragment (private in the activity, bindings that have no contentView).

import net.quarotro.android.login.SmsVerifiedActivity

            1 -> {
                val handler = target as SessionHandler
                val verified = p1 as Boolean?
                val activity: SmsVerifiedActivity = handler.activity
                activity.window.setBackgroundDrawable(null)
                // 0 is View.VISIBLE and 8 is View.GONE.
                activity.bindings.verifiedTitle.visibility = 0
                activity.bindings.enterCodeTitle.visibility = 8
                activity.bindings.enterCodeHint.visibility = 8
                val codeFragment = activity.codeFragment
                // Either fragment may be absent or have no view yet; those are simply skipped.
                if (codeFragment != null) {
                    val view = codeFragment.contentView
                    if (view != null) view.visibility = 8
                }
                val confirmNumberFragment = activity.confirmNumberFragment
                if (confirmNumberFragment != null) {
                    val view = confirmNumberFragment.contentView
                    if (view != null) view.visibility = 0
                }
                activity.bindings.verifiedMessage.visibility = 0
                activity.bindings.verifyButton.visibility = 8
                // The verify button is disabled as well as hidden so it cannot fire again.
                activity.bindings.verifyButton.isEnabled = false
                activity.bindings.continueButton.visibility = 0
                activity.bindings.continueButton.isEnabled = true
                activity.bindings.progressBar.visibility = 8
                KeyboardUtils.hideKeyboard(activity)
            }

