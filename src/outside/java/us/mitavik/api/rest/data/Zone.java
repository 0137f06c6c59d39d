/*
 * Mutable description of a parking zone: identifiers, codes, a type given both as text and as an
 * int, optional nested park and zone info, and a distance in miles. Each setter stores its
 * argument without checks, and array fields keep the caller's reference.
 */
package us.mitavik.api.rest.data;

public class Zone extends RestData
{
	/**
	 * Static constants shared by all instances; typeId is a separate field, and its setter accepts
	 * any int, not just these two values.
	 */
	public static final transient int TYPE_ID_ONSTREET = 0;
	public static final transient int TYPE_ID_GARAGE = 1;

	private int zoneId;
	private String internalZoneCode;
	private String signageCode;
	private String locationName;
	private int locationCode;
	private String type;
	private int typeId;
	private String[] garageImplementations;
	/**
	 * Starts at Float.MAX_VALUE rather than zero, so a zone whose distance was never set is larger
	 * than every real distance in a numeric comparison.
	 */
	private float distanceMiles = Float.MAX_VALUE;

	/**
	 * Both stay null until set, so callers must check before use.
	 */
	private ParkInfo parkInfo = null;
	private ZoneInfo zoneInfo = null;

	public int getZoneId()
	{
		return zoneId;
	}

	public void setZoneId(int zoneId)
	{
		this.zoneId = zoneId;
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

	public String getLocationName()
	{
		return locationName;
	}

	public void setLocationName(String locationName)
	{
		this.locationName = locationName;
	}

	public int getLocationCode()
	{
		return locationCode;
	}

	public void setLocationCode(int locationCode)
	{
		this.locationCode = locationCode;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public int getTypeId()
	{
		return typeId;
	}

	public void setTypeId(int typeId)
	{
		this.typeId = typeId;
	}

	public String[] getGarageImplementations()
	{
		return garageImplementations;
	}

	public void setGarageImplementations(String[] garageImplementations)
	{
		this.garageImplementations = garageImplementations;
	}

	public ParkInfo getParkInfo()
	{
		return parkInfo;
	}

	public void setParkInfo(ParkInfo parkInfo)
	{
		this.parkInfo = parkInfo;
	}

	public ZoneInfo getZoneInfo()
	{
		return zoneInfo;
	}

	public void setZoneInfo(ZoneInfo zoneInfo)
	{
		this.zoneInfo = zoneInfo;
	}

	public float getDistanceMiles()
	{
		return distanceMiles;
	}

	public void setDistanceMiles(float distanceMiles)
	{
		this.distanceMiles = distanceMiles;
	}
}
