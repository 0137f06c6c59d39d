package unnamed;

import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * The class names of the view models that the component injects. Only the presence of a name
 * counts; the values are all true.
 */
public final class ViewModelFactoryMap {
    public final Map<String, Boolean> keys;

    public ViewModelFactoryMap(Map<String, Boolean> keys) {
        this.keys = keys;
    }

    /**
     * The same keys as Hilt's view-model factory reads them: by class, matched on the class name.
     */
    public Map<Class<?>, Boolean> classKeys() {
        return LazyClassKeyMap.of(keys);
    }
}
