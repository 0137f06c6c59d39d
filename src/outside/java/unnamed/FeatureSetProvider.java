/*
 * Lets subclasses expose a non-null set of event metadata features.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class FeatureSetProvider {
    @NonNull
    public abstract Set<EventMetadata> getFeatures();
}
