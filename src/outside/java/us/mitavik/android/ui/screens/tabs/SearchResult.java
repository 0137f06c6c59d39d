/*
 * Carries one address search outcome back to the map tab: the found coordinates and a success flag
 * that starts true and is cleared on failure.
 */
package us.mitavik.android.ui.screens.tabs;

class SearchResult {
    public double latitude;
    public double longitude;
    public boolean success;

    final ZoneMapTab zoneMapTab;

    SearchResult(ZoneMapTab zoneMapTab) {
        this.zoneMapTab = zoneMapTab;
        success = true;
    }
}
