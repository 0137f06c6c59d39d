/*
 * Creates a ViewReferenceListener for a data binding, an id and a reference queue of bindings.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import androidx.databinding.ViewDataBinding;

public interface ReferenceFactory {
    ViewReferenceListener newReference(ViewDataBinding baseViewHolder, int id, ReferenceQueue<ViewDataBinding> referenceQueue);
}
