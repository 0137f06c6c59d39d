package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Items must never be null; an empty list is the way to report nothing.
 */
public abstract class ItemsProvider2 {
    @NonNull
    public abstract List<LogRequestBase> getItems();
}
