/*
 * Holds app-wide settings and persists them as one JSON string under a single key in a private
 * SharedPreferences file. These are the stored credentials, the GCM registration id, the last
 * system configuration with its retrieval-time string, and the country list. loadSettings rebuilds
 * an instance from that string, and saveSettings writes the whole object at once. Callers
 * therefore change fields through the setters and then save.
 */
package us.mitavik.android.config;

import android.content.Context;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.preference.SharedPreferences;

import us.mitavik.api.rest.data.Country;
import us.mitavik.api.rest.data.SystemConfiguration;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class AppSettings {

	private static transient String preferencesKey = "MITAVIK_APP_SETTINGS";
	private static transient String settingsKey = "APP_SETTINGS";

	private String username = "";
	private String password = "";
	private String gcmRegistrationId = "";
	private SystemConfiguration systemConfiguration = null;
	private String systemConfigurationLastRetrievedUTC = null;
	private ArrayList<Country> countries = null;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getGcmRegistrationId() {
		return gcmRegistrationId;
	}

	public void setGcmRegistrationId(String gcmRegistrationId) {
		this.gcmRegistrationId = gcmRegistrationId;
	}

	public ArrayList<Country> getCountries() {
		return countries;
	}

	public void setCountries(ArrayList<Country> countries) {
		this.countries = countries;
	}

	public void setSystemConfiguration(SystemConfiguration systemConfiguration) {
		this.systemConfiguration = systemConfiguration;
	}

	public SystemConfiguration getSystemConfiguration() {
		return systemConfiguration;
	}

	/**
	 * The context must be a holoeverywhere Activity; any other Context fails this cast with a
	 * ClassCastException.
	 */
	private static SharedPreferences getPrefs(Context c) {
		Activity a = (Activity) c;
		return a.getSharedPreferences(preferencesKey, Context.MODE_PRIVATE);
	}

	public void saveSettings(Context c) {
		SharedPreferences prefs = getPrefs(c);
		SharedPreferences.Editor e = prefs.edit();
		// The entire object goes into one string, so saving always rewrites every field. commit
		// writes synchronously, and its boolean result is not checked.
		e.putString(settingsKey, Pancake.make(JsonSerializer.class).serialize(this));
		e.commit();
	}

	public static AppSettings loadSettings(Context c) {
		SharedPreferences prefs = getPrefs(c);
		// Without a stored string, defaults are returned: empty username, password and
		// registration id, and null configuration, retrieval time and countries. The "{}" fallback
		// matters only if the key vanishes between contains and getString.
		if (prefs.contains(settingsKey))
			return Pancake.make(JsonSerializer.class).deserialize(prefs.getString(settingsKey, "{}"), new AppSettings());
		else
			return new AppSettings();
	}

	public String getSystemConfigurationLastRetrievedUTC() {
		return systemConfigurationLastRetrievedUTC;
	}

	public void setSystemConfigurationLastRetrievedUTC(String systemConfigurationLastRetrievedUTC) {
		this.systemConfigurationLastRetrievedUTC = systemConfigurationLastRetrievedUTC;
	}

}
