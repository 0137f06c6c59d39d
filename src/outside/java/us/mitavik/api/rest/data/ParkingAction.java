/*
 * Parking session record extending RestData: ids, space, zone, vehicle, paid minutes, stop and
 * extend flags, charging code, price detail and an optional identifier, with start, stop and
 * server-now times as ISO 8601 strings. The Date getters parse those strings on every call; the
 * UTC variants shift a time by the gap between the device-time string nowDeviceLocal and the
 * server's nowLocal. getActionType picks one of four kinds from the zone type, canStop and whether
 * an identifier is present.
 */
package us.mitavik.api.rest.data;

import java.text.ParseException;
import java.util.Date;

import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.DateFormatter;

public class ParkingAction extends RestData
{
	// These fields must be strings and are formatted like this:
	// 1970-01-06T09:20:00.000Z
	
	//obtain DeviceLocal Time 
	
	public String nowDeviceLocal;
	
	/**
	 * id and masterId together mark extensions.
	 */
	private int id;
	private String spaceNumber;
	private String startLocal;
	private String stopLocal;
	private String nowLocal;
	private int paidMinutes;
	/**
	 * Public as well as having accessors; getActionType uses it to split on-street actions.
	 */
	public boolean canStop;
	private boolean canExtend;
	private Zone zone;
	private Vehicle car;
	private String chargingCode;
	private int masterId;
	
	// amano data...
	private ParkingActionIdentifier identifier = null;
	// calculated fields...
	private Date nowLocalDate;
	private Date nowUTCDate;
	private Date startLocalDate;
	private Date startUTCDate;
	private Date stopLocalDate;
	private Date stopUTCDate;
	private PriceDetail priceDetail;
	public String getChargingCode()
	{
		return chargingCode;
	}

	public void setChargingCode(String chargingCode)
	{
		this.chargingCode = chargingCode;
	}

	public ParkingAction()
	{
		super();
		// The other fields keep Java defaults, so id and masterId both start at 0 and isExtension
		// is false.
		chargingCode = null;
	}
	
	public boolean isExtension()
	{
		// E.g. id 9 with masterId 7 is an extension; id 7 with masterId 7 is not.
		return getMasterId() != getId();
	}
	
	public ActionType getActionType()
	{
		// zone must be set, or this throws NullPointerException; "OnStreet" matches in any case,
		// and every other type falls to EVal or Amano.
		if (zone.getType().equalsIgnoreCase("OnStreet"))
		{
			return (canStop ? ActionType.StartStop : ActionType.StartDuration);
		}
		else
		{
			// not on-street: either EVal or Amano.
			if (identifier == null)
			{
				// Off-street with no identifier is EVal; with an identifier it is Amano.
				return ActionType.EVal;
			}
			else
			{
				return ActionType.Amano;
			}
		}
	}
	public enum ActionType
	{
		StartStop, StartDuration, EVal, Amano
	}

	/**
	 * Both branches parse with DateFormatter.getDateFromUTCISO8601. With isUTC the result is moved
	 * by device time minus server time: if nowDeviceLocal is 10:05 and nowLocal is 10:00, a start
	 * of 09:30 becomes 09:35. Returns null when nowLocal fails to parse, or when a ParseException
	 * is logged.
	 */
	private Date parseDate(String isoDateString, boolean isUTC)
	{
		Date d;
		try
		{
			DateFormatter formatter = new DateFormatter();
			if (isUTC)
			{
				// getNowLocalDate calls back into this method with isUTC false, so the call does
				// not loop.
				Date nowServerDate = getNowLocalDate();
				if (nowServerDate == null)
				{
					return null;
				}
				//get the device - server local time difference in milliseconds
				long DeviceDiffMilisec = formatter.getDateFromUTCISO8601(nowDeviceLocal).getTime() - nowServerDate.getTime();
								
				//add this difference to the parsed date
				long utcDateTempTime = formatter.getDateFromUTCISO8601(isoDateString).getTime() + DeviceDiffMilisec;
				d = new Date(utcDateTempTime);
			}
			else
			{
				d = formatter.getDateFromUTCISO8601(isoDateString);
			}
			
			
		}
		catch (ParseException e)
		{
			Pancake.make(DebugLogger.class).errLine(
					"Failed to parse ISO6801 date string '" + isoDateString +
					"': ParseException: " + e.getMessage());
			d = null;
		}
		
		return d;
	}
	
	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public String getSpaceNumber()
	{
		return spaceNumber;
	}
	public void setSpaceNumber(String spaceNumber)
	{
		this.spaceNumber = spaceNumber;
	}
	public String getStartLocal()
	{
		return startLocal;
	}
	public void setStartLocal(String startLocal)
	{
		this.startLocal = startLocal;
	}
	public String getStopLocal()
	{
		return stopLocal;
	}
	public void setStopLocal(String stopLocal)
	{
		this.stopLocal = stopLocal;
	}
	public String getNowLocal()
	{
		return nowLocal;
	}
	public void setNowLocal(String nowLocal)
	{
		this.nowLocal = nowLocal;
	}
	public int getPaidMinutes()
	{
		return paidMinutes;
	}
	public void setPaidMinutes(int paidMinutes)
	{
		this.paidMinutes = paidMinutes;
	}
	public boolean isCanStop()
	{
		return canStop;
	}
	public void setCanStop(boolean canStop)
	{
		this.canStop = canStop;
	}
	public boolean isCanExtend()
	{
		return canExtend;
	}
	public void setCanExtend(boolean canExtend)
	{
		this.canExtend = canExtend;
	}
	public Zone getZone()
	{
		return zone;
	}
	public void setZone(Zone zone)
	{
		this.zone = zone;
	}
	public Vehicle getCar()
	{
		return car;
	}
	public void setCar(Vehicle car)
	{
		this.car = car;
	}
	public PriceDetail getPriceDetail()
	{
		return priceDetail;
	}
	public void setPriceDetail(PriceDetail priceDetail)
	{
		this.priceDetail = priceDetail;
	}
	public Date getStartLocalDate()
	{
		return parseDate(startLocal, false);
	}
	public Date getStartUTCDate()
	{
		// The UTC getters need both nowDeviceLocal and nowLocal set.
		return parseDate(startLocal, true);
	}
	public Date getStopLocalDate()
	{
		return parseDate(stopLocal, false);
	}
	public Date getStopUTCDate()
	{
		return parseDate(stopLocal, true);
	}
	public Date getNowLocalDate()
	{
		return parseDate(nowLocal, false);
	}
	public Date getNowUTCDate()
	{
		// Returns the device's current clock time, not a value derived from nowLocal or
		// nowDeviceLocal.
		return new Date();
	}

	public int getMasterId()
	{
		return masterId;
	}

	public void setMasterId(int masterId)
	{
		this.masterId = masterId;
	}
}
