/*
 * Checks licence-plate strings against regular-expression formats, either by country or by vehicle
 * category. Building an instance fills five category lists owned by that instance and writes the
 * country formats into a map shared by all instances. The match methods compile each stored
 * pattern with Regex and test the whole input, as given, against it. Most patterns accept
 * uppercase letters only, and the input is never trimmed or case-folded.
 */
package unnamed

import net.quarotro.android.flags.Country
import kotlin.text.Regex

class LicensePlateValidator {

    /**
     * Each category list holds alternative patterns, and a plate passes the category when any one
     * of them matches.
     */
    val standardPatterns = ArrayList<String>()
    val trailerPatterns = ArrayList<String>()
    val tractorPatterns = ArrayList<String>()
    val motorcyclePatterns = ArrayList<String>()
    val taxiPatterns = ArrayList<String>()

    /**
     * Every new instance writes the same keys into the shared country map again, so each entry is
     * overwritten with an identical value.
     */
    init {
        // For Sweden, ABC12D passes as three letters, two digits and a final letter or digit.
        patternsByCountry[CountryRegistry.sweden] = "^[A-Z]{3}\\d{2}[\\dA-Z]$"
        patternsByCountry[CountryRegistry.denmark] = "^[A-Z]{2}\\d{5}$"
        patternsByCountry[CountryRegistry.norway] = "^[A-Z]{2}\\d{4,5}$"
        patternsByCountry[CountryRegistry.finland] = "^[A-Z]{2,3}[- ]*\\d{1,3}$"
        patternsByCountry[CountryRegistry.italy] = "^[A-Z]{2}\\d{3}[A-Z]{2}$"
        patternsByCountry[CountryRegistry.france] = "^[A-Z]{2}\\d{3}[A-Z]{2}$"
        patternsByCountry[CountryRegistry.belgium] = "^\\d{1}[A-Z]{3}\\d{3}$"
        // Besides A to Z, these letter classes also accept the Cyrillic block and a few accented
        // Latin capitals, with optional spaces and an optional dash between groups.
        patternsByCountry[CountryRegistry.serbia] =
            "^[A-Z\\u0400-\\u04FF\\u0160\\u0110\\u0106\\u017D\\u010C]{2} ?[0-9]{3,4} ?-? ?[A-Z\\u0160\\u0110\\u0106\\u017D\\u010C]{2}$"
        patternsByCountry[CountryRegistry.switzerland] = "^[A-Z]{2}\\d{1,6}$"
        patternsByCountry[CountryRegistry.montenegro] =
            "^(([A-Z][\\-]?){4}([0-9][\\-]?){3}|(([A-Z][\\-]?){2}([0-9][\\-]?){5}))$"
        patternsByCountry[CountryRegistry.iceland] = "^[A-Z]{2}\\d{2,3}|[A-Z]{1}\\d{5}|[A-Z]{3}\\d{2}$"
        patternsByCountry[CountryRegistry.newZealand] = "^[A-Z]{3}\\d{3}|[A-Z]{2}\\d{4}$"
        patternsByCountry[CountryRegistry.slovakia] =
            "^([A-Z]{2}[- ]?[0-9]{3}[A-Z]{2}|[A-Z]{3}[0-9]{4}|[A-Z]{7}|[A-Z]{6}[0-9]{1}|[A-Z]{5}[0-9]{2}|[0-9]{2}[- ]?[0-9]{5}|[A-Z]{3}[0-9]{3}|[A-Z]{2}[0-9]{5}|[A-Z]{2}[- ]?[A-Z][- ]?[0-9]{3})$"
        // This takes six letters or digits, each optionally followed by spaces or dashes, so
        // AB-12-CD passes.
        patternsByCountry[CountryRegistry.netherlands] = "^([A-Z0-9][ -]*){6}$"
        patternsByCountry[CountryRegistry.austria] = "^[A-Za-z]{1,2}[\\s\\-]??[^ ][a-zA-Z\\d\\ \\-]{3,6}$"
        patternsByCountry[CountryRegistry.germany] =
            "^([A-Za-z\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc]{1,3}[\\s\\-]??[a-zA-Z\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc]{1,3}[\\s\\-]??\\d{1,4})[eE]?$"
        patternsByCountry[CountryRegistry.czechia] =
            "^[0-9][A-Za-z][0-9]{4,5}$|^[0-9][A-Za-z]{2}[0-9]{4}$|^[0-9][A-Za-z]{3}[0-9]{3}$|^[A-Za-z]{2}[0-9]{5}$|^[A-Za-z]{3}[0-9]{4}$|^EL[0-9]{3}[A-Za-z]{2}$|^[0-9]{3}[A-Za-z]{2}[0-9]{2}$|^[0-9]{7}$"
        // For example, A1234BC matches one letter, four digits and two letters.
        standardPatterns.add("^[A-Z]{1}\\d{4}[A-Z]{2}$")
        standardPatterns.add("^[A-Z]{1}\\d{4}[A-Z]{1}$")
        standardPatterns.add("^[A-Z]{2}\\d{4}[A-Z]{2}$")
        standardPatterns.add("^[A-Z]{2}\\d{4}[A-Z]{1}$")
        standardPatterns.add("^[A-Z]{1}\\d{6}$")
        standardPatterns.add("^[A-Z]{2}\\d{6}$")
        standardPatterns.add("^\\d{4}[A-Z]{3}$")
        // For example, AB 123-CD passes, and each space and the dash is optional.
        trailerPatterns.add("^[A-Z]{2} ?[0-9]{2,3} ?-? ?[A-Z]{2,3}$")
        trailerPatterns.add("^[A-Z]{2} ?[A-Z]{2} ?-? ?[0-9]{3}$")
        trailerPatterns.add("^[A-Z]{2} ?[0-9]{2} ?-? ?[0-9]{2}[A-Z]{1}$")
        // Here {2}? is a reluctant exact count, so each group still needs exactly two characters.
        // Between groups, -?? and .? allow an optional dash followed by any one optional
        // character, so 12-34-AB and 12.34.AB both pass.
        tractorPatterns.add("^\\d{2}?-??.?\\d{2}?-??.?[A-Z]{2}$")
        tractorPatterns.add("^[A-Z]{2}?-??.?\\d{2}?-??.?\\d{2}$")
        tractorPatterns.add("^\\d{2}?-??.?[A-Z]{2}?-??.?\\d{2}$")
        tractorPatterns.add("^[A-Z]{2}?-??.?\\d{2}?-??.?[A-Z]{2}$")
        motorcyclePatterns.add("^[A-Z]\\d-??\\d{2}-??\\d{2}$|^[A-Z]{2}-??\\d{2}-??\\d{2}$|^[A-Z]{2}-??[A-Z]\\d-??\\d{2}$|^[A-Z]{2}-??[A-Z]{2}-??\\d{2}$|^[A-Z]{2}-??[A-Z]{2}-??[A-Z]\\d$")
        motorcyclePatterns.add("^[A-Z]{2}-??[A-Z]{1}\\d-??\\d{3}$|^[A-Z]{2}-??[A-Z]{2}-??\\d{3}$|^[A-Z]{2}-??[A-Z]{2}-??[A-Z]\\d{2}$|^[A-Z]{2}-??[A-Z]{2}-??[A-Z]{2}\\d$")
        // AB 123 passes the first pattern and A-123 passes the second.
        taxiPatterns.add("^([A-Z][ -]*){2}([0-9][ -]*){3}$")
        taxiPatterns.add("^([A-Z][ -]*){1}([0-9][ -]*){3}$")
    }

    fun matchesStandardCarVehiclePattern(input: String): Boolean = matchesAnyPattern(input, standardPatterns)

    fun matchesTrailerVehiclePattern(input: String): Boolean = matchesAnyPattern(input, trailerPatterns)

    fun matchesTaxiVehiclePattern(input: String): Boolean = matchesAnyPattern(input, taxiPatterns)

    fun matchesMotorcycleVehiclePattern(input: String): Boolean = matchesAnyPattern(input, motorcyclePatterns)

    fun matchesTractorVehiclePattern(input: String): Boolean = matchesAnyPattern(input, tractorPatterns)

    /**
     * A country without a stored pattern has no format to break, so any plate matches.
     */
    fun matchesCountryFormat(country: Country, input: String): Boolean =
        patternsByCountry[country]?.let { Regex(it).matches(input) } ?: true

    companion object {

        val patternsByCountry = HashMap<Country, String>()

        /**
         * Compiles each pattern in list order and stops at the first full match. An empty list
         * returns false.
         */
        @JvmStatic
        fun matchesAnyPattern(input: String, pattern: MutableList<String>): Boolean {
            var matches = false
            for (s in pattern) {
                if (Regex(s).matches(input)) {
                    matches = true
                    break
                }
            }
            return matches
        }
    }

}
