/*
 * Base fragment that keeps selection listeners in insertion order. Adding a listener already in
 * the set has no effect.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.f$a;

import java.util.LinkedHashSet;

public abstract class SelectorFragment<S> extends Fragment {
   public final LinkedHashSet<ResultCallback5<S>> listeners = new LinkedHashSet<>();

   public void addOnSelectionChangedListener(f$a listener) {
      this.listeners.add(listener);
   }
}
