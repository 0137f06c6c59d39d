/*
 * Builds ComponentSpec entries that provide NamedValue. One entry wraps a fixed name-value pair in
 * a constant factory. The other declares a Context dependency and hands the name and a
 * ContextNameSource to its factory.
 */
package unnamed;

import android.content.Context;

public final class ComponentBuilders {

    /**
     * Yields a name from a Context; the type parameter T does not appear in the method.
     */
    public interface ContextNameSource<T> {
        String getName(Context context);
    }

    public static ComponentSpec<?> createValueComponent(String name, String value) {
        NameValuePair pair = new NameValuePair(name, value);
        ComponentSpec.Builder builder = ComponentSpec.builder(NamedValue.class);
        builder.kind = 1;
        builder.factory = new ConstantFactory(pair);
        return builder.build();
    }

    public static ComponentSpec<?> createContextComponent(String name, ContextNameSource<Context> nameSource) {
        ComponentSpec.Builder builder = ComponentSpec.builder(NamedValue.class);
        builder.kind = 1;
        // Lists Context as a dependency of this spec, which the constant-value builder does not
        // need.
        builder.add(DependencySpec.of(Context.class));
        builder.factory = new ComponentFactory2(name, nameSource);
        return builder.build();
    }
}
