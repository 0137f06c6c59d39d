/*
 * Event holding one MapItem given at construction. setFilteredZones replaces the held MapItem, and
 * getMapItem returns whichever item is current.
 */
package com.mitavik.android.client.messageevent;

import com.mitavik.android.client.utils.MapItem;

public class DemandMapItemMessageEvent {
    private MapItem mapItem;

    public DemandMapItemMessageEvent(MapItem mapItem) {
        this.mapItem = mapItem;
    }

    public MapItem getMapItem() {
        return mapItem;
    }

    public void setFilteredZones(MapItem mapItem) {
        this.mapItem = mapItem;
    }
}
