package unnamed;

import net.quarotro.android.AppComponent;

/**
 * Holds the app component and the view model module in final fields.
 */
public final class DependencyPair {
    public final AppComponent first;
    public final ViewModelProviderModule second;

    public DependencyPair(AppComponent first, ViewModelProviderModule second) {
        this.first = first;
        this.second = second;
    }
}
