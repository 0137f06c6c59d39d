/*
 * Callback pair: one call per frame with a timestamp and view matrix, and a release hook.
 */
package unnamed;

public interface FrameListener {
  void onFrame(long timestamp, float[] viewMatrix);

  void release();
}
