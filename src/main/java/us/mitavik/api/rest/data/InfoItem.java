/*
 * Bean holding a last-modified UTC timestamp string, an allowsUpdates flag and a URL, with plain
 * accessors and no parsing.
 */
package us.mitavik.api.rest.data;

public class InfoItem
{
	private String lastModifiedUtc = null;
	private boolean allowsUpdates = false;
	private String url = null;
	
	/**
	 * The accessors spell it LastModifiedUTC while the field is lastModifiedUtc; both read and
	 * write the same value.
	 */
	public String getLastModifiedUTC()
	{
		return lastModifiedUtc;
	}
	
	public void setLastModifiedUTC(String lastModifiedUTC)
	{
		this.lastModifiedUtc = lastModifiedUTC;
	}
	
	public boolean isAllowsUpdates()
	{
		return allowsUpdates;
	}
	
	public void setAllowsUpdates(boolean allowsUpdates)
	{
		this.allowsUpdates = allowsUpdates;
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
