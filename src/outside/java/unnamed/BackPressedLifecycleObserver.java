/*
 * Lifecycle observer that passes every lifecycle event it receives, together with the dispatcher
 * and activity captured at construction, to ComponentActivity.q.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressedLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public BackPressedLifecycleObserver(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.dispatcher = onBackPressedDispatcher;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void m0(LifecycleOwner p0, Lifecycle.Event event) {
        ComponentActivity.q(this.dispatcher, this.activity, p0, event);
    }
}
