package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value of type T.
 */
public interface Provider5<T> extends GeneratedComponentManager<T> {
    T provide();

    /**
     * Hilt's entry-point lookups (EntryPoints.get, hiltViewModel) reach the component through this.
     */
    @Override
    default T generatedComponent() {
        return provide();
    }
}
