/*
 * Carries one search result from the background geocoding task to its completion handler on the UI
 * thread.
 */
package us.mitavik.android.ui.screens.debug;

class SearchData {

	// Fields
	final DebugOptionsActivity activity;
	public double latitude;
	public double longitude;
	public boolean success;
	
	// Constructor
	SearchData(DebugOptionsActivity activity) {
		
		this.activity = activity;
		success = true;
	}
}
