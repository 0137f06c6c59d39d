package us.mitavik.android.ui.screens.base;

/**
 * Process-wide holder for values the debug screen sets; getInstance creates it lazily.
 */
public class DebugOverrideData {

	private static DebugOverrideData data = null;
	
	public String buildTargetOverride = null;
	/**
	 * Zero coordinates mean no override is set.
	 */
	public double latitudeOverride = 0.0;
	public double longitudeOverride = 0.0;
	
	// Constructor is private, to force use of the singleton accessor.
	private DebugOverrideData() {
		
	}
	
	// Check if an instance already exists.
	public static boolean isPresent() {
		
		return data != null;
	}
	
	// Get (or make) an instance.
	public static DebugOverrideData getInstance() {

		if(data == null) {
			
			data = new DebugOverrideData();
		}
		
		return data;
	}
}
