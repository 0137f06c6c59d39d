/*
 * Releases the transform's layer and then sets its time to the given value.
 */
package unnamed;

public final class LayerUtils2 {

    public static void releaseAndSetTime(DrawTransform drawTransform, final long time) {
        drawTransform.getLayer().release();
        drawTransform.setTime(time);
    }

}
