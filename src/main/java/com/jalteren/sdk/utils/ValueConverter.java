/*
 * Converts strings to numbers and booleans without throwing. Each single-argument tryParse returns
 * null for empty or unparsable input, and its overload with a default returns that default in
 * place of null. Boolean parsing lowercases the input and matches it against fixed true and false
 * word sets; anything else gives null.
 */
package com.jalteren.sdk.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class ValueConverter {

    /**
     * Matched after lowercasing, so "YES" or "True" count as true; a value in neither set parses
     * to null.
     */
    private static final Set<String> TRUE_SET = new HashSet<>(Arrays.asList("1", "true", "yes"));

    private static final Set<String> FALSE_SET = new HashSet<>(Arrays.asList("0", "false", "no"));

    /**
     * Throwing here means even reflective construction yields no instance, since every member is
     * static.
     */
    private ValueConverter() throws InstantiationException {
        throw new InstantiationException("Instances of this type are forbidden.");
    }

    public static Integer tryParseInt(String value) {
        // TextUtils.isEmpty is true for both null and "", so either one returns null before
        // parseInt is reached.
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            // parseInt allows an optional sign but no spaces or decimals, so " 5", "5.0" and
            // out-of-range "2147483648" all land in the catch and return null.
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public static int tryParseInt(String value, int defaultValue) {
        Integer number = tryParseInt(value);
        return number == null ? defaultValue : number;
    }

    public static Double tryParseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            // Unlike the integer parsers, Double.parseDouble trims surrounding whitespace and
            // accepts forms such as "1e3" or "NaN".
            return Double.parseDouble(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public static double tryParseDouble(String value, double defaultValue) {
        Double number = tryParseDouble(value);
        return number == null ? defaultValue : number;
    }

    public static Float tryParseFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public static Float tryParseFloat(String value, float defaultValue) {
        Float number = tryParseFloat(value);
        return number == null ? defaultValue : number;
    }

    public static Long tryParseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public static long tryParseLong(String value, long defaultValue) {
        Long number = tryParseLong(value);
        return number == null ? defaultValue : number;
    }

    public static Boolean tryParseBoolean(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        // Locale.US makes the lowercasing independent of the device locale.
        value = value.toLowerCase(Locale.US);
        if (TRUE_SET.contains(value)) {
            return true;
        }

        if (FALSE_SET.contains(value)) {
            return false;
        }

        return null;
    }

    public static boolean tryParseBoolean(
            String value, boolean defaultValue) {
        Boolean number = tryParseBoolean(value);
        return number == null ? defaultValue : number;
    }
}
