/*
 * Holds one process-wide flag, read and written through static accessors, that records whether an
 * app shutdown has been requested.
 */
package us.mitavik.android.ui.screens.base;

public class KillAppSemaphore {

	// Variables
	
	private static boolean killRequested = false;
	
	public static boolean isKillRequested() {
		
		return killRequested;
	}
	
	public static void setKillRequested(boolean killRequested) {
		
		KillAppSemaphore.killRequested = killRequested;
	}
}
