/*
 * Generic interface with a single getter, getUseCase, returning a camera-core object.
 */
package unnamed;

public interface CameraUseCaseProvider<T> {
    androidx.camera.core.impl.s getUseCase();
}
