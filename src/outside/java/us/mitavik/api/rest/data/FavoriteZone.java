/*
 * Bean for a saved zone: internal code, description, optional space number, a default flag and a
 * linked Zone, all null or false until set.
 */
package us.mitavik.api.rest.data;

public class FavoriteZone
{
	private String internalZoneCode = null;
	private String description = null;
	private String spaceNumber = null;
	private boolean isDefault = false;
	private Zone zone = null;

	public String getInternalZoneCode()
	{
		return internalZoneCode;
	}

	public void setInternalZoneCode(String internalZoneCode)
	{
		this.internalZoneCode = internalZoneCode;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public Zone getZone()
	{
		return zone;
	}

	public void setZone(Zone zone)
	{
		this.zone = zone;
	}

	public String getSpaceNumber()
	{
		return spaceNumber;
	}

	public void setSpaceNumber(String spaceNumber)
	{
		this.spaceNumber = spaceNumber;
	}

	public boolean isDefault()
	{
		return isDefault;
	}

	/**
	 * The parameter is named aDefault, so assigning isDefault needs no this. prefix.
	 */
	public void setDefault(boolean aDefault)
	{
		isDefault = aDefault;
	}
}
