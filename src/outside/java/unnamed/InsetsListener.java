/*
 * Applies window insets to a tracker. It combines the results of e for two inset types into
 * current values and the results of f into target values. If either differs from what the tracker
 * holds, it stores both and calls onPrepare on every listener from last to first. The insets are
 * returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

public final class InsetsListener implements InsetsApplier {

	public final WindowInsetsColorTracker mView;

	public InsetsListener(WindowInsetsColorTracker tracker) {
		this.mView = tracker;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		WindowInsetsColorTracker tracker = this.mView;
		ArrayList<WindowInsetsColorTracker.InsetsAnimationListener> listeners = tracker.listeners;
		InsetsValues current = InsetsValues.combine(insets.e(WindowInsetsCompat.o.h()), insets.e(WindowInsetsCompat.o.j()));
		InsetsValues target = InsetsValues.combine(insets.f(WindowInsetsCompat.o.h()), insets.f(WindowInsetsCompat.o.j()));
		// Listeners run only when at least one of the two values changed, so repeated identical
		// insets trigger nothing.
		boolean unchanged = current.equals(tracker.currentInsets);
		if (!unchanged || !target.equals(tracker.targetInsets)) {
			tracker.currentInsets = current;
			tracker.targetInsets = target;

			// Walking backwards by index keeps the loop valid if a listener removes itself from
			// the list during onPrepare.
			for(int i = listeners.size() - 1; i >= 0; --i) {
				WindowInsetsColorTracker.InsetsAnimationListener listener = listeners.get(i);
				listener.onPrepare(current, target);
			}
		}

		return insets;
	}
}
