/*
 * Builds the terms-and-conditions address by appending a path with the phone user's country ISO
 * code and the locale's language code to the runtime's main realm URL.
 */
package unnamed

import android.content.Context
import android.net.Uri
import net.quarotro.android.RuntimeConfiguration

class TermsUrlProvider(
    val mRuntime: RuntimeConfiguration,
    mContext: Context,
    val mLocal: KeyValueStore2,
    val phoneUserHelper: PhoneUserHelper,
    val localeHelper: LocaleInfo,
) {
    fun getTermsAndConditionsUrl(): Uri {
        // Country fills %1$s and language %2$s.
        val language =
            java.lang.String.format(
                localeHelper.locale,
                "/android/api/legal/termsandconditions/%1\$s/%2\$s",
                phoneUserHelper.country.iso,
                localeHelper.languageCode,
            )
        return Uri.parse("${mRuntime.mainRealmUrl}$language")
    }
}
