/*
 * Keeps per-user preferences: rate-app and try-wallet prompt timestamps and opt-outs, a parking
 * tab mode flag, and a most-recent-first list of parked zones. It also keeps a marker position
 * with its set flag, image URI and note (the fmc fields). Each user gets a separate
 * SharedPreferences file named by the fixed prefix plus the username, which holds the whole object
 * as one JSON string. Callers load with loadSettings, change fields or call addRecentlyParkedZone,
 * then call saveSettings with the same username.
 */
package us.mitavik.android.config;

import android.content.Context;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.preference.SharedPreferences;

import us.mitavik.android.ui.systems.session.sessions.ParkingSession;
import us.mitavik.api.rest.data.FavoriteZone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class UserSettings {

	/**
	 * Upper bound on recentlyParkedZones, enforced only inside addRecentlyParkedZone;
	 * setRecentlyParkedZones accepts a list of any size.
	 */
	public static final transient int MAX_RECENTLY_USED_ZONES = 10;

	private static transient String preferencesKey = "MITAVIK_USER_SETTINGS__";
	private static transient String settingsKey = "USER_SETTINGS";

	private long rateAppTimestamp = 0;
	private long tryWalletTimestamp = 0;
	private boolean dontShowRateApp = false;
	private boolean dontShowTryWallet = false;

	/**
	 * Starts empty rather than null, so addRecentlyParkedZone can iterate it on a fresh instance;
	 * that method requires the list to be non-null.
	 */
	private ArrayList<FavoriteZone> recentlyParkedZones = new ArrayList<FavoriteZone>();

	private boolean parkingTabMode = false;

	private double fmcMarkerLatitude = 0;
	private double fmcMarkerLongitude = 0;
	private boolean fmcMarkerSet = false;
	private String fmcImageUri = null;
	private String fmcNote = null;

	public boolean getParkingTabMode() {
		return parkingTabMode;
	}

	public void setParkingTabMode(boolean parkingTabMode) {
		this.parkingTabMode = parkingTabMode;
	}

	public long getRateAppTimestamp() {
		return rateAppTimestamp;
	}

	public void setRateAppTimestamp(long rateAppTimestamp) {
		this.rateAppTimestamp = rateAppTimestamp;
	}

	public long getTryWalletTimestamp() {
		return tryWalletTimestamp;
	}

	public void setTryWalletTimestamp(long tryWalletTimestamp) {
		this.tryWalletTimestamp = tryWalletTimestamp;
	}

	public boolean getDontShowRateApp() {
		return dontShowRateApp;
	}

	public void setDontShowRateApp(boolean dontShowRateApp) {
		this.dontShowRateApp = dontShowRateApp;
	}

	public boolean getDontShowTryWallet() {
		return dontShowTryWallet;
	}

	public void setDontShowTryWallet(boolean dontShowTryWallet) {
		this.dontShowTryWallet = dontShowTryWallet;
	}

	public ArrayList<FavoriteZone> getRecentlyParkedZones() {
		return recentlyParkedZones;
	}

	public void setRecentlyParkedZones(ArrayList<FavoriteZone> recentlyParkedZones) {
		this.recentlyParkedZones = recentlyParkedZones;
	}

	public double getFmcMarkerLatitude() {
		return fmcMarkerLatitude;
	}

	public void setFmcMarkerLatitude(double fmcMarkerLatitude) {
		this.fmcMarkerLatitude = fmcMarkerLatitude;
	}

	public double getFmcMarkerLongitude() {
		return fmcMarkerLongitude;
	}

	public void setFmcMarkerLongitude(double fmcMarkerLongitude) {
		this.fmcMarkerLongitude = fmcMarkerLongitude;
	}

	public boolean isFmcMarkerSet() {
		return fmcMarkerSet;
	}

	public void setFmcMarkerSet(boolean fmcMarkerSet) {
		this.fmcMarkerSet = fmcMarkerSet;
	}

	public String getFmcImageUri() {
		return fmcImageUri;
	}

	public void setFmcImageUri(String fmcImageUri) {
		this.fmcImageUri = fmcImageUri;
	}

	public String getFmcNote() {
		return fmcNote;
	}

	public void setFmcNote(String fmcNote) {
		this.fmcNote = fmcNote;
	}

	/**
	 * Moves the session's zone to the front of the recent list, or inserts it there, keeping at
	 * most MAX_RECENTLY_USED_ZONES entries.
	 */
	public void addRecentlyParkedZone(ParkingSession newParkingSession) {

		ArrayList<FavoriteZone> existingZones = getRecentlyParkedZones();

		FavoriteZone attemptedFavoriteZone = new FavoriteZone();
		// Requires newParkingSession.zone to be non-null; the stored entry wraps that zone with an
		// empty description and no default flag.
		attemptedFavoriteZone.setInternalZoneCode(newParkingSession.zone.getInternalZoneCode());
		attemptedFavoriteZone.setDefault(false);
		attemptedFavoriteZone.setDescription("");
		attemptedFavoriteZone.setZone(newParkingSession.zone);

		// Zone codes match case-insensitively, and only the first match is removed. With no match,
		// removeZone stays null, and remove(null) drops nothing unless the list holds a null
		// element.
		FavoriteZone removeZone = null;
		for (FavoriteZone fav : existingZones) {
			if (fav.getInternalZoneCode().equalsIgnoreCase(attemptedFavoriteZone.getInternalZoneCode())) {
				removeZone = fav;
				break;
			}
		}
		existingZones.remove(removeZone);

		// If the recently parked list is full, remove the last item.
		if (existingZones.size() >= MAX_RECENTLY_USED_ZONES) {
			existingZones.remove(existingZones.size() - 1);
		}

		// The getter returns the field itself, so this change lives only in this object until
		// saveSettings writes it.
		existingZones.add(0, attemptedFavoriteZone);

	}

	/**
	 * Same Activity-cast precondition as AppSettings. The username suffix keeps users' files
	 * apart, so saving and loading must use the same name.
	 */
	private static SharedPreferences getPrefs(Context c, String userName) {
		Activity a = (Activity) c;
		return a.getSharedPreferences(preferencesKey + userName, Context.MODE_PRIVATE);
	}

	public void saveSettings(Context c, String userName) {
		SharedPreferences prefs = getPrefs(c, userName);
		SharedPreferences.Editor e = prefs.edit();
		e.putString(settingsKey, Pancake.make(JsonSerializer.class).serialize(this));
		e.commit();
	}

	/**
	 * A user with no saved string gets defaults: zero timestamps and coordinates, false flags, an
	 * empty zone list, and a null image URI and note.
	 */
	public static UserSettings loadSettings(Context c, String userName) {
		SharedPreferences prefs = getPrefs(c, userName);
		if (prefs.contains(settingsKey))
			return Pancake.make(JsonSerializer.class).deserialize(prefs.getString(settingsKey, "{}"), new UserSettings());
		else
			return new UserSettings();
	}

}
