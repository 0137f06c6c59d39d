package us.mitavik.api.rest.data;

/** 
 * Base class for "result fragment"-type objects returned by the REST API.
 */
public class RestData {

	/**
	 * Return a human-readable version of this object's information for debugging (or "display") purposes.
	 * The default implementation returns null; derived classes may override this.
	 */
	public String getDescriptionPrintout() {
		// A null result means the type has no printout, so callers must allow for null.
		return null;
	}
}
