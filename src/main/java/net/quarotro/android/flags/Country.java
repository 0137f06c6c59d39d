/*
 * Models a country for phone-number entry: ISO code, calling code, digit-count bounds, name and
 * flag resources, optional map metadata and a selection flag. Each constructed Country registers
 * itself in a case-insensitive ISO map that findByIso reads. fromPhoneNumber tries the registry's
 * countries in descending calling-code order. When several countries share a calling code, it
 * picks among them with the regular expressions in DelayedInit.
 */
package net.quarotro.android.flags;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CountryRegistry;
import unnamed.PositionOnMapImpl;

public final class Country {

    public final int minDigits;
    public final int maxDigits;
    public final PositionOnMapImpl metadata;
    public final int callingCode;
    public final int nameResId;
    public final String iso;
    public final int flagResId;
    public boolean isSelected;

    public Country(String iso, int minDigits, int maxDigits, int callingCode, int nameResId, int flagResId, PositionOnMapImpl metadata) {
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        this.callingCode = callingCode;
        this.nameResId = nameResId;
        this.iso = iso;
        this.flagResId = flagResId;
        this.metadata = metadata;
        // A later Country with the same ISO code, in any letter case, replaces the earlier entry.
        countriesByIso.put(iso, this);
    }

    public Country(String iso, int minDigits, int maxDigits, int callingCode, int nameResId, int flagResId) {
        this(iso, minDigits, maxDigits, callingCode, nameResId, flagResId, null);
    }

    /**
     * Keys compare ignoring case, so "gb" and "GB" find the same entry. The map is raw-typed,
     * which is why findByIso casts.
     */
    public static final TreeMap countriesByIso = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * The holder class defers building the pattern map until first use, which happens inside
     * fromPhoneNumber.
     */
    public static final class DelayedInit {

        /**
         * Keys are the same Country instances that CountryRegistry holds, and Country does not
         * override equals or hashCode, so lookups match by identity. Patterns are applied with
         * find(), so letter-only patterns match only if that text appears in the input.
         */
        public static final Map<Country, Pattern> patternsByCountry;

        static {
            patternsByCountry = new HashMap<Country, Pattern>() {{
                put(CountryRegistry.unitedStates, Pattern.compile("\\+1"));
                put(CountryRegistry.canada, Pattern.compile("\\+1(403|587|780|825|236|250|604|778|204|431|506|709|902|782|226|249|289|343|365|416|437|519|548|613|647|705|807|905|418|438|450|514|579|581|819|873|306|639|867)"));
                put(CountryRegistry.sintMaarten, Pattern.compile("\\+1(721)"));
                put(CountryRegistry.usMinorOutlyingIslands, Pattern.compile("UM"));
                put(CountryRegistry.unitedKingdom, Pattern.compile("\\+44"));
                put(CountryRegistry.wales, Pattern.compile("WLS"));
                put(CountryRegistry.scotland, Pattern.compile("SCT"));
                put(CountryRegistry.england, Pattern.compile("ENG"));
                put(CountryRegistry.northernIreland, Pattern.compile("NIR"));
                put(CountryRegistry.jersey, Pattern.compile("\\+44(1534|7509|7797|7937|7700|7829)"));
                put(CountryRegistry.guernsey, Pattern.compile("\\+44(1481|7781|7839|7911)"));
                put(CountryRegistry.isleOfMan, Pattern.compile("\\+44(1624|7524|7624|7924)"));
                put(CountryRegistry.norway, Pattern.compile("\\+47"));
                put(CountryRegistry.svalbardAndJanMayen, Pattern.compile("SJ"));
                put(CountryRegistry.brazil, Pattern.compile("\\+55"));
                put(CountryRegistry.bouvetIsland, Pattern.compile("BV"));
                put(CountryRegistry.australia, Pattern.compile("\\+61"));
                put(CountryRegistry.cocosIslands, Pattern.compile("\\+61891"));
                put(CountryRegistry.christmasIsland, Pattern.compile("\\+6189164"));
                put(CountryRegistry.morocco, Pattern.compile("\\+212"));
                put(CountryRegistry.westernSahara, Pattern.compile("EH"));
                put(CountryRegistry.reunion, Pattern.compile("\\+262"));
                put(CountryRegistry.frenchSouthernTerritories, Pattern.compile("TF"));
                put(CountryRegistry.mayotte, Pattern.compile("YT"));
                put(CountryRegistry.alandIslands, Pattern.compile("\\+358(18|457)"));
                put(CountryRegistry.finland, Pattern.compile("\\+358"));
                put(CountryRegistry.falklandIslands, Pattern.compile("\\+500"));
                put(CountryRegistry.southGeorgia, Pattern.compile("GS"));
                put(CountryRegistry.saintMartin, Pattern.compile("\\+590"));
                put(CountryRegistry.guadeloupe, Pattern.compile("GP"));
                put(CountryRegistry.saintBarthelemy, Pattern.compile("BL"));
                put(CountryRegistry.paraguay, Pattern.compile("\\+595"));
                put(CountryRegistry.guyana, Pattern.compile("GY"));
                put(CountryRegistry.caribbeanNetherlands, Pattern.compile("\\+599"));
                put(CountryRegistry.curacao, Pattern.compile("CW"));
                put(CountryRegistry.norfolkIsland, Pattern.compile("\\+672(32|35)"));
                put(CountryRegistry.heardIsland, Pattern.compile("\\+6721"));
            }};
        }
    }

    @NonNull
    public static Country fromPhoneNumber(String str) {
        String dialCode = CountryRegistry.defaultCountry.getDialCode();
        // A null or empty number is replaced by the default country's dial code and then goes
        // through the same search.
        if (str == null || str.length() == 0) {
            str = dialCode;
        }

        // Highest calling code first
        final List<Country> countryList = new ArrayList<>(CountryRegistry.countries);
        // The registry list is copied first so the shared registry order is left unchanged.
        // Descending order means that of codes which are prefixes of one another, such as 358 and
        // 35, the longest is tried first.
        Collections.sort(countryList, new CallingCodeComparator());
        for (Country country : countryList) {
            if (str.startsWith(country.getDialCode())) {
                Map map = DelayedInit.patternsByCountry;
                // Only countries with a pattern entry trigger the tie-break; any other country is
                // returned on its first prefix match.
                boolean needsExtraCheck = map.get(country) != null;
                if (needsExtraCheck) {
                    List<Country> list = new ArrayList<>();
                    Set<Country> keySet = map.keySet();
                    // Candidates are every pattern-keyed country with the same calling code, this
                    // one included.
                    for (Country c : keySet) {
                        if (c.callingCode == country.callingCode) {
                            list.add(c);
                        }
                    }

                    // Among countries sharing the calling code, the longest pattern match wins
                    int max = -1;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Country c = (Country) iterator.next();
                        Matcher matcher = DelayedInit.patternsByCountry.get(c).matcher(str);
                        // The match that ends furthest wins: on "+3581812", \+358 ends at 4 and
                        // \+358(18|457) ends at 6, so the second pattern's country is chosen. If
                        // no candidate matches, the prefix-search country is kept, and on equal
                        // ends the first one met in HashMap order stays.
                        if (matcher.find() && max < matcher.end()) {
                            max = matcher.end();
                            country = c;
                        }
                    }
                }

                return country;
            }
        }

        // Reached when no registered dial code is a prefix of the input.
        return CountryRegistry.defaultCountry;
    }

    public static final class CallingCodeComparator implements Comparator<Country> {

        @Override
        public final int compare(Country c1, Country c2) {
            // Negating Integer.compare sorts by calling code from highest to lowest.
            return -Integer.compare(c1.callingCode, c2.callingCode);
        }
    }

    public static String stripCallingCode(String str) {
        // Only strings starting with '+' are changed, and each registered dial code is removed
        // wherever it occurs in the string. Null or empty input comes back as is.
        if (str != null && str.length() != 0 && str.charAt(0) == '+') {
            for (Country c : CountryRegistry.countries) {
                String dialCode = c.getDialCode();
                str = str.replace(dialCode, "");
            }
        }

        return str;
    }

    @NonNull
    public final String getDialCode() {
        String dialCode = "+";
        // Calling code 44 yields "+44", with no padding or separators.
        return dialCode + callingCode;
    }

    /**
     * Lookup ignores ISO case; the second argument is returned when no country has that code.
     */
    public static Country findByIso(String iso, Country countryIsApp) {
        if (countriesByIso.containsKey(iso)) {
            Country country = (Country) countriesByIso.get(iso);
            return country;
        }
        return countryIsApp;
    }

    @NonNull
    public final String getIso() {
        String stringDot = "";
        String iso = this.iso;
        // A null or empty iso becomes an empty string.
        if (iso == null || iso.length() == 0) {
            iso = stringDot;
        }

        // Upper-casing with Locale.US keeps letters such as "i" from changing under
        // locale-specific rules like Turkish.
        Locale locale = Locale.US;
        return iso.toUpperCase(locale);
    }

    @Override
    public final String toString() {
        return "Country{ iso='" + getIso() + "', countryCode=" + this.callingCode + ", isSelected=" + this.isSelected + '}';
    }

    public static final class ResourceNameComparator implements Comparator<Country> {

        public final Resources resources;

        public ResourceNameComparator(@NonNull Resources resources) {

            this.resources = resources;
        }

        @Override
        public final int compare(Country first, Country second) {
            // Orders by the resolved display names using String.compareTo, which compares UTF-16
            // code units rather than using locale collation.
            return this.resources.getString(first.nameResId).compareTo(this.resources.getString(second.nameResId));
        }

    }
}
