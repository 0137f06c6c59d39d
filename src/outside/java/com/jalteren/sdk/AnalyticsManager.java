/*
 * Builds and sends analytics reports to the server. ReportDataOptions validates source, version
 * and type when it is built, and records the user id, last known location, a UTC timestamp and the
 * SDK and app versions. It also holds a list of parameter maps, each sent as one record.
 * reportData asks the options for that list, which writes the common fields into every map, and
 * sends it as the payload of a "ReportData" request. The listener gets either the response's
 * result or the Volley error wrapped in an Error, and invalid input throws
 * AnalyticsManagerException.
 */
package com.jalteren.sdk;

import android.location.Location;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.model.ReportDataResult;
import com.jalteren.sdk.model.response.ReportDataResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.JalterenDateUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Use this class to report data to server.
 */
public class AnalyticsManager {
  protected final static Logger logger = LoggerFactory.getLogger(AnalyticsManager.class);

  /**
   * Builds the outgoing requests; the second constructor lets a different factory be injected.
   */
  private final RequestFactory factory;

  AnalyticsManager() {
    this(new RequestFactory());
  }

  AnalyticsManager(RequestFactory requestManager) {
    this.factory = requestManager;
  }

  /**
   * Sends a report data request.
   * @param options
   *          the data to report
   * @param listener
   *          listens for the service response
   * @return {@link ICancellable} to use for cancellation
   */
  public ICancellable reportData(ReportDataOptions options, final IReportDataListener listener) {
    // Both arguments are checked before any request is built, so a null argument never reaches the
    // network layer.
    if (options == null) {
      throw JalterenException.getOptionsRequiredException().as(AnalyticsManagerException.class);
    } else if (listener == null) {
      throw JalterenException.getCallbackRequiredException().as(AnalyticsManagerException.class);
    }

    options.toString();

    // getParameters writes into the stored maps themselves, so after this call they already hold
    // the common fields; a second reportData with the same options resends those same maps.
    List<Map<String, Object>> parameters = options.getParameters();

    return factory.builderFactory.newBuilder(ReportDataResponse.class, new Response.Listener<ReportDataResponse>() {
      @Override
      public final void onResponse(ReportDataResponse response) {
        listener.onResult(response.getResult());
      }
    }, new Response.ErrorListener() {
      @Override
      public final void onErrorResponse(VolleyError error) {
        listener.onError(new Error(error));
      }
    }).setApiName("ReportData")
        .setEndpoint(ApiConfig.getInstance().getAnalyticsEndpoint())
        .setPayload(parameters)
        .build()
        .execute();
  }

  /**
   * Each setter returns this, so calls can be chained; the constructor fills every field, so a new
   * instance can be sent as is.
   */
  public static class ReportDataOptions {

    public static final String PROPERTY_VERSION = "version";
    public static final String PROPERTY_USER_ID = "userid";
    public static final String PROPERTY_TYPE = "type";
    public static final String PROPERTY_SOURCE = "source";
    public static final String PROPERTY_LONGITUDE = "longitude";
    public static final String PROPERTY_LATITUDE = "latitude";
    public static final String PROPERTY_TIMESTAMP = "timestamp";
    public static final String PROPERTY_APP_VERSION = "appversion";
    public static final String PROPERTY_SDK_VERSION = "sdkversion";

    /**
     * Allows only ASCII letters, digits, dots and hyphens, at least one character: "app-1.2"
     * matches, while "my app" fails on the space.
     */
    static final Pattern VALIDATION_PATTERN = Pattern.compile("^[0-9A-Za-z.-]+$");

    /**
     * Starts with one empty map so that addCustomParameter and getParameters have a record to work
     * on even if setCustomParameters is never called.
     */
    private LinkedList<Map<String, Object>> entries = new LinkedList<Map<String, Object>>();

    private String source;
    private String version;
    private String userId;
    private String reportDate;
    private String type;
    private double latitude;
    private double longitude;
    private String sdkVersion;
    private String appVersion;

    private Configuration configuration;
    private GeolocationController geolocationController;

    public ReportDataOptions(String source, String version, String type) {
      this(JalterenCore.getGeolocationController(), JalterenCore.getConfiguration(), source, version, type);
    }

    /**
     * Apart from the injected controller and configuration, the user id is still read from
     * JalterenCore, so JalterenCore must be set up before either constructor runs.
     */
    ReportDataOptions(GeolocationController geolocationController, Configuration configuration, String source, String version, String type) {
      entries.add(new HashMap<String, Object>());

      this.geolocationController = geolocationController;
      this.configuration = configuration;

      setSource(source);
      setVersion(version);
      setType(type);
      setUserId(JalterenCore.getAuthenticator().getUserId());

      Location location = this.geolocationController.getLastLocation();

      // With no last known location, the report carries 0,0 as latitude and longitude.
      double latitude = 0;
      double longitude = 0;

      if (location != null) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
      }

      setLatitude(latitude);
      setLongitude(longitude);

      // The timestamp is fixed here, when the options are built, not when the report is sent.
      setReportDate(new Date());

      sdkVersion = this.configuration.getSdkVersion();
      appVersion = this.configuration.getAppVersion();
    }


    /**
     * Checks run in order: empty or null, then length above 50, then pattern. A 51-character value
     * with spaces therefore fails with PARAMETER_EXCEEDS_ALLOWED_LIMIT, not the invalid-symbols
     * code.
     */
    public ReportDataOptions setSource(String value) {
      if (TextUtils.isEmpty(value)) {
        throw JalterenException.getParameterNullException("value").as(AnalyticsManagerException.class);
      }

      if (value.length() > 50) {
        throw new AnalyticsManagerException(AnalyticsManagerException.PARAMETER_EXCEEDS_ALLOWED_LIMIT);
      }

      if (!VALIDATION_PATTERN.matcher(value).matches()) {
        throw new AnalyticsManagerException(AnalyticsManagerException.PARAMETER_CONTAINS_INVALID_SYMBOLS);
      }

      source = value;

      return this;
    }

    /**
     * Same checks as setSource, but the limit is 20 characters.
     */
    public ReportDataOptions setVersion(String value) {
      if (TextUtils.isEmpty(value)) {
        throw JalterenException.getParameterNullException("value").as(AnalyticsManagerException.class);
      }

      if (value.length() > 20) {
        throw new AnalyticsManagerException(AnalyticsManagerException.PARAMETER_EXCEEDS_ALLOWED_LIMIT);
      }

      if (!VALIDATION_PATTERN.matcher(value).matches()) {
        throw new AnalyticsManagerException(AnalyticsManagerException.PARAMETER_CONTAINS_INVALID_SYMBOLS);
      }

      version = value;

      return this;
    }

    ReportDataOptions setUserId(String value) {
      // An empty or null user id is sent as "none" rather than rejected.
      if (TextUtils.isEmpty(value)) {
        value = "none";
      }

      userId = value;

      return this;
    }

    public ReportDataOptions setReportDate(Date value) {
      reportDate = JalterenDateUtils.getStringFromDateUtc(value);

      return this;
    }

    public ReportDataOptions setType(String value) {
      if (TextUtils.isEmpty(value)) {
        throw JalterenException.getParameterNullException("value").as(AnalyticsManagerException.class);
      }

      if (value.length() > 20) {
        throw new AnalyticsManagerException(AnalyticsManagerException.PARAMETER_EXCEEDS_ALLOWED_LIMIT);
      }

      if (!VALIDATION_PATTERN.matcher(value).matches()) {
        throw new AnalyticsManagerException(AnalyticsManagerException.PARAMETER_CONTAINS_INVALID_SYMBOLS);
      }

      type = value;

      return this;
    }

    ReportDataOptions setLatitude(double value) {
      latitude = value;

      return this;
    }

    ReportDataOptions setLongitude(double value) {
      longitude = value;

      return this;
    }

    /**
     * Replaces every entry, including the default empty map, with the caller's own map objects,
     * which getParameters later writes into. An empty list leaves no records, and values added
     * earlier with addCustomParameter are lost.
     */
    public ReportDataOptions setCustomParameters(List<Map<String, Object>> listValues) {
      entries.clear();
      entries.addAll(listValues);

      return this;
    }

    /**
     * Puts the pair into every current record. A key that matches one of the common properties,
     * such as "source", is overwritten when the parameters are read, except timestamp, latitude
     * and longitude.
     */
    public ReportDataOptions addCustomParameter(String key, String value) {
      for (Map<String, Object> entry : entries) {
        entry.put(key, value);
      }

      return this;
    }

    List<Map<String, Object>> getParameters() {
      for (Map<String, Object> entry : entries) {
        attachCommonParameters(entry);
      }

      return entries;
    }

    /**
     * The first six fields always overwrite what the record holds. Timestamp, latitude and
     * longitude are only filled in when absent, so a record can carry its own values for them.
     */
    private void attachCommonParameters(Map<String, Object> entry) {
      entry.put(PROPERTY_SDK_VERSION, sdkVersion);
      entry.put(PROPERTY_APP_VERSION, appVersion);
      entry.put(PROPERTY_SOURCE, source);
      entry.put(PROPERTY_VERSION, version);
      entry.put(PROPERTY_TYPE, type);
      entry.put(PROPERTY_USER_ID, userId);

      if (!entry.containsKey(PROPERTY_TIMESTAMP)) {
        entry.put(PROPERTY_TIMESTAMP, reportDate);
      }

      if (!entry.containsKey(PROPERTY_LATITUDE)) {
        entry.put(PROPERTY_LATITUDE, latitude);
      }

      if (!entry.containsKey(PROPERTY_LONGITUDE)) {
        entry.put(PROPERTY_LONGITUDE, longitude);
      }
    }

    @Override
    public String toString() {
      // Works on copies, so building the text leaves the stored records unchanged.
      List<Map<String, Object>> values = new LinkedList<Map<String, Object>>();

      for (Map<String, Object> entry: entries) {
        HashMap<String, Object> tmp = new HashMap<String, Object>(entry);

        attachCommonParameters(tmp);

        values.add(tmp);
      }

      StringBuilder builder = new StringBuilder();
      builder.append("options = {");

      // Each record is printed as an array of key=value pairs, and the records are joined with no
      // separator between them.
      for (Map map : values) {
        builder.append(Arrays.toString(map.entrySet().toArray()));
      }

      builder.append("};");

      return builder.toString();
    }
  }

  /**
   * Interface for callbacks received from the {@link AnalyticsManager#reportData(ReportDataOptions, IReportDataListener)} method.
   */
  public interface IReportDataListener extends IDataResponseListener<ReportDataResult> {
  }

  /**
   * Its codes are registered in the inherited errorMap by the static block, which runs when the
   * class is first initialized.
   */
  public static final class AnalyticsManagerException extends JalterenException {

    /**
     * Parameter exceeds allowed limit.
     */
    public static final int PARAMETER_EXCEEDS_ALLOWED_LIMIT = 10000;
    /**
     * Parameter contains invalid symbols.
     */
    public static final int PARAMETER_CONTAINS_INVALID_SYMBOLS = 10001;

    static {
      errorMap.put(PARAMETER_EXCEEDS_ALLOWED_LIMIT, "Parameter exceeds allowed limit");
      errorMap.put(PARAMETER_CONTAINS_INVALID_SYMBOLS, "Parameter contains invalid symbols");
    }

    AnalyticsManagerException(int iCode) {
      super(iCode);
    }

    AnalyticsManagerException(String detailed, int iCode) {
      super(detailed, iCode);
    }
  }

}
