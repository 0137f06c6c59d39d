// Stand-in for RotateGestureDetector of the Mapbox gestures library for Android (com.mapbox.android.gestures), which Maven
// Central does not serve: the state of one gesture that the map hands to the app's gesture listeners.
package com.mapbox.android.gestures;

public class RotateGestureDetector {
    private int pointersCount;
    private float deltaSinceLast;

    public RotateGestureDetector(int pointersCount, float deltaSinceLast) {
        this.pointersCount = pointersCount;
        this.deltaSinceLast = deltaSinceLast;
    }

    public float getDeltaSinceLast() {
        return deltaSinceLast;
    }

    public int getPointersCount() {
        return pointersCount;
    }
}
