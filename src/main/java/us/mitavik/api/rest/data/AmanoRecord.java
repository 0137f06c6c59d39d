/*
 * Plain data holder built on RestData that keeps a serial, a parked flag, an internal zone code, a
 * start time in UTC and a URL, each with a matching getter and setter.
 */
package us.mitavik.api.rest.data;

public class AmanoRecord extends RestData
{
	private String serial;
	private boolean parked;
	private String internalZoneCode;
	/**
	 * The start time stays a String; nothing here parses or checks it.
	 */
	private String startedUtc;
	private String url;
	
	public String getSerial()
	{
		return serial;
	}
	public void setSerial(String serial)
	{
		this.serial = serial;
	}
	public boolean isParked()
	{
		return parked;
	}
	public void setParked(boolean parked)
	{
		this.parked = parked;
	}
	public String getInternalZoneCode()
	{
		return internalZoneCode;
	}
	public void setInternalZoneCode(String internalZoneCode)
	{
		this.internalZoneCode = internalZoneCode;
	}
	public String getStartedUtc()
	{
		return startedUtc;
	}
	public void setStartedUtc(String startedUtc)
	{
		this.startedUtc = startedUtc;
	}
	public String getUrl()
	{
		return url;
	}
	public void setUrl(String url)
	{
		this.url = url;
	}
}
