/*
 * Describes one request that looks up parking zones. The outer object holds a signage code, a set
 * of query parameters and, after a reply, the parsed zone list. The inner rules object, reached
 * through getRules, builds the URL ending from the signage code and the serialized parameters and
 * turns the reply JSON into Zone objects. Set the signage code and parameters before the URL is
 * built, since the rules read them at that moment.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.zones;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationParameters;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;

public class GetParkingZonesConversation extends Conversation
{

	private GetParkingZonesConversationRules					rules;
	private GetParkingZonesConversationParameters				parameters;
	/**
	 * Null until onParse finds a zones array; a failed parse leaves the previous value in place.
	 */
	private ArrayList<Zone>										zones;
	private String												signageCode;

	public GetParkingZonesConversation()
	{
		super();

		rules = new GetParkingZonesConversationRules();
		parameters = new GetParkingZonesConversationParameters();
		zones = null;
		signageCode = null;
	}
	
	public GetParkingZonesConversationParameters getParameters()
	{
		return parameters;
	}
	
	/**
	 * The rules fetch parameters through getParameters on each URL build, so a replacement object
	 * takes effect on the next request.
	 */
	public void setParameters(GetParkingZonesConversationParameters parameters)
	{
		this.parameters = parameters;
	}
	
	public ArrayList<Zone> getZones()
	{
		return zones;
	}

	public void setZones(ArrayList<Zone> zones)
	{
		this.zones = zones;
	}

	public String getSignageCode()
	{
		return signageCode;
	}

	public void setSignageCode(String signageCode)
	{
		this.signageCode = signageCode;
	}

	@Override
	public ConversationRules getRules()
	{
		return (rules);
	}

	public class GetParkingZonesConversationRules extends ConversationRules
	{
		@Override
		public String getUrlEnding()
		{
			// getSignageCode here resolves to the outer conversation's field, because this rules
			// class declares none; the parameters object's own signageCode is not read by this
			// line. Example: with signage code A12 the ending is the separator, then A12, then the
			// serialized parameters. A null code is appended as the text null by Java string
			// concatenation.
			return (Pancake.make(RestConfiguration.class).getSeparator() + getSignageCode() + getParameters().serialize());
		}

		@Override
		public boolean onParse(String json)
		{
			boolean success;
			ConversationRules.Instantiator<Zone> instantiator;
			ArrayList<Zone> newZones;
			
			success = false;
			
			instantiator = new ConversationRules.Instantiator<Zone>()
			{
				public Zone newInstance()
				{
					return (new Zone());
				}
			};

			// The Instantiator lets the shared array parser create a fresh Zone for each element;
			// a null result counts as failure and zones stay unchanged.
			newZones = parseNamedJSONArray(instantiator, json, "zones");
			if (newZones != null)
			{
				setZones(newZones);
				success = true;
			}

			return (success);
		}
	}
	
	public class GetParkingZonesConversationParameters extends ConversationParameters
	{
		private int		parkingActionId;
		private String	vehicleVrn;
		private String	vehicleVrnState;
		private int		vehicleId;
		private String	internalZoneCode;
		private String	signageCode;
		private float	lon;
		private float	lat;
		private float	radius;
		private int		maxResults;
		
		public GetParkingZonesConversationParameters()
		{
			super();
			
			// Each field starts at its type's MIN_VALUE or at null; Float.MIN_VALUE is the
			// smallest positive float, not a negative number, so lon, lat and radius start just
			// above zero.
			parkingActionId = Integer.MIN_VALUE;
			vehicleVrn = null;
			vehicleVrnState = null;
			vehicleId = Integer.MIN_VALUE;
			internalZoneCode = null;
			signageCode = null;
			lon = Float.MIN_VALUE;
			lat = Float.MIN_VALUE;
			radius = Float.MIN_VALUE;
			maxResults = Integer.MIN_VALUE;
		}
		
		public int getParkingActionId()
		{
			return parkingActionId;
		}
		
		public void setParkingActionId(int parkingActionId)
		{
			this.parkingActionId = parkingActionId;
		}
		
		public String getVehicleVrn()
		{
			return vehicleVrn;
		}
		
		public void setVehicleVrn(String vehicleVrn)
		{
			this.vehicleVrn = vehicleVrn;
		}
		
		public String getVehicleVrnState()
		{
			return vehicleVrnState;
		}
		
		public void setVehicleVrnState(String vehicleVrnState)
		{
			this.vehicleVrnState = vehicleVrnState;
		}
		
		public int getVehicleId()
		{
			return vehicleId;
		}
		
		public void setVehicleId(int vehicleId)
		{
			this.vehicleId = vehicleId;
		}

		public String getInternalZoneCode()
		{
			return internalZoneCode;
		}

		public void setInternalZoneCode(String internalZoneCode)
		{
			this.internalZoneCode = internalZoneCode;
		}

		public String getSignageCode()
		{
			return signageCode;
		}

		public void setSignageCode(String signageCode)
		{
			this.signageCode = signageCode;
		}
		
		public float getLon()
		{
			return lon;
		}
		
		public void setLon(float lon)
		{
			this.lon = lon;
		}
		
		public float getLat()
		{
			return lat;
		}
		
		public void setLat(float lat)
		{
			this.lat = lat;
		}
		
		public float getRadius()
		{
			return radius;
		}
		
		public void setRadius(float radius)
		{
			this.radius = radius;
		}

		public int getMaxResults()
		{
			return maxResults;
		}

		public void setMaxResults(int maxResults)
		{
			this.maxResults = maxResults;
		}
	}

}
