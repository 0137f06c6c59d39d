/*
 * On every lifecycle event, passes the owner's current state to updateState instead of the event
 * itself, so the collection only ever receives states.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {

    public final ObservableCollection viewModel;

    public LifecycleStateObserver(ObservableCollection viewModelRef) {
        this.viewModel = viewModelRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        this.viewModel.updateState(owner.getLifecycle().getCurrentState());
    }
}
