/*
 * Bean describing parking conditions: whether parking is allowed and why not, start-duration and
 * pay-by-space modes, space validation, time blocks, zone payment options, maximum parking time,
 * and local start and maximum stop times. Values are held as given, times as strings, with no
 * parsing or checks.
 */
package us.mitavik.api.rest.data;

import java.util.ArrayList;

public class ParkInfo
{
	/**
	 * Boolean fields carry an is prefix, but the setters drop it (setStartDuration,
	 * setParkingAllowed and so on), so under JavaBean rules the properties are startDuration,
	 * parkingAllowed, payBySpace and requireSpaceValidation.
	 */
	private boolean isStartDuration;
	private boolean isParkingAllowed;
	private String parkingNotAllowedReason;
	private boolean isPayBySpace;
	/**
	 * Null until set, so callers must handle a missing list as well as an empty one; the setter
	 * keeps the caller's list itself.
	 */
	private ArrayList<TimeBlock> timeBlocks = null;
	private ZonePaymentOptions paymentOptions = null;
	private ParkingTimeInformation maxParkingTime = null;
	/**
	 * Both local times stay strings and are left for the caller to parse.
	 */
	private String startTimeLocal = null;
	private boolean isRequireSpaceValidation = false;
	private String maxStopTimeLocal = null;

	public boolean isStartDuration()
	{
		return isStartDuration;
	}

	public void setStartDuration(boolean startDuration)
	{
		isStartDuration = startDuration;
	}

	public boolean isParkingAllowed()
	{
		return isParkingAllowed;
	}

	public void setParkingAllowed(boolean parkingAllowed)
	{
		isParkingAllowed = parkingAllowed;
	}

	public String getParkingNotAllowedReason()
	{
		return parkingNotAllowedReason;
	}

	public void setParkingNotAllowedReason(String parkingNotAllowedReason)
	{
		this.parkingNotAllowedReason = parkingNotAllowedReason;
	}

	public boolean isPayBySpace()
	{
		return isPayBySpace;
	}

	public void setPayBySpace(boolean payBySpace)
	{
		isPayBySpace = payBySpace;
	}

	public ArrayList<TimeBlock> getTimeBlocks()
	{
		return timeBlocks;
	}

	public void setTimeBlocks(ArrayList<TimeBlock> timeBlocks)
	{
		this.timeBlocks = timeBlocks;
	}

	public ZonePaymentOptions getPaymentOptions()
	{
		return paymentOptions;
	}

	public void setPaymentOptions(ZonePaymentOptions paymentOptions)
	{
		this.paymentOptions = paymentOptions;
	}

	public ParkingTimeInformation getMaxParkingTime()
	{
		return maxParkingTime;
	}

	public void setMaxParkingTime(ParkingTimeInformation maxParkingTime)
	{
		this.maxParkingTime = maxParkingTime;
	}

	public String getStartTimeLocal()
	{
		return startTimeLocal;
	}

	public void setStartTimeLocal(String startTimeLocal)
	{
		this.startTimeLocal = startTimeLocal;
	}

	public boolean isRequireSpaceValidation()
	{
		return isRequireSpaceValidation;
	}

	public void setRequireSpaceValidation(boolean requireSpaceValidation)
	{
		isRequireSpaceValidation = requireSpaceValidation;
	}

	public String getMaxStopTimeLocal()
	{
		return maxStopTimeLocal;
	}

	public void setMaxStopTimeLocal(String maxStopTimeLocal)
	{
		this.maxStopTimeLocal = maxStopTimeLocal;
	}
}
