/*
 * Holds a zone price answer: culture and currency strings for display, a nested PriceDetail, local
 * start and stop times kept as unparsed strings, whether parking is allowed with a reason when
 * not, and the maximum parking time. Unlike most classes here it does not extend RestData, so it
 * has no getDescriptionPrintout. TimeBlock stores one of these as its price info.
 */
package us.mitavik.api.rest.data;

public class ParkingZonePriceResponse {

	private String cultureCode;
	private String currencyName;
	private String currencySymbol;
	/**
	 * Kept as a string; nothing here converts it.
	 */
	private String canStopValue;
	/**
	 * Null until setPrice is called; getPrice returns the same PriceDetail object, not a copy.
	 */
	private PriceDetail price;
	
	private String parkingStartTimeLocal;
	private String parkingStopTimeLocal;
	/**
	 * Defaults to false, so a response whose flag was never set reads as not allowed.
	 */
	private boolean isParkingAllowed;
	private String parkingNotAllowedReason;

    /**
     * Null until setMaxParkingTime is called.
     */
    private ParkingTimeInformation maxParkingTime;

	public PriceDetail getPrice() {
		return price;
	}
	
	public String getCultureCode() {
		return this.cultureCode;
	}
	
	public void setCultureCode(String cultureCode) {
		this.cultureCode = cultureCode;
	}
	
	public String getCurrencyName() {
		return this.currencyName;
	}
	
	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}
	
	public String getCurrencySymbol() {
		return this.currencySymbol;
	}
	
	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}
	
	public String getCanStopValue() {
		return this.canStopValue;
	}
	
	public void setCanStopValue(String canStopValue) {
		this.canStopValue = canStopValue;
	}
	
	public void setPrice(PriceDetail price) {
		this.price = price;
	}

	public String getParkingStartTimeLocal() {
		return parkingStartTimeLocal;
	}

	public void setParkingStartTimeLocal(String parkingStartTimeLocal) {
		this.parkingStartTimeLocal = parkingStartTimeLocal;
	}

	public String getParkingStopTimeLocal() {
		return parkingStopTimeLocal;
	}

	public void setParkingStopTimeLocal(String parkingStopTimeLocal) {
		this.parkingStopTimeLocal = parkingStopTimeLocal;
	}

	public boolean isParkingAllowed() {
		return isParkingAllowed;
	}

	public void setParkingAllowed(boolean parkingAllowed) {
		isParkingAllowed = parkingAllowed;
	}

	public String getParkingNotAllowedReason() {
		return parkingNotAllowedReason;
	}

	public void setParkingNotAllowedReason(String parkingNotAllowedReason) {
		this.parkingNotAllowedReason = parkingNotAllowedReason;
	}

    public ParkingTimeInformation getMaxParkingTime() {
        return maxParkingTime;
    }

    public void setMaxParkingTime(ParkingTimeInformation maxParkingTime) {
        this.maxParkingTime = maxParkingTime;
    }
}
