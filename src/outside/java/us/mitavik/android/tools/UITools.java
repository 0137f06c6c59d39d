/*
 * Stateless Android helpers for the soft keyboard, seed locations, toasts, Maps availability, and
 * currency and phone formatting. getLastKnownLocation also supplies CurrentLocationProvider's
 * first fix. The two formatters load the saved app settings on each call and use defaults when the
 * settings or their system configuration are absent.
 */
package us.mitavik.android.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.NumberFormat;
import java.util.Currency;

import org.holoeverywhere.widget.Toast;

import us.mitavik.android.config.AppSettings;
import us.mitavik.android.logging.L;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.DebugOverrideData;
import us.mitavik.api.rest.data.SystemConfiguration;

public class UITools {

    public static void hideKeyboard(BaseActivity baseActivity) {
        InputMethodManager imm = (InputMethodManager) baseActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the activity's content view. HIDE_NOT_ALWAYS leaves the
        // keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(baseActivity.findViewById(android.R.id.content)
                .getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboard(BaseActivity baseActivity) {
        InputMethodManager imm = (InputMethodManager) baseActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows, so calling it while the keyboard is up hides it.
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
    }
    
    public static void showKeyboard(BaseActivity baseActivity, View view) {
        InputMethodManager imm = (InputMethodManager) baseActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Sources are tried in order: a debug override whenever its data exists, even at 0,0; then the
     * last GPS fix; then the last network fix. Any exception, such as a SecurityException for a
     * missing location permission, returns null, and so does the case where neither provider has a
     * fix.
     */
    public static Location getLastKnownLocation(Context context) {
        Location initialSeedLocation = null;

        if (DebugOverrideData.isPresent()) {
            DebugOverrideData data = DebugOverrideData.getInstance();

            if (data != null) {
                initialSeedLocation = new Location("OverriddenLocation");
                initialSeedLocation.setAccuracy(1);
                initialSeedLocation.setLatitude(data.latitudeOverride);
                initialSeedLocation.setLongitude(data.longitudeOverride);

                return initialSeedLocation;
            }
        }

        try {
            // Request the last known location
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            if (locationManager != null) {
                // try to get a last known location from GPS or cell network
                initialSeedLocation = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (initialSeedLocation != null) {
                    L.spam("Obtained an initial 'seed' location from GPS: "
                            + initialSeedLocation.getLatitude() + ", " + initialSeedLocation
                                    .getLongitude());
                    return initialSeedLocation;
                }
                initialSeedLocation = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (initialSeedLocation != null) {
                    L.spam("Obtained an initial 'seed' location from cell network: "
                            + initialSeedLocation.getLatitude() + ", " + initialSeedLocation
                                    .getLongitude());
                    return initialSeedLocation;
                }
            }
        } catch (Exception ex/* NOPMD */) {
            L.spam(
                    "Failed to obtain a last known location due to exception: " + ex
                            .getMessage());
            return null;
        }

        // we should not be here that often
        L.spam("Failed to obtain a last known location using GPS or Network.");
        return null;
    }

    /**
     * A fixed fallback point, built fresh on each call so callers may change it freely.
     */
    public static Location getCenterUSLocation() {
        Location location_center_USA = new Location("Center_of_USA");
        location_center_USA.setLatitude(39.3139800);
        location_center_USA.setLongitude(-99.166744);

        return location_center_USA;
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Returns true only when the Maps package is installed and Play Services reports SUCCESS. A
     * missing package gives false without checking Play Services.
     */
    public static boolean isGoogleMapsInstalled(Context context) {

        boolean isGoogleMapsInstalled = true;

        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo("com.google.android.apps.maps", 0);

            // Ask if the google play service is available in the phone
            int serviceStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);

            isGoogleMapsInstalled = (serviceStatus == ConnectionResult.SUCCESS);

        } catch (PackageManager.NameNotFoundException e) {
            isGoogleMapsInstalled = false;
        }

        return isGoogleMapsInstalled;
    }

    /**
     * Uses the configured currency code, or USD when the settings or configuration are missing,
     * laid out in the default locale's currency format. If Currency rejects the code, the result
     * falls back to a dollar sign and two decimals, so 3.5 prints '$3.50'.
     */
    public static String formatCurrency(Context context, double price_amount) {
        String symbol = "USD";
        // Use the currency code from the appSettings, if present
        AppSettings appSettings = AppSettings.loadSettings(context);

        if (appSettings != null && appSettings.getSystemConfiguration() != null) {
            // Uses the system configuration only when settings and configuration are present.
            symbol = appSettings.getSystemConfiguration().getCurrencyCode();
        }

        String result;
        try {
            Currency cUSD = Currency.getInstance(symbol);
            NumberFormat nf_out = NumberFormat.getCurrencyInstance();
            nf_out.setCurrency(cUSD);
            result = nf_out.format(price_amount);
        } catch (IllegalArgumentException ex) {
            L.err("Cannot obtain appropriate currency formatting rules because '" + symbol
                    + "' is not a valid currency symbol: " + ex.getMessage());
            result = String.format("$%.2f", price_amount);
        }

        return result;
    }

    /**
     * Strips all but digits, then applies the first configured format whose length equals the
     * digit count. With no settings, no configuration or no matching length, the bare digits are
     * returned. For example '12-34 5' strips to '12345', and a length-5 format '##-###' yields
     * '12-345'.
     */
    public static String formatPhoneNumber(Context context, String phoneNumber) {

        String strippedPhoneNumber = phoneNumber.replaceAll("[^0-9]", "");

        SystemConfiguration.PhoneNumberFormat[] phoneNumberFormatList = new SystemConfiguration.PhoneNumberFormat[0];
        AppSettings appSettings = AppSettings.loadSettings(context);

        // As in formatCurrency, a null AppSettings is guarded here.
        SystemConfiguration systemConfig = appSettings != null ? appSettings
                .getSystemConfiguration() : null;
        if (systemConfig != null) {
            phoneNumberFormatList = systemConfig.getPhoneNumberFormat();
        }

        for (SystemConfiguration.PhoneNumberFormat format : phoneNumberFormatList) {
            if (strippedPhoneNumber.length() == format.length) {
                strippedPhoneNumber = formatPhoneUsingFormatString(strippedPhoneNumber,
                        format.numberFormat);
                break;
            }
        }

        return strippedPhoneNumber;
    }

    /**
     * Copies literal characters and fills each '#' with the next digit. The format must hold no
     * more '#' than there are digits, or charAt throws; digits beyond the last '#' are dropped.
     */
    private static String formatPhoneUsingFormatString(String phoneNumber, String format) {
        String result = "";
        int phonePos = 0;

        char[] formatChars = format.toCharArray();

        for (char c : formatChars) {
            if (c == '#') {
                result += phoneNumber.charAt(phonePos);
                phonePos++;
            } else {
                result += c;
            }
        }
        return result;
    }
}
