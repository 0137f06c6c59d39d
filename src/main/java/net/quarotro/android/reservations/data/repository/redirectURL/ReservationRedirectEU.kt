/*
 * Builds a reservations search URL with tracking parameters, entirely locally. Country and
 * language are checked against fixed enums and fall back to "default" and "en"; coordinates are
 * appended only when both are present.
 */
package net.quarotro.android.reservations.data.repository.redirectURL

import net.quarotro.android.reservations.common.ReservationEuSupportedCountries.Country
import unnamed.AddressFormatter
import java.util.Locale

class ReservationRedirectEU: AddressFormatter {

    override fun format(
        appBrand: String,
        countryCode: String?,
        language: String?,
        latitude: String?,
        longitude: String?
    ): String {
        // One brand name keeps its own lowercase tag and every other brand becomes "ep". This tag
        // feeds only the campaign, while utm_source below uses the raw lowercased brand.
        val utmSource = if (appBrand.lowercase() == "ringgo") "ringgo" else "ep"
        var countryAbbreviation = "default"
        // Codes are upper-cased with Locale.ROOT before matching, so "fr" becomes "FR" and is kept
        // only if some Country entry has that code; null or unknown codes leave "default".
        countryCode?.uppercase(Locale.ROOT)?.let { code ->
            if (Country.entries.any { it.code == code }) {
                countryAbbreviation = code
            }
        }
        val utmCampaign = "$utmSource-${countryAbbreviation}-android"

        // Matching ignores case: "DE" yields "de" via GERMAN, while "sv" or a null language falls
        // back to "en".
        val lang = language?.let {
            SupportedLanguages.entries
                .firstOrNull { it.code == language.lowercase() }
                ?.code
        } ?: "en"

        val baseUrl = "https://reservations.example/$lang/search" +
                "?utm_medium=app" +
                "&utm_source=${appBrand.lowercase()}" +
                "&utm_campaign=$utmCampaign"
        return if (latitude != null && longitude != null) {
            "$baseUrl&latitude=$latitude" +
                    "&longitude=$longitude"
        } else {
            baseUrl
        }
    }

    enum class SupportedLanguages(val code: String) {
        CATALAN("ca"),
        DANISH("da"),
        GERMAN("de"),
        ENGLISH("en"),
        SPANISH("es"),
        FRENCH("fr"),
        ITALIAN("it"),
        DUTCH("nl"),
        PORTUGUESE("pt"),
        RUSSIAN("ru")
    }
}
