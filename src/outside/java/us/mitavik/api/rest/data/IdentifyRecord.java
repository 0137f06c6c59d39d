/*
 * Groups one InfoItem for each data set (vehicles, payment methods, favorite zones, active
 * sessions, promotions and system config), each with its own last-modified time, update flag and
 * URL, plus a user profile and suspension details. Fields start null or false, and the accessors
 * only read and write them.
 */
package us.mitavik.api.rest.data;

public class IdentifyRecord
{
	/**
	 * A null InfoItem means that entry was never set.
	 */
	private InfoItem vehicles;
	private InfoItem paymentMethods;
	private InfoItem favoriteZones;
	/**
	 * suspended starts false; the reason and message are set on their own, so either may be null
	 * whatever the flag says.
	 */
	private boolean suspended;
	private String suspendedReason;
	private String suspendedMessage;
	private InfoItem activeSessions;
	private UserProfile userProfile;
	private InfoItem promotions;
	private InfoItem systemConfig;
	
	public InfoItem getVehicles()
	{
		return vehicles;
	}

	public void setVehicles(InfoItem vehicles)
	{
		this.vehicles = vehicles;
	}

	public InfoItem getPaymentMethods()
	{
		return paymentMethods;
	}

	public void setPaymentMethods(InfoItem paymentMethods)
	{
		this.paymentMethods = paymentMethods;
	}

	public InfoItem getFavoriteZones()
	{
		return favoriteZones;
	}

	public void setFavoriteZones(InfoItem favoriteZones)
	{
		this.favoriteZones = favoriteZones;
	}

	public boolean isSuspended()
	{
		return suspended;
	}

	public void setSuspended(boolean suspended)
	{
		this.suspended = suspended;
	}

	public String getSuspendedReason()
	{
		return suspendedReason;
	}

	public void setSuspendedReason(String suspendedReason)
	{
		this.suspendedReason = suspendedReason;
	}

	public UserProfile getUserProfile()
	{
		return userProfile;
	}

	public void setUserProfile(UserProfile userProfile)
	{
		this.userProfile = userProfile;
	}

	public InfoItem getActiveSessions()
	{
		return activeSessions;
	}

	public void setActiveSessions(InfoItem activeSessions)
	{
		this.activeSessions = activeSessions;
	}

	public String getSuspendedMessage()
	{
		return suspendedMessage;
	}

	public void setSuspendedMessage(String suspendedMessage)
	{
		this.suspendedMessage = suspendedMessage;
	}

	public InfoItem getPromotions()
	{
		return this.promotions;
	}

	public void setPromotions(InfoItem promotions)
	{
		this.promotions = promotions;
	}

	public InfoItem getSystemConfig()
	{
		return systemConfig;
	}

	public void setSystemConfig(InfoItem systemConfig)
	{
		this.systemConfig = systemConfig;
	}
}
