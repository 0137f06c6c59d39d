/*
 * Holds a username and password and, when built from them, the Base64 form of "username:password"
 * sent as Basic auth by RestRequest; equality and hashing depend only on that encoded string.
 */
package us.mitavik.api.rest.core;

import us.mitavik.tools.Base64Encoder;

public class UserCredentials
{
	private String authString = null;
	private String username = null;
	private String password = null;
	
	/**
	 * All three fields become empty strings, so getAuthString is non-null and equals and hashCode
	 * work on blank credentials.
	 */
	public UserCredentials()
	{
		// blank credentials
		this.username = "";
		this.password = "";
		this.authString = "";
	}
	
	public UserCredentials(String username, String password)
	{
		this.username = username;
		this.password = password;
		encodeAuthString(username, password);
	}
	
	private void encodeAuthString(String username, String password)
	{
		// A null username or password becomes the text "null" through concatenation; getBytes uses
		// the platform default charset.
		String packed = username + ":" + password;
		authString = Base64Encoder.encodeBytes(packed.getBytes());
	}

	/**
	 * hashCode is overridden to match, so using these as hash keys follows this
	 * equality.
	 */
	@Override
	public boolean equals(Object other)
	{
		// Two objects with the same username and password encode alike and so are equal; null or
		// any other type gives false.
		boolean result = false;
		if (other instanceof UserCredentials)
		{
			UserCredentials uc = (UserCredentials)other;
			if (uc.getAuthString().equals(getAuthString()))
			{
				result = true;
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		return getAuthString().hashCode();
	}
	
	public String getAuthString()
	{
		return authString;
	}

	public String getUsername()
	{
		return username;
	}

	public String getPassword()
	{
		return password;
	}
	
}
