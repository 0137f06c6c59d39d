package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This object is used in the Users API for creating and modifying user
 * properties.
 */
public class UserProperties implements Parcelable {
  @SerializedName("app")
  private Map<String, String> appProperties;

  @SerializedName("shared")
  private Map<String, String> sharedProperties;

  /**
   * Creates a new instance of the <code>UserProperties</code> class, and
   * initializes both property maps as empty.
   */
  public UserProperties() {
    appProperties = new HashMap<String, String>();
    sharedProperties = new HashMap<String, String>();
  }

  /**
   * Starts from empty maps and goes through the put methods, so entries with empty keys are
   * dropped while reading.
   */
  protected UserProperties(Parcel in) {
    appProperties = new HashMap<String, String>();
    sharedProperties = new HashMap<String, String>();

    // Each map is written as a count followed by that many key and value pairs. The app map comes
    // first, then the shared map, as in writeToParcel.
    int appPropertiesSize = in.readInt();
    for (int i = 0; i < appPropertiesSize; ++i) {
      String key = ParcelableUtils.readString(in);
      String value = ParcelableUtils.readString(in);
      putAppProperty(key, value);
    }

    int sharedPropertiesSize = in.readInt();
    for (int i = 0; i < sharedPropertiesSize; ++i) {
      String key = ParcelableUtils.readString(in);
      String value = ParcelableUtils.readString(in);
      putSharedProperty(key, value);
    }
  }

  public static final Creator<UserProperties> CREATOR = new Creator<UserProperties>() {
    @Override
    public UserProperties createFromParcel(Parcel in) {
      return new UserProperties(in);
    }

    @Override
    public UserProperties[] newArray(int size) {
      return new UserProperties[size];
    }
  };

  /**
   * Retrieves a value of an application-specific property.
   *
   * @param key
   *          The name of the property to retrieve.
   * @return Returns the value of the specified property, or null if the
   *         property is not set.
   */
  public String getAppProperty(String key) {
    // An empty or null key always yields null, just as put never stores such keys.
    if (TextUtils.isEmpty(key) || appProperties == null) {
      return null;
    }

    return appProperties.get(key);
  }

  /**
   * Retrieves a map of application-specific properties.
   *
   * @return A Map containing a read-only collection of all application
   *         properties.
   */
  public Map<String, String> getAllAppProperties() {
    Map<String, String> map = appProperties;
    if (map == null) {
      map = Collections.emptyMap();
    }

    // The read-only view is backed by the live map, so later puts show through it.
    return Collections.unmodifiableMap(map);
  }

  /**
   * Sets an application-specific property.
   *
   * @param key
   *          The property name.
   * @param value
   *          The property value.
   * @return Returns the previous value for this property key, or null if no
   *         property set.
   */
  public String putAppProperty(String key, String value) {
    // Empty or null keys are ignored without storing anything, and the method returns null. Null
    // values are stored.
    if (TextUtils.isEmpty(key)) {
      return null;
    }

    if (appProperties == null) {
      appProperties = new HashMap<String, String>();
    }
    // The map is created lazily in case the field was left null, for example by JSON
    // deserialization.
    return appProperties.put(key, value);
  }

  /**
   * Retrieves a value of a shared property.
   *
   * @param key
   *          The name of the property to retrieve.
   * @return Returns the value of the specified property, or null if the
   *         property is not set.
   */
  public String getSharedProperty(String key) {
    // Same key rules as getAppProperty.
    if (TextUtils.isEmpty(key) || sharedProperties == null) {
      return null;
    }

    return sharedProperties.get(key);
  }

  /**
   * Retrieves a map of shared properties.
   *
   * @return A Map containing a read-only collection of all shared properties.
   */
  public Map<String, String> getAllSharedProperties() {
    Map<String, String> map = sharedProperties;
    if (map == null) {
      map = Collections.emptyMap();
    }

    return Collections.unmodifiableMap(map);
  }

  /**
   * Sets a shared property.
   *
   * @param key
   *          The property name.
   * @param value
   *          The property value.
   * @return Returns the previous value for this property key, or null if no
   *         property set.
   */
  public String putSharedProperty(String key, String value) {
    // Same rules as putAppProperty: empty keys are skipped and the map is created on demand.
    if (TextUtils.isEmpty(key)) {
      return null;
    }

    if (sharedProperties == null) {
      sharedProperties = new HashMap<String, String>();
    }
    return sharedProperties.put(key, value);
  }

  /**
   * Removes an application-specific property from this object
   *
   * @param key
   *          The name of the property
   */
  public void removeAppProperty(String key) {
	  if (appProperties != null) {
	    appProperties.remove(key);
	  }
  }

  /**
   * Removes a shared property from this object
   *
   * @param key
   *          The name of the property
   */
  public void removeSharedProperty(String key) {
	  if (sharedProperties != null) {
	    sharedProperties.remove(key);
	  }
  }
  
  /**
   * Replaces properties with same keys with new ones. Keeps old properties if
   * they don't conflict with new ones.
   * 
   * @param properties
   *          Set of properties that will be applied to this one.
   */
  public void apply(UserProperties properties) {
    // Copies every entry from the given properties into this object, overwriting keys that match
    // and keeping the rest. A null argument does nothing. Keys are copied as given, without the
    // empty-key check that the put methods apply.
    if (properties == null) {
      return;
    }

    // Both maps are created here if needed, so they are always non-null after this call, even if
    // the argument's maps are empty.
    if (sharedProperties == null) {
      sharedProperties = new HashMap<String, String>();
    }

    if (properties.sharedProperties != null && !properties.sharedProperties.isEmpty()) {
      for (String key : properties.sharedProperties.keySet()) {
        String value = properties.sharedProperties.get(key);
        sharedProperties.put(key, value);
      }
    }

    if (appProperties == null) {
      appProperties = new HashMap<String, String>();
    }

    if (properties.appProperties != null && !properties.appProperties.isEmpty()) {
      for (String key : properties.appProperties.keySet()) {
        String value = properties.appProperties.get(key);
        appProperties.put(key, value);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null map is written as a count of 0, so it reads back as an empty map.
    if (appProperties == null) {
      dest.writeInt(0);

    } else {
      dest.writeInt(appProperties.size());
      for (Map.Entry<String, String> entry : appProperties.entrySet()) {
        ParcelableUtils.writeString(dest, entry.getKey());
        ParcelableUtils.writeString(dest, entry.getValue());
      }
    }

    if (sharedProperties == null) {
      dest.writeInt(0);

    } else {
      dest.writeInt(sharedProperties.size());
      for (Map.Entry<String, String> entry : sharedProperties.entrySet()) {
        ParcelableUtils.writeString(dest, entry.getKey());
        ParcelableUtils.writeString(dest, entry.getValue());
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    UserProperties that = (UserProperties) o;

    // A null map, as a deserialized instance may have, compares as an empty map.
    if (!getAllAppProperties().equals(that.getAllAppProperties())) {
      return false;
    }
    return getAllSharedProperties().equals(that.getAllSharedProperties());

  }

  @Override
  public int hashCode() {
    int result = getAllAppProperties().hashCode();
    result = 31 * result + getAllSharedProperties().hashCode();
    return result;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + " = {" + "appProperties=" + appProperties + ", sharedProperties=" + sharedProperties
        + '}';
  }
}
