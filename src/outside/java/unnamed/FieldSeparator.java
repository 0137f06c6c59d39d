/*
 * Static helpers grouped with a Converter2 implementation. apply maps the list at gVar.p().b
 * through ElementMapper into an ImmutableList.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;

import net.quarotro.android.AppComponent;

public final class FieldSeparator implements Converter2 {
    /**
     * Wraps an indexed component-graph provider in ProviderCache.cached.
     */
    public static InstanceProvider cachedProvider(AppComponent component, ComponentGraph graph, int id) {
        return ProviderCache.cached(new ComponentGraph.IndexedProvider<>(component, graph, id));
    }

    /**
     * Builds prefix, first, separator, second and suffix in that order. For example, ("[", 3, 4,
     * "x", "]") yields "[3x4]".
     */
    public static StringBuilder newBuilder(String prefix, int first, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static void setDefaultProperty(PointAnnotationManager manager, String property, Double value,
            String enabledProperty) {
        // The default value is stored before the property is enabled for data-driven styling.
        manager.getDataDrivenPropertyDefaultValues$plugin_annotation_release().addProperty(property, value);
        manager.enableDataDrivenProperty(enabledProperty);
    }

    /**
     * Appends the three strings in order with no separator between them.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public Object apply(Object obj) {
        androidx.media3.exoplayer.source.g gVar = (androidx.media3.exoplayer.source.g) obj;
        // Lists.transform returns a lazy view. copyOf iterates it once, so each element is mapped
        // exactly once and the result no longer tracks the source list.
        return ImmutableList.copyOf(Lists.transform(gVar.p().b, new ElementMapper()));
    }
}
