/*
 * Holds one vehicle from the user's profile, with plain accessors over underscore-prefixed fields
 * and a toString that builds a short label from plate and state.
 */
package us.mitavik.api.rest.data;

/** A vehicle entry of the user's profile. */
public class Vehicle extends RestData {

	/**
	 * Public, mutable and static; its value matches the underscore that starts every instance
	 * field name below.
	 */
	public static String jsonObjectParser_FieldPrefix = "_";

	private int _vehicleId;
	private String _vrn; // license plate string
	private String _state; // state string of where the plate is from
	private String _country; // user-selected country of registration for this vehicle
	private String _description;
	private boolean _default;
	
	
	public Vehicle() {
	}
	
	
	public int getVehicleId() {
		return this._vehicleId;
	}
	
	public void setVehicleId(int vehicleId) {
		this._vehicleId = vehicleId;
	}
	
	public String getVrn() {
		return _vrn;
	}

	public void setVrn(String vrn) {
		this._vrn = vrn;
	}

	public String getState() {
		return _state;
	}
	
	public void setState(String state) {
		this._state = state;
	}
	
	public String getCountry() {
		return _country;
	}
	
	public void setCountry(String country) {
		this._country = country;
	}
	
	public String getDescription() {
		return _description;
	}
	
	public void setDescription(String desc) {
		this._description = desc;
	}
	
	public boolean isDefault() {
		return _default;
	}
	
	public void setDefault(boolean isDefault) {
		this._default = isDefault;
	}


	/**
	 * Builds "PLATE - STATE" upper-cased, with fallbacks for null or empty parts: plate "abc123"
	 * and state "ca" give "ABC123 - CA", while a null plate and empty state give "(unknown
	 * vehicle) - ??".
	 */
	public String toString() {
		String vrn = getVrn();
		String state = getState();
		
		if (vrn == null || vrn.length() <= 0) {
			vrn = "(unknown vehicle)";
		} else {
			vrn = vrn.toUpperCase();
		}

		if (state == null || state.length() <= 0) {
			state = "??";
		} else {
			state = state.toUpperCase();
		}
		
		return vrn + " - " + state;
	}
}
