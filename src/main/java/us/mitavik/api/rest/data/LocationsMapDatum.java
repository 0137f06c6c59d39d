/*
 * Map point for a location: state name and abbreviation, city, coordinates and a coming-soon flag,
 * all stored as strings. The numeric and boolean accessors convert on the way in and out, so text
 * that is not a number reads back as 0, and anything but "1" reads as not coming soon.
 */
package us.mitavik.api.rest.data;

public class LocationsMapDatum extends RestData
{
	/**
	 * Each field starts as the text "null", not a Java null.
	 */
	private String state_name = "null";
	private String state_abbr = "null";
	private String city = "null";
	private String latitude = "null";
	private String longitude = "null";
	private String coming_soon = "null"; // kept as a String; "1" means coming soon.

	public LocationsMapDatum()
	{
		super();
	}
	
	public String getStateName()
	{
		return state_name;
	}

	public void setStateName(String state_name)
	{
		this.state_name = state_name;
	}

	public String getStateAbbreviation()
	{
		return state_abbr;
	}

	public void setStateAbbreviation(String state_abbr)
	{
		this.state_abbr = state_abbr;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}
	
	public double getLatitude()
	{
		double value = 0;
		// Text that does not parse, including the initial "null", leaves value at 0.
		try {
		  value = Double.parseDouble(latitude);
		} catch (NumberFormatException e) {}
		
		return value;
	}

	public void setLatitude(double latitude)
	{
		// Stored as decimal text, e.g. 12.5 becomes "12.5", which getLatitude parses back.
		this.latitude = "" + latitude;
	}

	public double getLongitude()
	{
		double value = 0;
		try {
			value = Double.parseDouble(longitude);
	    } catch (NumberFormatException e) {}
		
		return value;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = "" + longitude;
	}

	public boolean isComingSoon()
	{
		return coming_soon.equals("1");
	}

	public void setComingSoon(boolean coming_soon)
	{
		// Only "1" reads as true in isComingSoon, so false is stored as "0".
		this.coming_soon = coming_soon ? "1" : "0";
	}	
}
