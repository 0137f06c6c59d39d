package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.common.collect.ImmutableList;

public final class RouteDiscoveryHolder {
    /**
     * RouteDiscoveryPreference needs API 30. This nested class runs its initializer only when it
     * is first used, not when the outer class loads.
     */
    public static final class DefaultPreferenceHolder {
        // Builds an empty discovery preference once, when the class is loaded.
        static {
            new RouteDiscoveryPreference.Builder(ImmutableList.of(), false).build();
        }
    }

    public static final class EmptyHolder {
    }
}
