/*
 * Runnable that hands a list of captures to the camera's G method and then calls release on the
 * camera's h owner. The finally block makes the release run even when G throws.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraImpl;

import java.util.ArrayList;

public final class Camera2SubmitTask implements Runnable {
  public final Camera2CameraImpl camera;
  public final ArrayList captures;

  public Camera2SubmitTask(Camera2CameraImpl camera, ArrayList captures) {
    this.camera = camera;
    this.captures = captures;
  }

  @Override
  public final void run() {
    ArrayList captures = this.captures;
    Camera2CameraImpl camera = this.camera;
    ViewModelOwner owner = camera.h;

    try {
      camera.G(captures);
    } finally {
      owner.release();
    }
  }
}
