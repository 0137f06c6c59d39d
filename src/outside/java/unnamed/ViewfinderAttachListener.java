/*
 * Attach callback for a viewfinder surface view. It binds the stored state to the view when the
 * view holds a different one, sizes the surface holder, sets its pixel format from the translucent
 * flag and marks the surface as not secure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewfinderAttachListener implements Function1 {
    public final boolean translucent;
    public final Function1<androidx.camera.viewfinder.compose.internal.b, Unit> onAttached;
    public final androidx.camera.viewfinder.compose.internal.b attachedState;

    public ViewfinderAttachListener(androidx.camera.viewfinder.compose.internal.b state,
						   Function1<androidx.camera.viewfinder.compose.internal.b, Unit> onAttachedCallback,
						   boolean hasTranslucency) {
        this.attachedState = state;
        this.onAttached = onAttachedCallback;
        this.translucent = hasTranslucency;
    }

    @Override
    public final Object invoke(Object surfaceView) {
        ViewfinderSurfaceView view = (ViewfinderSurfaceView) surfaceView;
        androidx.camera.viewfinder.compose.internal.b currentState = view.getAttachedState();
        // The check compares by reference, so a later call with the same state skips the rebinding
        // and the onAttached notification.
        if (currentState != this.attachedState) {
            // The state is linked to the view before the view takes the state, so onAttached
            // receives a state that already points at the view.
            this.attachedState.f = view;
            view.setAttachedState(this.attachedState);
            this.onAttached.invoke(this.attachedState);
        }

        long targetSize = 0L;
        // With targetSize 0, the else branch runs and the holder takes its size from layout.
        if (!DateValue.areEqual(targetSize, 0L)) {
            view.getHolder().setFixedSize((int) targetSize, (int) 0L);
        } else {
            view.getHolder().setSizeFromLayout();
        }

        // The format is picked from the translucent flag, so the holder gets one of two fixed
        // values.
        view.getHolder().setFormat(translucent ? -3 : -1);
        view.setSecure(false);

        return Unit.INSTANCE;
    }
}
