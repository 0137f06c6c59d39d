// Stand-in for StandardScaleGestureDetector of the Mapbox gestures library for Android (com.mapbox.android.gestures), which Maven
// Central does not serve: the state of one gesture that the map hands to the app's gesture listeners.
package com.mapbox.android.gestures;

public class StandardScaleGestureDetector {
    private int pointersCount;
    private float scaleFactor;

    public StandardScaleGestureDetector(int pointersCount, float scaleFactor) {
        this.pointersCount = pointersCount;
        this.scaleFactor = scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getPointersCount() {
        return pointersCount;
    }
}
