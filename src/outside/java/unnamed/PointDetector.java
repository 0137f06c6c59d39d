package unnamed;

import android.graphics.Point;

import androidx.annotation.NonNull;

public final class PointDetector {

    public final Point[] corners;
    public final CornerDetector detector;

    /**
     * Runs the detection once and keeps the resulting points.
     */
    public PointDetector(@NonNull CornerDetector detector) {
        this.detector = detector;
        // detect() must run before getResultPoints(). corners is fixed at construction and
        // reflects no later detection.
        detector.detect();
        corners = detector.getResultPoints();
    }

}
