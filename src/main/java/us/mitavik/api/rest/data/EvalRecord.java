/*
 * Data holder extending RestData with a start time, transaction id, signage zone code, zone
 * description and parking URI, all strings that start as null, plus a validity flag. The accessors
 * only read and write fields; nothing is parsed or checked.
 */
package us.mitavik.api.rest.data;

public class EvalRecord extends RestData
{
	private String startTimeLocal = null;
	private String transactionId = null;
	private String signageZoneCode = null;
	private String zoneDescription = null;
	private String parkingUri = null;
	/**
	 * Starts true, so a record counts as valid until setValid(false) is called.
	 */
	private boolean valid = true;

	public String getZoneDescription()
	{
		return zoneDescription;
	}

	public void setZoneDescription(String zoneDescription)
	{
		this.zoneDescription = zoneDescription;
	}

	public String getSignageZoneCode()
	{
		return signageZoneCode;
	}

	/**
	 * The parameter name differs from the field, but the value is stored into signageZoneCode
	 * unchanged.
	 */
	public void setSignageZoneCode(String number)
	{
		this.signageZoneCode = number;
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(String transactionId)
	{
		this.transactionId = transactionId;
	}

	public String getStartTimeLocal()
	{
		return startTimeLocal;
	}

	public void setStartTimeLocal(String startTimeLocal)
	{
		this.startTimeLocal = startTimeLocal;
	}

	public boolean isValid()
	{
		return valid;
	}

	public void setValid(boolean valid)
	{
		this.valid = valid;
	}

	public String getParkingUri()
	{
		return parkingUri;
	}

	public void setParkingUri(String parkingUri)
	{
		this.parkingUri = parkingUri;
	}
	
	
}
