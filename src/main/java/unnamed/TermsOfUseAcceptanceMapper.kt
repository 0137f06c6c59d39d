/*
 * Rx mapping function that reads whether a profile status requires terms-of-use acceptance, plus a
 * static locale-aware string formatting helper.
 */
package unnamed

import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import net.quarotro.android.epclient.web.data.ProfileStatus
import rx.functions.Func1

class TermsOfUseAcceptanceMapper : Func1<ProfileStatus?, Boolean?> {
    override fun call(profileStatus: ProfileStatus?): Boolean? {
        // Throws NullPointerException when the status is null.
        return profileStatus!!.requiresTermsOfUseAcceptance
    }

    companion object {
        @JvmStatic
        fun formatLocalized(
            formatArgs: Array<Any?>,
            argCount: Int,
            locale: Locale?,
            format: String,
            nullMessage: String,
        ): String {
            // Only the first argCount arguments are passed. If argCount exceeds the array size,
            // copyOf pads the copy with nulls.
            val formatted = String.format(locale, format, *formatArgs.copyOf(argCount))
            Intrinsics.checkNotNullExpressionValue(formatted, nullMessage)
            return formatted
        }
    }
}
