/*
 * Defers one of six calls on payload, picked by kind when invoke runs; payload must be of the type
 * the chosen case casts it to, or the cast fails with ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.pm.ResolveInfo
import atd.j.ChallengeResultCancelled
import com.braze.events.BrazeUserChangeEvent
import com.braze.ui.actions.UriAction
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import java.io.File

/**
 * Runs one of several deferred calls on [payload], selected by [kind].
 */
class ThunkSupplier(val payload: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return BrazeInAppMessageManager.z(payload as BrazeUserChangeEvent?)
            1 -> {
                (payload as Function1<Boolean?, Unit?>).invoke(true)
                return Unit
            }

            2 -> {
                val file: File = (payload as BranchingLambda).invoke() as File
                // Kind 2 accepts the returned file only if its extension is preferences_pb, e.g.
                // settings.preferences_pb passes while settings.pb fails with
                // IllegalStateException; the file is then returned in absolute form.
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                return file.getAbsoluteFile()
            }

            3 -> {
                return UriAction.d(payload as ResolveInfo?)
            }

            4 -> {
                return ChallengeResultCancelled.v1(payload as Application?)
            }

            else -> {
                return com.braze.t.a(payload as Function0<*>?)
            }
        }
    }
}
