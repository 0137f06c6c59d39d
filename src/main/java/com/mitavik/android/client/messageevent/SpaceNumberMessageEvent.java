/*
 * Event carrying one integer space number, which is set in the constructor and has no setter.
 */
package com.mitavik.android.client.messageevent;

public class SpaceNumberMessageEvent {
    private int spaceNumber;


    public SpaceNumberMessageEvent(int spaceNumber) {
        this.spaceNumber = spaceNumber;
    }

    public int getSpaceNumber() {
        return spaceNumber;
    }
}
