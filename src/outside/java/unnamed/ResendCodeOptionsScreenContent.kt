/*
 * Defines an analytics event named "resend-code-options-screen-seen" with an empty payload. Its
 * companion holds a cached composable lambda and a permission alert dialog. The dialog follows the
 * Compose restart-group protocol. It records which callbacks changed, then draws an alertDialog
 * whose confirm and dismiss buttons wrap requestPermissions and cancel, or skips when nothing
 * changed. Finally it registers PermissionDialogRestart with the original arguments, so the dialog
 * can be recomposed on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.reflect.KClass

class ResendCodeOptionsScreenContent : AnalyticsEvent2 {

    override val name: String = "resend-code-options-screen-seen"
    override val payload: Map<String, Any> = mapOf()

    companion object {

        @JvmField
        val screenContent: ComposableLambda = composableLambdaInstance(1462678371, false, ResendCodeScreenBody())

        init {
            composableLambdaInstance(1913536236, false, ResendCodeExtraBody())
        }

        // Compiled dialog: restart group, change flags and skipping are handled explicitly.
        @JvmStatic
        fun ResendCodeOptionsScreen(
            cancel: Function0<*>,
            requestPermissions: Function0<*>,
            composer: androidx.compose.runtime.Composer?,
            changed: Int,
        ) {
            val restartComposer = composer!!.startRestartGroup(797733277)
            // Bits 1-2 describe cancel and bits 4-5 describe requestPermissions. When the caller
            // left them unset, changedInstance fills them in: 4 or 32 means changed, and 2 or 16
            // means the same instance.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (restartComposer.changedInstance(cancel)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(requestPermissions)) 32 else 16)
            }
            if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                Dialogs.alertDialog(
                    cancel,
                    unnamed.ComposableLambdas2.rememberComposableLambda(-1401413547, ConfirmButtonLambda(requestPermissions, 1), restartComposer),
                    null,
                    unnamed.ComposableLambdas2.rememberComposableLambda(1545420179, DismissButtonLambda(cancel, 1), restartComposer),
                    PermissionDialogTexts.title,
                    PermissionDialogTexts.text,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer,
                    (dirty and 0xe) or 0x1b0c30, 0, 16276,
                )
            } else {
                restartComposer.skipToGroupEnd()
            }
            // A null scope means nothing needs a restart. Otherwise the scope gets
            // PermissionDialogRestart, built from the same callbacks and the original changed
            // value.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope?.updateScope(PermissionDialogRestart(cancel, requestPermissions, changed))
            }
        }

        @JvmStatic
        fun qualifiedNameOf(kc: KClass<*>?): String? {
            if (kc != null) {
                return kc.qualifiedName
            }
            return null
        }
    }
}
