/*
 * Holds an immutable, non-empty list of camera capture stages and returns it from getUseCases.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStageHolder implements UseCaseSupplier {
    public final List<androidx.camera.core.impl.l> captureStages;

    public CaptureStageHolder(List<androidx.camera.core.impl.l> captureStages) {
        // Null and empty lists are both rejected, so getUseCases always returns at least one
        // stage.
        if (captureStages == null || captureStages.isEmpty()) {
            throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
        }
        // The list is copied before it is wrapped, so later changes to the caller's list are not
        // seen here.
        this.captureStages = Collections.unmodifiableList(new ArrayList<>(captureStages));
    }

    @Override
    public final List<androidx.camera.core.impl.l> getUseCases() {
        return this.captureStages;
    }
}
