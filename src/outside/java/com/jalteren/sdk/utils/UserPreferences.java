/*
 * Static wrapper over the private SharedPreferences file named by SDK_PREFERENCE_NAME. It stores
 * SDK settings (installation id hash, distance unit, preferred locale) and arbitrary typed key
 * values, and keeps an HttpStack in memory. load must run before any getter or setter, because
 * settings and editor stay null until then. Every setter writes through the one shared editor and
 * commits synchronously, and clear wipes the file and drops the HttpStack.
 */
package com.jalteren.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.toolbox.HttpStack;

import java.util.Locale;

public final class UserPreferences {

    public enum Unit {
        MILES, METERS
    }

    private static final String SDK_PREFERENCE_NAME = "jalteren_sdk";

    private static final String INSTALLATION_ID_HASH = "installation_id_hash";

    private static final String SETTINGS_UNITS = "unit";

    private static final String SETTINGS_LOCALE_LANGUAGE = "sdk_preferred_locale_language";

    private static final String SETTINGS_LOCALE_COUNTRY = "sdk_preferred_locale_country";

    protected static SharedPreferences settings;

    protected static SharedPreferences.Editor editor;

    private static HttpStack httpStack;

    private UserPreferences()
            throws InstantiationException {
        throw new InstantiationException("Instances of this type are forbidden.");
    }

    public static void load(Context context) {
        // Only the first call's context is used; later calls do nothing, so the same editor serves
        // every write afterward.
        if (settings == null) {
            settings = context.getSharedPreferences(SDK_PREFERENCE_NAME, Context.MODE_PRIVATE);
            editor = settings.edit();
        }
    }

    public static boolean loaded() {
        return settings != null;
    }

    public static HttpStack getHttpStack() {
        return httpStack;
    }

    static void setHttpStack(HttpStack httpStack) {
        UserPreferences.httpStack = httpStack;
    }

    public static String getInstallationIdHash() {
        return settings.getString(INSTALLATION_ID_HASH, null);
    }

    public static void setInstallationIdHash(String value) {
        editor.putString(INSTALLATION_ID_HASH, value);
        editor.commit();
    }

    public static Unit getSettingUnits() {
        // The default -1 marks "nothing stored", since enum ordinals are 0 or above.
        long units = settings.getLong(SETTINGS_UNITS, -1L);
        if (units >= 0) {
            // A stored 0 gives MILES; any other nonnegative value, including an unknown one, gives
            // METERS.
            return units == Unit.MILES.ordinal() ? Unit.MILES : Unit.METERS;
        }

        // With no stored unit, the preferred locale's country decides through LocaleUtils, so
        // changing the locale can change the unit.
        String countryCode = getPreferredLocale().getCountry();
        return LocaleUtils.isCountryUnitsMiles(countryCode) ? Unit.MILES : Unit.METERS;
    }

    public static void setSettingUnits(Unit units) {
        if (units == null) {
            editor.remove(SETTINGS_UNITS);
        } else {
            // Stored as the ordinal, so reordering the enum would change what stored values mean.
            editor.putLong(SETTINGS_UNITS, units.ordinal());
        }

        editor.commit();
    }

    public static Locale getPreferredLocale() {
        String language = settings.getString(SETTINGS_LOCALE_LANGUAGE, null);
        String country = settings.getString(SETTINGS_LOCALE_COUNTRY, null);

        // An empty language gives the device default locale. A language without a country gives a
        // language-only locale, for example "fr" with "" gives new Locale("fr").
        return TextUtils.isEmpty(language) ? Locale.getDefault()
                : TextUtils.isEmpty(country) ? new Locale(language)
                : new Locale(language, country);
    }

    public static void setPreferredLocale(Locale value) {
        if (value == null) {
            editor.remove(SETTINGS_LOCALE_LANGUAGE);
            editor.remove(SETTINGS_LOCALE_COUNTRY);
        } else {
            editor.putString(SETTINGS_LOCALE_LANGUAGE, value.getLanguage());
            // getCountry can be "", which getPreferredLocale reads as no country.
            editor.putString(SETTINGS_LOCALE_COUNTRY, value.getCountry());
        }
        editor.commit();
    }

    public static void clear() {
        // This also removes the unit and locale keys, so their getters fall back to locale-derived
        // defaults.
        editor.clear();
        editor.commit();
        httpStack = null;
    }

    public static String getStringSetting(String key) {
        return getStringSetting(key, null);
    }

    public static String getStringSetting(String key, String defaultValue) {
        return settings.getString(key, defaultValue);
    }

    public static void setStringSetting(String key, String value) {
        // A null key is ignored rather than written.
        if (key != null) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static long getLongSetting(String key) {
        return getLongSetting(key, 0L);
    }

    public static long getLongSetting(String key, long defaultValue) {
        return settings.getLong(key, defaultValue);
    }

    public static void setLongSetting(String key, long value) {
        if (key != null) {
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static boolean getBooleanSetting(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }

    public static void setBooleanSetting(String key, boolean value) {
        if (key != null) {
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static boolean hasSetting(String key) {
        // A null key reports false without reaching contains.
        return null != key && settings.contains(key);
    }
}
