/*
 * Describes one block of parking time: its name, type, quantity, minimum, maximum and increment in
 * a unit given as text, a fixed flag, a local max stop time string and the price response for it.
 * The minute methods turn quantity, minimum or maximum into minutes by first mapping the unit text
 * to a UNIT_ code. timeBlockUnit must be set before any of them, and timeBlockType before
 * isConsecutive.
 */
package us.mitavik.api.rest.data;

public class TimeBlock {

	private String name;
	private String timeBlockType;
	private int quantity;
	private int incrementValue;
	private String maxStopTimeLocal;
	private int minimumValue;
	private int maximumValue;
	private String timeBlockUnit;

	private boolean isFixed;
	private ParkingZonePriceResponse priceInfo;
	
	
	public final static transient int UNIT_MINUTES = 0;
	public final static transient int UNIT_HOURS = 1;
	public final static transient int UNIT_DAYS = 2;
	public final static transient int UNIT_UNKNOWN = -1;
	
	
	public TimeBlock() {
	}
	
	public int getMaximumValue() {
		return maximumValue;
	}
	
	public void setMaximumValue(int maximumValue) {
		this.maximumValue = maximumValue;
	}
	
	public int getMinimumValue() {
		return minimumValue;
	}
	
	public int getMinimumMinutes() {
		return getMinutesOf(getMinimumValue());
	}
	
	public int getMaximumMinutes() {
		return getMinutesOf(getMaximumValue());
	}
	
	public void setMinimumValue(int minimumValue) {
		this.minimumValue = minimumValue;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getTimeBlockType() {
		return timeBlockType;
	}

	/**
	 * Case-insensitive, so "Consecutive" also matches; timeBlockType must be non-null.
	 */
	public boolean isConsecutive() {
		return timeBlockType.equalsIgnoreCase("consecutive");
	}
	
	public void setTimeBlockType(String timeBlockType) {
		this.timeBlockType = timeBlockType;
	}

	public String getTimeBlockUnit() {
		return timeBlockUnit;
	}
	
	/** Parses this object's timeBlockUnit into a more machine-friendly code (like "UNIT_HOURS" vs "hours", etc). */
	public int getTimeBlockUnitCode() {
		// Accepts singular or plural in any case, so "Hours" gives UNIT_HOURS; any other text
		// gives UNIT_UNKNOWN, and a null unit throws here.
		if (timeBlockUnit.equalsIgnoreCase("minute") ||
				timeBlockUnit.equalsIgnoreCase("minutes")) {
			return UNIT_MINUTES;
		} else if (timeBlockUnit.equalsIgnoreCase("hour") ||
				timeBlockUnit.equalsIgnoreCase("hours")) {
			return UNIT_HOURS;
		} else if (timeBlockUnit.equalsIgnoreCase("day") ||
				timeBlockUnit.equalsIgnoreCase("days")) {
			return UNIT_DAYS;
		} else {
			return UNIT_UNKNOWN;
		}
	}

	public void setTimeBlockUnit(String unit) {
		this.timeBlockUnit = unit;
	}
	
	public int getQuantity() {
		return quantity;
	}
	
	/**
	 * Quantity is converted with the same rule as minimum and maximum; incrementValue is never
	 * converted.
	 */
	public int getTotalMinutes() {
		return getMinutesOf(getQuantity());
	}
	
	/**
	 * Scales by the unit code: 2 hours give 120, 3 days give 3*1440 = 4320, minutes pass
	 * unchanged, and an unknown unit returns -1 whatever the input.
	 */
	private int getMinutesOf(int val) {
		if (getTimeBlockUnitCode() == UNIT_MINUTES) {
			// nothing to do
		} else if (getTimeBlockUnitCode() == UNIT_HOURS) {
			val *= 60;
		} else if (getTimeBlockUnitCode() == UNIT_DAYS) {
			val *= 60*24;
		} else {
			val = -1; // this shouldn't happen (but just in case)
		}
		
		return val;
	}

	/** Sets this object's block quantity, in native (existing) units. */
	public void setQuantity(int qty) {
		this.quantity = qty;
	}

	public boolean isFixed() {
		return isFixed;
	}

	public void setFixed(boolean fixed) {
		isFixed = fixed;
	}
	
	/**
	 * Returns the whole ParkingZonePriceResponse, not the PriceDetail inside it; call getPrice on
	 * it for that.
	 */
	public ParkingZonePriceResponse getPriceDetail() {
		return priceInfo;
	}

	public void setPriceDetail(ParkingZonePriceResponse priceInfo) {
		this.priceInfo = priceInfo;
	}
	
	/** In the corporate system's local time. */
	public String getMaxStopTime() {
		return maxStopTimeLocal;
	}

	/** Sets the system's local time at which this tb's end (i.e. max stop time) would occur. */
	public void setMaxStopTime(String maxStopTime) {
		this.maxStopTimeLocal = maxStopTime;
	}

	public int getIncrementValue() {
		return incrementValue;
	}

	public void setIncrementValue(int increment) {
		this.incrementValue = increment;
	}
}
