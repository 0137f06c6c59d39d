package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.SpeedLimit;
import com.jalteren.sdk.model.response.SpeedLimitResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.Flags;
import com.jalteren.sdk.utils.UserPreferences;
import com.jalteren.sdk.utils.UserPreferences.Unit;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class retrieves speed limit data.
 * 
 * The speed limit data is returned celled in a {@link SpeedLimit} model and that information contains
 * more specific information about the road segments closest to the searched location.
 * 
 * Specifics about how to construct the {@link SpeedLimit} model can be found there.
 *
 */
public class SpeedLimitManager{


    protected static final Logger logger = LoggerFactory.getLogger(SpeedLimitManager.class);

	private final RequestFactory factory;

	/**
	 * Minimum valid heading. using values below this wil generate an exception.
	 */
	public static final int MIN_HEADING_VALUE = 0;
	
	/** 
	 * Maximum valid heading. using values above this wil generate an exception.
	 */
	public static final int MAX_HEADING_VALUE = 359;
	
	/** 
	 * Specifies posted speed limit.
	 */
	public static final int SPEED_LIMIT_OUTPUT_FIELD_SPEED_LIMIT = 1;
	
	/** 
	 * Specifies road name.
	 */
	public static final int SPEED_LIMIT_OUTPUT_FIELD_ROAD_NAME = 2;
	
	/** 
	 * Specifies functional road class (FRC) level.
	 */
	public static final int SPEED_LIMIT_OUTPUT_FIELD_FRC_LEVEL = 4;
	
	
	/**
     * Construct an instance of the SpeedLimitManager with a custom RequestFactory.
     */
	SpeedLimitManager(RequestFactory factory){
		this.factory = factory;
	}
	
	/**
     * Construct an instance of the SpeedLimitManager with no configuration.
     * 
     */
	SpeedLimitManager(){
		this(new RequestFactory());
	}
	
	/**
	 * Get the speed limit for a given point and heading.  Note that often there will be a speed
	 * limit associated with multiple segments close to the given point and heading.
	 * 
	 * @param options Paramaters for requesting speed limit including search point, heading and unit preferences.
	 * @param listener a listener to handle the response and errors.
	 * @return an {@link ICancellable} object that can be used to cancel loading the speed limit.
	 */
	public ICancellable getSpeedLimit(
			final GetSpeedLimitOptions options,
			final IGetSpeedLimitResponseListener listener){
		
		if(options == null){
			throw JalterenException.getOptionsRequiredException().as(SpeedLimitManagerException.class);
		}
		
		if(listener == null){
			throw JalterenException.getCallbackRequiredException().as(SpeedLimitManagerException.class);
		}
		
		// Logs the options before the request is built, using their toString.
		logger.debug(options.toString());
		
		final GeoPoint point = options.getPoint();
		final int heading = options.getHeading();
		final String outputFields = options.getOutputFieldsAsString();
		final Unit units = options.getUnits();
		
		return factory
			.builderFactory.newBuilder(SpeedLimitResponse.class,new Response.Listener<SpeedLimitResponse>(){
					@Override
					public void onResponse(SpeedLimitResponse response) {
						// A response with no result is passed on as an empty list, so listeners
						// never get null from this path.
						if (response.getResult() == null) {
                            listener.onResult(Collections.<SpeedLimit>emptyList());
                            return;
                        }
						listener.onResult(response.getResult().getSpeedLimits());
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onError(new Error(error));
					}
				}
			)
			.setApiName("segments")
			.setEndpoint(ApiConfig.getInstance().getSpeedLimitEndpoint())
			.setRegion(point)
			.setParameter("point", point.toQueryParam())
			.setParameter("heading", heading)
			.setParameter("outputfields", outputFields)
			.setParameter("units", units.ordinal())
			.setParameter("roadSegmentType", "TMC")
			.build()
			.execute();
	}
	
	/**
	 * An exception class to handle {@link SpeedLimitManager} specific errors.
	 */
	public static final class SpeedLimitManagerException extends JalterenException {

		/**
		 * Indicates the {@link GeoPoint} supplied is not valid.
		 */
		public static final int INVALID_POINT = 28000;
		/**
		 * Indicates the heading supplied is not valid.
		 */
		public static final int INVALID_HEADING = 28001;

		static {
			// Runs once when the class loads, putting these messages in the shared errorMap under
			// the codes above.
			errorMap.put(INVALID_POINT, "The point supplied is invalid.");
			errorMap.put(INVALID_HEADING, "The heading supplied is invalid.");
			
		}

		SpeedLimitManagerException(String message, int error) {
			super(message, error);
		}

		SpeedLimitManagerException(int error) {
			super(error);
		}
	}

	/**
	 * For retrieving speed limit data, different options are needed.
	 */
	public static class GetSpeedLimitOptions {
		
		private GeoPoint point;
		private int heading;
		private Unit units;
		/**
		 * The flags are powers of two so they combine without overlap; the default 4|2|1 = 7 asks
		 * for all three fields.
		 */
		private int outputFields = SPEED_LIMIT_OUTPUT_FIELD_FRC_LEVEL | SPEED_LIMIT_OUTPUT_FIELD_ROAD_NAME | SPEED_LIMIT_OUTPUT_FIELD_SPEED_LIMIT;

		/**
		 * At instantiation time of the options, at the very least, a point and a heading has to be provided.
		 * 
		 * The units value defaults to the users preference saved on the device.
		 * 
		 * @param point the point for searching for speed limit information around it.
		 * @param heading the provided heading to search for speed limit information. 
		 */
		public GetSpeedLimitOptions(GeoPoint point, int heading){
			// Goes through the setters, so an invalid point or heading throws here, at
			// construction.
			this.setPoint(point);
			this.setHeading(heading);
			// Units are read from saved user preferences when the options are created, not when
			// the request is sent.
			units = UserPreferences.getSettingUnits();
		}
		
		/**
		 * The point to search for speed limit alongside.
		 * 
		 * @param point an instance of a valid {@link GeoPoint}
		 * @return this {@link GetSpeedLimitOptions} object.
		 * @throws SpeedLimitManagerException if the point is not valid.
		 */
		public GetSpeedLimitOptions setPoint(GeoPoint point) {
			// Checked here, so getSpeedLimit can call point.toQueryParam() without a null check.
			if(!GeoPoint.isValid(point)){
				throw new SpeedLimitManagerException(SpeedLimitManagerException.INVALID_POINT);
			}
			this.point = point;
			return this;
		}
		
		GeoPoint getPoint(){
			return point;
		}

		/**
		 * The heading to search for speed limit alongside.
		 * heading must be a value between {@link SpeedLimitManager#MIN_HEADING_VALUE} and {@link SpeedLimitManager#MAX_HEADING_VALUE}
		 * 
		 * @param heading an integer value representing the clockwise deviation in degrees from 'north'.
		 * @return this {@link GetSpeedLimitOptions} object.
		 * @throws SpeedLimitManagerException if the provided heading value is not valid.
		 */
		public GetSpeedLimitOptions setHeading(int heading) {
			// Range is inclusive, 0 to 359; 360 is rejected rather than wrapped to 0.
			if(heading < MIN_HEADING_VALUE || heading > MAX_HEADING_VALUE){
				throw new SpeedLimitManagerException(SpeedLimitManagerException.INVALID_HEADING);
			}
			this.heading = heading;
			return this;
		}
		
		int getHeading(){
			return heading;
		}
		
		/**
		 * Gets which speed limit fields to get information on
		 * the data object returned when search for speed limit segments.
		 * 
		 * This field consists of a sum of the following constants:
		 * 
		 * <table border="0" cellpadding="0" cellspacing="0" id="ps_responseFields_outputfields" width="650" class="datatable">
		 * <tr valign="top"><td width="23%" class="datatablecontent"><p><strong>Value</strong></p></td>
		 * <td width="77%" class="datatablecontent"><p><strong>Description</strong></p></td></tr>
		 * 
		 * <tr valign="top"><td width="23%" class="datatablecontent" nowrap="nowrap"><p>{@link SpeedLimitManager#SPEED_LIMIT_OUTPUT_FIELD_SPEED_LIMIT}</p></td>
		 * <td width="77%" class="datatablecontent"><p>Posted speed limit</p></td></tr>
		 * 
		 * <tr valign="top"><td width="23%" class="datatablecontent" nowrap="nowrap"><p>{@link SpeedLimitManager#SPEED_LIMIT_OUTPUT_FIELD_ROAD_NAME}</p></td>
		 * <td width="77%" class="datatablecontent"><p>Road name</p></td></tr>
		 * 
		 * <tr valign="top"><td width="23%" class="datatablecontent" nowrap="nowrap"><p>{@link SpeedLimitManager#SPEED_LIMIT_OUTPUT_FIELD_FRC_LEVEL}</p></td>
		 * <td width="77%" class="datatablecontent"><p>Functional Road Class (FRC) level</p></td></tr>
		 * 
		 * </table>
		 * 
		 * @param outputFields mask representing wanted fields.
		 * @return this {@link GetSpeedLimitOptions} object.
		 */
		public GetSpeedLimitOptions setOutputFields(int outputFields){
			// The mask is not checked; bits outside the three known flags are ignored when the
			// string is built.
			this.outputFields = outputFields;
			return this;
		}
		
		String getOutputFieldsAsString(){
			
			// For example mask 5 (1|4) gives "ps,frc"; a mask of 0 gives an empty string.
			Flags flags = new Flags(outputFields);
			
			List<String> fields = new LinkedList<>();
			
			// Fields are always listed in this order, whatever order the bits were combined in.
			if(flags.isOn(SPEED_LIMIT_OUTPUT_FIELD_SPEED_LIMIT)){
				fields.add("ps");
			}
			if(flags.isOn(SPEED_LIMIT_OUTPUT_FIELD_ROAD_NAME)){
				fields.add("rn");
			}
			if(flags.isOn(SPEED_LIMIT_OUTPUT_FIELD_FRC_LEVEL)){
				fields.add("frc");
			}
			
			return TextUtils.join(",", fields);
		}

		/**
		 * Optional. The units for the response data.
		 * 
		 * @param units the units for  distances and heading measurements in the responses.
		 * For more info on available units see {@link Unit}
		 * 
		 * @return this {@link GetSpeedLimitOptions} object.
		 */
		public GetSpeedLimitOptions setUnits(Unit units) {
			// Null is rejected because the request sends units.ordinal().
			if (units == null) {
				throw JalterenException.getParameterNullException("units").as(SpeedLimitManagerException.class);
			}
			this.units = units;
			return this;
		}
		
		Unit getUnits(){
			return units;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() +"{"+
					"point="+point+", "+
					"heading="+heading+", "+
					"outputFields="+outputFields+", "+
					"units="+units+
					"}";
		}
	}

    /**
     * Listener for responses to getSpeedLimit.
     */
    public interface IGetSpeedLimitResponseListener extends IDataResponseListener<List<SpeedLimit>> {}
	
}
