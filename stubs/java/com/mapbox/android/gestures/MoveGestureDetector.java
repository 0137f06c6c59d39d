// Stand-in for MoveGestureDetector of the Mapbox gestures library for Android (com.mapbox.android.gestures), which Maven
// Central does not serve: the state of one gesture that the map hands to the app's gesture listeners.
package com.mapbox.android.gestures;

public class MoveGestureDetector {
    private int pointersCount;
    private float lastDistanceX;
    private float lastDistanceY;

    /** Creates the detector state of one move gesture. */
    public MoveGestureDetector(int pointersCount, float lastDistanceX, float lastDistanceY) {
        this.pointersCount = pointersCount;
        this.lastDistanceX = lastDistanceX;
        this.lastDistanceY = lastDistanceY;
    }

    public float getLastDistanceX() {
        return lastDistanceX;
    }

    public float getLastDistanceY() {
        return lastDistanceY;
    }

    public int getPointersCount() {
        return pointersCount;
    }
}
