/*
 * Stores the app's settings and session values in one private SharedPreferences file, with a typed
 * getter and setter for each value under a fixed string key. Every accessor goes through the
 * single handle opened by the constructor, so all instances built with the same file name read and
 * write the same store. Most setters queue their writes with apply(), which updates memory at once
 * and writes to disk in the background; setLocationServiceRequest alone uses commit() and reports
 * whether the write succeeded. Getters fall back to a value when a key is absent, and the fallback
 * differs per value (false, true, 0, 1, 15, -1, empty string or null). A few methods build or
 * accept keys at runtime: reminder times append a position to a prefix and are cleared by
 * substring match, and the location pair takes a caller-supplied key.
 */
package io.mitavik.api.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PMPreferences {

    private static final String TAG = "PMPreferences";
    /**
     * Public and not final, so other code can reassign it; it is read only in the constructor, so
     * a change affects instances created afterwards and leaves existing ones on the old file.
     */
    public static String SHARED_PREF_NAME = "mitavik";
    /**
     * Each constant's string value, not its identifier, is the key on disk: renaming a constant
     * keeps stored data readable, but changing its string leaves old values stranded under the
     * previous key. Several strings differ from their constant names, such as
     * PREFERENCE_LAST_KNOWN_ZIP stored as LAST_KNOWN_ZIP.
     */
    private static final String CLIENT_ID = "CLIENT_ID";
    private static final String USER_ID = "USER_ID";
    private static final String CHASEPAY_IDENTIFIER = "CHASEPAY_IDENTIFIER";
    private static final String CHASEPAY_MERCHANT_SESSION_ID = "CHASEPAY_MERCHANT_SESSION_ID";
    private static final String CHASEPAY_CUSTOMER_ID = "CHASEPAY_CUSTOMER_ID";
    private static final String PREFERENCES_VERSION_NAME = "VERSION_NAME";
    private static final String WHATS_NEW_SEEN = "WHATS_NEW_SEEN";
    private static final String TIME_REMAINING_REMINDER = "TIME_REMAINING_REMINDER";
    private static final String TIME_REMAINING_REMINDER_AMOUNT = "TIME_REMAINING_REMINDER_AMOUNT";
    private static final String RESERVATION_FILTER_COUNT = "RESERVATION_FILTER_COUNT";
    private static final String COVERED_PARKING = "COVERED_PARKING";
    private static final String VEHICLE_ID = "VEHICLE_ID";
    private static final String USER_NAME = "USER_NAME";
    private static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    private static final String PASSWORD = "PASSWORD";
    private static final String AESKEY = "AESKEY";
    private static final String IS_DEBUG = "IS_DEBUG";
    private static final String SECURITY_GUARD_ON_SITE = "SECURITY_GUARD_ON_SITE";
    private static final String IN_AND_OUT_ALLOWED = "IN_AND_OUT_ALLOWED";
    private static final String EV_CHARGING_AVAILABLE = "EV_CHARGING_AVAILABLE";
    private static final String VALET = "VALET";
    private static final String SELF_PARK = "SELF_PARK";
    private static final String HANDICAP_ACCESSIBLE = "HANDICAP_ACCESSIBLE";
    private static final String TAILGATING_ALLOWED = "TAILGATING_ALLOWED";
    private static final String PAVED = "PAVED";
    private static final String MOBILE_PERMIT_ACCEPTED = "MOBILE_PERMIT_ACCEPTED";
    private static final String OVERSIZED_VEHICLE = "OVERSIZED_VEHICLE";
    private static final String MOTORCYCLE_PARKING = "MOTORCYCLE_PARKING";
    private static final String AIRPORT_SHUTTLE = "AIRPORT_SHUTTLE";
    private static final String MUST_PRINT_PERMIT = "MUST_PRINT_PERMIT";
    private static final String Last_Feedback_Count = "Last_Feedback_Count";
    private static final String ParkingTab_FirstTimeUser = "ParkingTab_FirstTimeUser";
    private static final String PREFERENCE_LAST_KNOWN_CITY = "PREFERENCE_LAST_KNOWN_CITY";
    private static final String PREFERENCE_LAST_KNOWN_ZIP = "LAST_KNOWN_ZIP";
    private static final String UNIQUE_ID = "UNIQUE_ID";
    private static final String API_KEY = "API_KEY";
    private static final String APPLICATION_ID = "APPLICATION_ID";
    private static final String PREFERENCES_TOKEN = "AUTH_TOKEN";
    private static final String PREFERENCE_FEEDBACK_TAKEN_DATE = "Feedback_Taken_Date";
    private static final String PREFERENCE_FEEDBACK_TAKEN = "Feedback_Taken";
    private static final String PREFERENCE_LAST_VEHICLE_ORDER = "LAST_VEHICLE_LIST_ORDER";
    /**
     * Public review answers; getFeedbackPreference returns an empty string until something is
     * stored, which equals neither constant.
     */
    public static final String YES_REVIEW = "Yes";
    public static final String NO_REVIEW = "No";
    private static final String PREFERENCES_JALTEREN_TOKEN = "JALTEREN_TOKEN";
    private static final String PREFERENCES_JALTEREN_TOKEN_EXPIRY = "JALTEREN_TOKEN_EXPIRY";
    private static final String VENUE_LOT_FILTER_COUNT = "VENUE_LOT_FILTER_COUNT";
    private static final String VENUE_LOT_COVERED_PARKING = "VENUE_LOT_COVERED_PARKING";
    private static final String VENUE_LOT_IN_AND_OUT_ALLOWED = "VENUE_LOT_IN_AND_OUT_ALLOWED";
    private static final String VENUE_LOT_SECURITY_GUARD_ON_SITE = "VENUE_LOT_SECURITY_GUARD_ON_SITE";
    private static final String VENUE_LOT_MUST_PRINT_PERMIT = "VENUE_LOT_MUST_PRINT_PERMIT";
    private static final String VENUE_LOT_EV_CHARGING_AVAILABLE = "VENUE_LOT_EV_CHARGING_AVAILABLE";
    private static final String VENUE_LOT_VALET = "VENUE_LOT_VALET";
    private static final String VENUE_LOT_SELF_PARK = "VENUE_LOT_SELF_PARK";
    private static final String VENUE_LOT_HANDICAP_ACCESSIBLE = "VENUE_LOT_HANDICAP_ACCESSIBLE";
    private static final String VENUE_LOT_TAILGATING_ALLOWED = "VENUE_LOT_TAILGATING_ALLOWED";
    private static final String VENUE_LOT_PAVED = "VENUE_LOT_PAVED";
    private static final String VENUE_LOT_MOBILE_PERMIT_ACCEPTED = "VENUE_LOT_MOBILE_PERMIT_ACCEPTED";
    private static final String VENUE_LOT_OVERSIZED_VEHICLE = "VENUE_LOT_OVERSIZED_VEHICLE";
    private static final String VENUE_LOT_MOTORCYCLE_PARKING = "VENUE_LOT_MOTORCYCLE_PARKING";
    private static final String VENUE_LOT_AIRPORT_SHUTTLE = "VENUE_LOT_AIRPORT_SHUTTLE";
    private static final String PREFERENCE_RESERVATION_NOTICE = "RESERVATION_NOTICE";
    private static final String PREFERENCE_AVAILABILITY_NOTICE = "AVAILABILITY_NOTICE";
    private static final String PREFERENCE_AVAILABILITY_FIRST_CLICK = "AVAILABILITY_FIRST_CLICK";
    private static final String PREFERENCE_AVAILABILITY_DEFAULT_MAP = "DEFAULT_MAP";
    private static final String PREFERENCE_AVAILABILITY_SATELLITE_MAP = "SATELLITE_MAP";
    private static final String PREFERENCE_AVAILABILITY_SHOW_PLACES = "SHOW_PLACES";
    private static final String PREFERENCE_AVAILABILITY_SHOW_TRANSIT = "SHOW_TRANSIT";
    private static final String PREFERENCE_AVAILABILITY_SHOW_PARKING = "SHOW_AVAILABILITY_JALTEREN";
    /**
     * Public values for the parking setting on the availability map; neither matches the 0
     * fallback of getAvailabilityShowParking or the -1 fallback of
     * getAvailabilityShowParkingExists, so a stored 1 or 2 can be told apart from an absent key.
     */
    public static final int PREFERENCE_AVAILABILITY_HIDE_PARKING_VALUE = 1;
    public static final int PREFERENCE_AVAILABILITY_SHOW_PARKING_VALUE = 2;
    private static final String PREFERENCES_JALTEREN_NO_DATA = "JALTEREN_NO_DATA";
    private static final String PREFERENCES_JALTEREN_MAX_ZOOM = "JALTEREN_MAX_ZOOM";
    /**
     * Prefix for per-position reminder keys; setReminterTime appends the position, and
     * clearReminderTimes removes every key containing this string.
     */
    private static final String PARKIN_SESSIONS_REMINDER = "PARKING_SESSIONS_REMINDER";
    private static final String PREVIOUS_REMOTE_URL = "PREVIOUS_REMOTE_URL";
    private static final String BMW_CONNECTED_STATUS = "BMW_CONNECTED_STATUS";
    private static final String PREFERENCE_FAVORITE_ZONES = "FAVORITE_ZONES";
    private static final String PREFERENCE_CPS_WALLET_TYPE = "CPS_WALLET_TYPE";
    private static final String PREFERENCE_LOCATION_SERVICES_REQUEST = "LOCATION_SERVICES_REQUEST";
    private static final String PREFERENCE_HAD_ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
    private static final String PREFERENCE_SESSION_END = "SESSION_END";

    /**
     * Assigned once in the constructor and used by every accessor. Android returns one shared
     * SharedPreferences object per file name within a process, so separate PMPreferences instances
     * see each other's writes at once.
     */
    private SharedPreferences sharedPreferences;

    /**
     * MODE_PRIVATE limits the file to the calling app; the name is taken from SHARED_PREF_NAME as
     * it stands at this moment.
     */
    public PMPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    // JALTEREN
    public String getJalterenToken() {
        // Returns an empty string, not null, when no token has been stored, so an emptiness test
        // rather than a null check detects absence.
        return sharedPreferences.getString(PREFERENCES_JALTEREN_TOKEN, "");
    }
    public void setJalterenToken(String jalterenToken) {
        // apply() updates the in-memory map at once and writes to disk asynchronously, so a getter
        // called next in the same process already sees the new value.
        sharedPreferences.edit().putString(PREFERENCES_JALTEREN_TOKEN, jalterenToken).apply();
    }
    /**
     * The expiry is kept as an opaque string; nothing here parses or compares it, and the empty
     * fallback means none has been stored.
     */
    public String getJalterenTokenExpiry() {
        return sharedPreferences.getString(PREFERENCES_JALTEREN_TOKEN_EXPIRY, "");
    }

    public void setJalterenTokenExpiry(String jalterenTokenExpiry) {
        sharedPreferences.edit().putString(PREFERENCES_JALTEREN_TOKEN_EXPIRY, jalterenTokenExpiry).apply();
    }

    // Notifications Preferences
    public void setTimeRemainingPreference(boolean timeRemaining) {
        sharedPreferences.edit().putBoolean(TIME_REMAINING_REMINDER, timeRemaining).apply();
    }

    public boolean getTimeRemainingPreference() {
        // Defaults to true, so the reminder counts as enabled until it is turned off.
        return sharedPreferences.getBoolean(TIME_REMAINING_REMINDER, true);
    }

    public void setTimeRemainingValuePreference(int count) {
        sharedPreferences.edit().putInt(TIME_REMAINING_REMINDER_AMOUNT, count).apply();
    }

    public int getTimeRemainingValuePreference() {
        // Falls back to 15 when no amount has been saved; the setter accepts any int with no range
        // check.
        return sharedPreferences.getInt(TIME_REMAINING_REMINDER_AMOUNT, 15);
    }

    // User Info
    public int getUserId() {
        // Returns 0 when unset, so a stored ID of 0 cannot be told apart from no ID at all;
        // getClientId behaves the same way.
        return sharedPreferences.getInt(USER_ID, 0);
    }

    public void setUserId(int userId) {
        sharedPreferences.edit().putInt(USER_ID, userId).apply();
    }

    // Client Info
    public int getClientId() {
        return sharedPreferences.getInt(CLIENT_ID, 0);
    }

    public void setClientId(int clientId) {
        sharedPreferences.edit().putInt(CLIENT_ID, clientId).apply();
    }

    public String getCurrentVersionName() {
        // Null, not an empty string, marks a missing value here, so a comparison against the
        // current version name has to handle null first.
        return sharedPreferences.getString(PREFERENCES_VERSION_NAME, null);
    }

    public void setCurrentVersionName(String currentName) {
        sharedPreferences.edit().putString(PREFERENCES_VERSION_NAME, currentName).apply();
    }

    public String getCPSWalletType() {
        // Also falls back to null when absent, unlike most string getters in this class.
        return sharedPreferences.getString(PREFERENCE_CPS_WALLET_TYPE, null);
    }

    public void setCPSWalletType(String walletType) {
        sharedPreferences.edit().putString(PREFERENCE_CPS_WALLET_TYPE, walletType).apply();
    }

    // Last Known Location

    public String getLastKnownZip() {
        // Zip and city are stored under separate keys with no link between them; updating one
        // leaves the other at its earlier value.
        return sharedPreferences.getString(PREFERENCE_LAST_KNOWN_ZIP, "");
    }

    public void setLastKnownZip(String value) {
        sharedPreferences.edit().putString(PREFERENCE_LAST_KNOWN_ZIP, value).apply();
    }

    public String getLastKnownCity() {
        return sharedPreferences.getString(PREFERENCE_LAST_KNOWN_CITY, "");
    }

    public void setLastKnownCity(String value) {
        sharedPreferences.edit().putString(PREFERENCE_LAST_KNOWN_CITY, value).apply();
    }


    public void setLastVehicleOrder(String value) {
        sharedPreferences.edit().putString(PREFERENCE_LAST_VEHICLE_ORDER, value).apply();
    }

    public String getLastVehicleOrder() {
        // Stored as a single string whose format is left to the caller; empty when nothing was
        // saved.
        return sharedPreferences.getString(PREFERENCE_LAST_VEHICLE_ORDER, "");
    }


    //Session End Notification
    public void setSessionEndPreference(boolean timeRemaining) {
        sharedPreferences.edit().putBoolean(PREFERENCE_SESSION_END, timeRemaining).apply();
    }

    public boolean getSessionEndPreference() {
        // Defaults to true, so the session-end notification is on until disabled.
        return sharedPreferences.getBoolean(PREFERENCE_SESSION_END, true);
    }

    public boolean getLocationServiceRequest() {
        // Defaults to false until a value has been recorded.
        return sharedPreferences.getBoolean(PREFERENCE_LOCATION_SERVICES_REQUEST, false);
    }

    public boolean setLocationServiceRequest(boolean locationServicesRequest) {
        // The only setter that uses commit(): it writes synchronously on the calling thread and
        // returns true if the value reached disk and false otherwise, so callers can act on the
        // outcome. It blocks until that write finishes.
        return sharedPreferences.edit().putBoolean(PREFERENCE_LOCATION_SERVICES_REQUEST, locationServicesRequest).commit();
    }

    // Reservations Filter Settings
    public int getReservationFilterCount() {
        // The count is stored independently of the flags below; setting or clearing a flag leaves
        // it unchanged, so callers keep it in step themselves. Example: enabling valet and paved
        // and then calling setReservationFilterCount(2) reads back 2, and clearing valet alone
        // still reads 2.
        return sharedPreferences.getInt(RESERVATION_FILTER_COUNT, 0);
    }

    public void setReservationFilterCount(int filterCount) {
        sharedPreferences.edit().putInt(RESERVATION_FILTER_COUNT, filterCount).apply();
    }

    public boolean getFilterCoveredParkingPreference() {
        // Every reservation filter flag defaults to false, so a fresh store starts with no filter
        // applied.
        return sharedPreferences.getBoolean(COVERED_PARKING, false);
    }

    public void setFilterCoveredParkingPreference(boolean coveredParking) {
        sharedPreferences.edit().putBoolean(COVERED_PARKING, coveredParking).apply();
    }

    public boolean getFilterSecurityGuardPreference() {
        return sharedPreferences.getBoolean(SECURITY_GUARD_ON_SITE, false);
    }

    public void setFilterSecurityGuardPreference(boolean securityGuard) {
        sharedPreferences.edit().putBoolean(SECURITY_GUARD_ON_SITE, securityGuard).apply();
    }

    public boolean getFilterInAndOutAllowedPreference() {
        return sharedPreferences.getBoolean(IN_AND_OUT_ALLOWED, false);
    }

    public void setFilterInAndOutAllowedPreference(boolean inAndOut) {
        sharedPreferences.edit().putBoolean(IN_AND_OUT_ALLOWED, inAndOut).apply();
    }

    public boolean getFilterEvChargingPreference() {
        return sharedPreferences.getBoolean(EV_CHARGING_AVAILABLE, false);
    }

    public void setFilterEvChargingPreference(boolean evCharging) {
        sharedPreferences.edit().putBoolean(EV_CHARGING_AVAILABLE, evCharging).apply();
    }

    public boolean getFilterValetPreference() {
        return sharedPreferences.getBoolean(VALET, false);
    }

    public void setFilterValetPreference(boolean valet) {
        sharedPreferences.edit().putBoolean(VALET, valet).apply();
    }

    public boolean getFilterSelfParkPreference() {
        return sharedPreferences.getBoolean(SELF_PARK, false);
    }

    public void setFilterSelfParkPreference(boolean selfPark) {
        sharedPreferences.edit().putBoolean(SELF_PARK, selfPark).apply();
    }

    public boolean getFilterHandicapAccessiblePreference() {
        return sharedPreferences.getBoolean(HANDICAP_ACCESSIBLE, false);
    }

    public void setFilterHandicapAccessiblePreference(boolean handicapAccessible) {
        sharedPreferences.edit().putBoolean(HANDICAP_ACCESSIBLE, handicapAccessible).apply();
    }

    public boolean getFilterTailgatingAllowedPreference() {
        return sharedPreferences.getBoolean(TAILGATING_ALLOWED, false);
    }

    public void setFilterTailgatingAllowedPreference(boolean tailgatingAllowed) {
        sharedPreferences.edit().putBoolean(TAILGATING_ALLOWED, tailgatingAllowed).apply();
    }

    public boolean getFilterPavedPreference() {
        return sharedPreferences.getBoolean(PAVED, false);
    }

    public void setFilterPavedPreference(boolean paved) {
        sharedPreferences.edit().putBoolean(PAVED, paved).apply();
    }

    public boolean getFilterMobilePermitPreference() {
        return sharedPreferences.getBoolean(MOBILE_PERMIT_ACCEPTED, false);
    }

    public void setFilterMobilePermitPreference(boolean mobilePermit) {
        sharedPreferences.edit().putBoolean(MOBILE_PERMIT_ACCEPTED, mobilePermit).apply();
    }

    public boolean getFilterOversizedVehiclePreference() {
        return sharedPreferences.getBoolean(OVERSIZED_VEHICLE, false);
    }

    public void setFilterOversizedVehiclePreference(boolean oversized) {
        sharedPreferences.edit().putBoolean(OVERSIZED_VEHICLE, oversized).apply();
    }

    public boolean getFilterMotorcycleParkingPreference() {
        return sharedPreferences.getBoolean(MOTORCYCLE_PARKING, false);
    }

    /**
     * Pairs with getFilterMotorcycleParkingPreference; both use the MOTORCYCLE_PARKING key.
     */
    public void setFilterMotorcyleParkingPreference(boolean motorcyle) {
        sharedPreferences.edit().putBoolean(MOTORCYCLE_PARKING, motorcyle).apply();
    }

    public void setHadActiveSessions(int hadActiveSessions) {
        // Holds a counter rather than a flag; increaseActiveSessions reads this value and writes
        // it back plus one.
        sharedPreferences.edit().putInt(PREFERENCE_HAD_ACTIVE_SESSIONS, hadActiveSessions).apply();
    }

    public int getHadActiveSessions() {
        return sharedPreferences.getInt(PREFERENCE_HAD_ACTIVE_SESSIONS, 0);
    }

    public boolean getFilterAirportShuttlePreference() {
        return sharedPreferences.getBoolean(AIRPORT_SHUTTLE, false);
    }

    public void setFilterAirportShuttlePreference(boolean airportShuttle) {
        sharedPreferences.edit().putBoolean(AIRPORT_SHUTTLE, airportShuttle).apply();
    }

    public boolean getFilterMustPrintPreference() {
        return sharedPreferences.getBoolean(MUST_PRINT_PERMIT, false);
    }

    public void setFilterMustPrintPreference(boolean mustPrint) {
        sharedPreferences.edit().putBoolean(MUST_PRINT_PERMIT, mustPrint).apply();
    }

    // Venue Lot Filter Settings
    public int getVenueLotFilterCount() {
        // Venue lot filters use their own VENUE_LOT_ keys, so they are stored apart from the
        // reservation filters above and changing one group never alters the other. Their count is
        // likewise kept apart from their flags.
        return sharedPreferences.getInt(VENUE_LOT_FILTER_COUNT, 0);
    }

    public void setVenueLotFilterCount(int filterCount) {
        sharedPreferences.edit().putInt(VENUE_LOT_FILTER_COUNT, filterCount).apply();
    }

    public boolean getVenueLotFilterCoveredParkingPreference() {
        // Defaults to false, like every venue lot flag.
        return sharedPreferences.getBoolean(VENUE_LOT_COVERED_PARKING, false);
    }

    public void setVenueLotFilterCoveredParkingPreference(boolean coveredParking) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_COVERED_PARKING, coveredParking).apply();
    }

    public boolean getVenueLotFilterSecurityGuardPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_SECURITY_GUARD_ON_SITE, false);
    }

    public void setVenueLotFilterSecurityGuardPreference(boolean securityGuard) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_SECURITY_GUARD_ON_SITE,
                securityGuard).apply();
    }

    public boolean getVenueLotFilterInAndOutAllowedPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_IN_AND_OUT_ALLOWED, false);
    }

    public void setVenueLotFilterInAndOutAllowedPreference(boolean inAndOut) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_IN_AND_OUT_ALLOWED, inAndOut).apply();
    }

    public boolean getVenueLotFilterEvChargingPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_EV_CHARGING_AVAILABLE, false);
    }

    public void setVenueLotFilterEvChargingPreference(boolean evCharging) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_EV_CHARGING_AVAILABLE, evCharging).apply();
    }

    public boolean getVenueLotFilterValetPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_VALET, false);
    }

    public void setVenueLotFilterValetPreference(boolean valet) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_VALET, valet).apply();
    }

    public boolean getVenueLotFilterSelfParkPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_SELF_PARK, false);
    }

    public void setVenueLotFilterSelfParkPreference(boolean selfPark) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_SELF_PARK, selfPark).apply();
    }

    public boolean getVenueLotFilterHandicapAccessiblePreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_HANDICAP_ACCESSIBLE, false);
    }

    public void setVenueLotFilterHandicapAccessiblePreference(boolean handicapAccessible) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_HANDICAP_ACCESSIBLE,
                handicapAccessible).apply();
    }

    public boolean getVenueLotFilterTailgatingAllowedPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_TAILGATING_ALLOWED, false);
    }

    public void setVenueLotFilterTailgatingAllowedPreference(boolean tailgatingAllowed) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_TAILGATING_ALLOWED,
                tailgatingAllowed).apply();
    }

    public boolean getVenueLotFilterPavedPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_PAVED, false);
    }

    public void setVenueLotFilterPavedPreference(boolean paved) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_PAVED, paved).apply();
    }

    public boolean getVenueLotFilterMobilePermitPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_MOBILE_PERMIT_ACCEPTED, false);
    }

    public void setVenueLotFilterMobilePermitPreference(boolean mobilePermit) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_MOBILE_PERMIT_ACCEPTED,
                mobilePermit).apply();
    }

    public boolean getVenueLotFilterOversizedVehiclePreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_OVERSIZED_VEHICLE, false);
    }

    public void setVenueLotFilterOversizedVehiclePreference(boolean oversized) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_OVERSIZED_VEHICLE, oversized).apply();
    }

    public boolean getVenueLotFilterMotorcycleParkingPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_MOTORCYCLE_PARKING, false);
    }

    public void setVenueLotFilterMotorcyleParkingPreference(boolean motorcycle) {
        // Pairs with getVenueLotFilterMotorcycleParkingPreference over the
        // VENUE_LOT_MOTORCYCLE_PARKING key.
        sharedPreferences.edit().putBoolean(VENUE_LOT_MOTORCYCLE_PARKING, motorcycle).apply();
    }

    public boolean getVenueLotFilterAirportShuttlePreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_AIRPORT_SHUTTLE, false);
    }

    public void setVenueLotFilterAirportShuttlePreference(boolean airportShuttle) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_AIRPORT_SHUTTLE, airportShuttle).apply();
    }

    public boolean getVenueLotFilterMustPrintPreference() {
        return sharedPreferences.getBoolean(VENUE_LOT_MUST_PRINT_PERMIT, false);
    }

    public void setVenueLotFilterMustPrintPreference(boolean mustPrint) {
        sharedPreferences.edit().putBoolean(VENUE_LOT_MUST_PRINT_PERMIT, mustPrint).apply();
    }

    public boolean getBmwConnectedStatus() {
        // Defaults to false until a status is stored.
        return sharedPreferences.getBoolean(BMW_CONNECTED_STATUS, false);
    }

    public void setBmwConnectedStatus(boolean bmwConnectedStatus) {
        sharedPreferences.edit().putBoolean(BMW_CONNECTED_STATUS, bmwConnectedStatus).apply();
    }

    public Set<String> getFavoriteZones() {
        // When the key is absent a new empty HashSet is returned; otherwise the result is the set
        // held by SharedPreferences, which must not be modified, so a caller copies it before
        // changing it.
        return sharedPreferences.getStringSet(PREFERENCE_FAVORITE_ZONES, new HashSet<String>());
    }

    public void setFavoriteZones(Set<String> zones) {
        // Replaces the whole stored set in one write; a set obtained from getFavoriteZones has to
        // be copied before it is changed and passed here.
        sharedPreferences.edit().putStringSet(PREFERENCE_FAVORITE_ZONES, zones).apply();
    }

    public void addFavoriteZone(String zone) {
        // Copy: the set returned by getStringSet must not be modified in place
        Set<String> zones = new HashSet<>(getFavoriteZones());
        // HashSet ignores duplicates, so adding a zone already present leaves the set as it was,
        // though it is still written back. Example: {A, B} plus B stays {A, B}.
        zones.add(zone);
        sharedPreferences.edit().putStringSet(PREFERENCE_FAVORITE_ZONES, zones).apply();
    }

    public void removeFavoriteZone(String zone) {
        // Same copy-then-write pattern as addFavoriteZone; removing a zone that is not present
        // writes back an unchanged set.
        Set<String> zones = new HashSet<>(getFavoriteZones());
        zones.remove(zone);
        sharedPreferences.edit().putStringSet(PREFERENCE_FAVORITE_ZONES, zones).apply();
    }

    public void setReminterTime(int position,int time){
        // Builds one key per position by appending its decimal form: position 3 gives
        // PARKING_SESSIONS_REMINDER3 and -1 gives PARKING_SESSIONS_REMINDER-1.
        String val = PARKIN_SESSIONS_REMINDER+position;
        sharedPreferences.edit().putInt(val,time).apply();
    }
    public int getReminterTime(int position){
        String val = PARKIN_SESSIONS_REMINDER+position;
        // Returns 0 for a position with no stored time, which reads the same as an explicit time
        // of 0.
        return sharedPreferences.getInt(val,0);
    }



    /**
     * Removes every key whose name contains the reminder prefix anywhere, so the times stored by
     * setReminterTime for all positions go together.
     */
    public void clearReminderTimes() {
        ArrayList<String> toRemove = new ArrayList<>();
        // getAll() returns a map that must not be modified, so matching keys are gathered into a
        // separate list first and removed through an editor afterwards. Example: with keys
        // PARKING_SESSIONS_REMINDER0, PARKING_SESSIONS_REMINDER12 and USER_ID, the first two are
        // collected and USER_ID stays.
        for(String key : sharedPreferences.getAll().keySet()){
            // contains rather than startsWith, so a key passed to setLatLngForFindMyCar that
            // includes the prefix text is cleared as well.
            if(key.contains(PARKIN_SESSIONS_REMINDER)){
                toRemove.add(key);
            }
        }

        // All removals share one editor and land in a single apply(); with no matching keys the
        // apply changes nothing.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for(String remove : toRemove){
            editor.remove(remove);
        }
        editor.apply();
    }



    // Chasepay

    public String getChasepayIdentifier() {
        // Defaults to an empty string, like the other identifier getters in this group.
        return sharedPreferences.getString(CHASEPAY_IDENTIFIER, "");
    }

    public void setChasepayIdentifier(String identifier) {
        sharedPreferences.edit().putString(CHASEPAY_IDENTIFIER, identifier).apply();
    }

    public String getChasepayMerchantSessionId() {
        return sharedPreferences.getString(CHASEPAY_MERCHANT_SESSION_ID, "");
    }

    public void setChasepayMerchantSessionId(String sessionId) {
        sharedPreferences.edit().putString(CHASEPAY_MERCHANT_SESSION_ID, sessionId).apply();
    }

    public String getChasepayCustomerId() {
        return sharedPreferences.getString(CHASEPAY_CUSTOMER_ID, "");
    }

    public void setChasepayCustomerId(String customerId) {
        sharedPreferences.edit().putString(CHASEPAY_CUSTOMER_ID, customerId).apply();
    }

    public void setUsername(String email){
        // Stores whatever string is passed; no format check is applied.
        sharedPreferences.edit().putString(USER_NAME,email).apply();
    }
    public String getUsername(){
        return sharedPreferences.getString(USER_NAME, "");
    }

    public void setMobileNumber(String mobileNumber){
        sharedPreferences.edit().putString(MOBILE_NUMBER,mobileNumber).apply();
    }
    public String getMobileNumber(){
        return sharedPreferences.getString(MOBILE_NUMBER, "");
    }

    public void setPassword(String password){
        sharedPreferences.edit().putString(PASSWORD,password).apply();
    }
    public String getPassword(){
        return sharedPreferences.getString(PASSWORD, "");
    }

    // AESKey Encryption
    public void setAESKey(String aesKey){
        sharedPreferences.edit().putString(AESKEY,aesKey).apply();
    }

    public String getAESKey(){
        // Returns null when no key has been stored, so absence can be told apart from an empty
        // value.
        return sharedPreferences.getString(AESKEY, null);
    }

    // Lat Lng for Find My Car
    public void setLatLngForFindMyCar(String key, String value){
        // The caller supplies the key, so it shares the file's namespace with every constant
        // above. Reusing one of those keys overwrites that value, and a typed getter on a key now
        // holding a String, such as getInt on USER_ID, throws ClassCastException.
        sharedPreferences.edit().putString(key,value).apply();
    }
    public String getLatLngForFindMyCar(String key){
        // Returns an empty string for a key that was never written.
        return sharedPreferences.getString(key,"");
    }

    // Reservation/Availability Notice
    public int getReservationNoticeStatus() {
        // The notice, first-click, default-map and message-shown values fall back to 1, while
        // satellite, places, transit and parking fall back to 0; their setters accept any int.
        return sharedPreferences.getInt(PREFERENCE_RESERVATION_NOTICE, 1);
    }

    public void setReservationNoticeStatus(int hide) {
        sharedPreferences.edit().putInt(PREFERENCE_RESERVATION_NOTICE, hide).apply();
    }

    public int getAvailabilityNoticeStatus() {
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_NOTICE, 1);
    }

    public void setAvailabilityNoticeStatus(int hide) {
        sharedPreferences.edit().putInt(PREFERENCE_AVAILABILITY_NOTICE, hide).apply();
    }

    public int getAvailabilityFirstClickStatus() {
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_FIRST_CLICK, 1);
    }

    public void setAvailabilityFirstClickStatus(int hide) {
        sharedPreferences.edit().putInt(PREFERENCE_AVAILABILITY_FIRST_CLICK, hide).apply();
    }

    public int getAvailabilityShowDefaultMap() {
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_DEFAULT_MAP, 1);
    }

    public void setAvailabilityShowDefaultMap(int show) {
        sharedPreferences.edit().putInt(PREFERENCE_AVAILABILITY_DEFAULT_MAP, show).apply();
    }

    public int getAvailabilityShowSatelliteMap() {
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_SATELLITE_MAP, 0);
    }

    public void setAvailabilityShowSatelliteMap(int show) {
        sharedPreferences.edit().putInt(PREFERENCE_AVAILABILITY_SATELLITE_MAP, show).apply();
    }

    public int getAvailabilityShowPlaces() {
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_SHOW_PLACES, 0);
    }

    public void setAvailabilityShowPlaces(int show) {
        sharedPreferences.edit().putInt(PREFERENCE_AVAILABILITY_SHOW_PLACES, show).apply();
    }

    public int getAvailabilityShowTransit() {
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_SHOW_TRANSIT, 0);
    }

    public void setAvailabilityShowTransit(int show) {
        sharedPreferences.edit().putInt(PREFERENCE_AVAILABILITY_SHOW_TRANSIT, show).apply();
    }

    public int getAvailabilityShowParking() {
        // Returns 0 when unset, which matches neither PREFERENCE_AVAILABILITY_HIDE_PARKING_VALUE
        // nor PREFERENCE_AVAILABILITY_SHOW_PARKING_VALUE.
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_SHOW_PARKING, 0);
    }

    public int getAvailabilityShowParkingExists() {
        // Reads the same key with a -1 fallback so callers can tell whether a value was ever
        // stored: before any write this returns -1 while getAvailabilityShowParking returns 0;
        // after setAvailabilityShowParking(2) both return 2.
        return sharedPreferences.getInt(PREFERENCE_AVAILABILITY_SHOW_PARKING, -1);
    }

    public void setAvailabilityShowParking(int show) {
        sharedPreferences.edit().putInt(PREFERENCE_AVAILABILITY_SHOW_PARKING, show).apply();
    }

    public int getJalterenNoDataMessageShown() {
        return sharedPreferences.getInt(PREFERENCES_JALTEREN_NO_DATA, 1);
    }

    public void setJalterenNoDataMessageShown(int hide) {
        sharedPreferences.edit().putInt(PREFERENCES_JALTEREN_NO_DATA, hide).apply();
    }

    public int getJalterenMaxZoomMessageShown() {
        return sharedPreferences.getInt(PREFERENCES_JALTEREN_MAX_ZOOM, 1);
    }

    public void setJalterenMaxZoomMessageShown(int hide) {
        sharedPreferences.edit().putInt(PREFERENCES_JALTEREN_MAX_ZOOM, hide).apply();
    }

    public boolean showWhatsNew() {
        // The stored flag is true while the screen is still to be shown: it defaults to true, and
        // sawWhatsNew writes false. No method here sets it back to true.
        return sharedPreferences.getBoolean(WHATS_NEW_SEEN, true);
    }

    public void sawWhatsNew() {
        sharedPreferences.edit().putBoolean(WHATS_NEW_SEEN, false).apply();
    }

    public void increaseActiveSessions() {
        // Read-modify-write on the counter: from an empty store the read yields 0 and 1 is
        // written, then 2 on the next call. The read sees the previous apply() at once because
        // apply updates memory first. At Integer.MAX_VALUE the addition wraps to
        // Integer.MIN_VALUE.
        setHadActiveSessions(getHadActiveSessions() + 1);
    }

    public void setDefaultVehicleID(int id){
        // Writes VEHICLE_ID, the key read back by getVehicleId, which returns 0 when none is set.
        sharedPreferences.edit().putInt(VEHICLE_ID,id).apply();
    }

    public int getVehicleId(){
        return sharedPreferences.getInt(VEHICLE_ID,0);
    }

    public String getFeedbackPreference(){
        // Empty until a value is stored.
        return sharedPreferences.getString(PREFERENCE_FEEDBACK_TAKEN,"");
    }

    public void setFeedbackPreference(String review){
        sharedPreferences.edit().putString(PREFERENCE_FEEDBACK_TAKEN,review).apply();
    }
    public String getFeedbackDatePreference(){
        return sharedPreferences.getString(PREFERENCE_FEEDBACK_TAKEN_DATE,"");
    }

    public void setFeedbackDatePreference(String date){
        // The date is kept as a plain string; nothing here parses it or ties it to the stored
        // answer.
        sharedPreferences.edit().putString(PREFERENCE_FEEDBACK_TAKEN_DATE, date).apply();
    }

    public String getPreviousRemoteUrl(){
        // Returns an empty string when no URL was stored, so a comparison with any non-empty URL
        // finds a difference.
        return sharedPreferences.getString(PREVIOUS_REMOTE_URL,"");
    }

    public void setPreviousRemoteUrl(String previousRemoteUrl){
        sharedPreferences.edit().putString(PREVIOUS_REMOTE_URL, previousRemoteUrl).apply();
    }



}
