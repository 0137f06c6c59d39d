package unnamed

import java.util.Locale

class LocaleInfo {
    @JvmField
    val locale: Locale

    /**
     * Creates a locale info from the [currentLocale].
     *
     * @param currentLocale The locale. Cannot be `null`.
     */
    internal constructor(currentLocale: Locale) {
        // The locale is stored as given, with no copy or normalisation.
        currentLocale.let {
            this.locale = currentLocale
        }
    }

    val languageTag: String
        get() = @Suppress("newApi")
        locale.toLanguageTag()

    val languageCode: String 
        get() {
            val code = locale.language
            // Maps legacy Java language codes to current ISO 639-1 codes, for example "iw" becomes
            // "HE"; other codes are returned unchanged.
            return when {
                // Use the modern ISO 639-1 code
                code.equals("IW", ignoreCase = true) -> "HE"
                code.equals("IN", ignoreCase = true) -> "ID"
                code.equals("JI", ignoreCase = true) -> "YI"
                else -> code
            }
        }
}
