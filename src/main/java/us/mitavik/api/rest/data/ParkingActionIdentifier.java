/*
 * RestData holder pairing an identity type string with a number, both null until set; the
 * accessors keep the field's spelling indentityType.
 */
package us.mitavik.api.rest.data;

public class ParkingActionIdentifier extends RestData
{
	private String indentityType = null;
	private String number = null;

	public String getIndentityType()
	{
		return indentityType;
	}

	public void setIndentityType(String indentityType)
	{
		this.indentityType = indentityType;
	}

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}
	
	
}
