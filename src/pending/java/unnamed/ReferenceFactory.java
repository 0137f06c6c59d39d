package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Creates listener references tied to a view holder so they can be observed through the given
 * queue.
 */
public interface ReferenceFactory {
    ViewReferenceListener newReference(BaseViewHolder baseViewHolder, int id, ReferenceQueue<BaseViewHolder> referenceQueue);
}
