/*
 * Event carrying a single sync status string, which is fixed at construction and can only be read
 * afterwards.
 */
package com.mitavik.android.client.messageevent;

public class PromotionsMessageEvent {
    private String syncStatus;

    public PromotionsMessageEvent(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getSyncStatus() {
        return syncStatus;
    }
}
