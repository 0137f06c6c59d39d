/*
 * Creates a component through its definition's factory inside a trace section labelled with name.
 */
package unnamed;

import android.os.Trace;

public final class TracingInterceptor implements Transformer {
    public final String name;
    public final ComponentDefinition component;

    public TracingInterceptor(String str, ComponentDefinition componentDefinition) {
        this.name = str;
        this.component = componentDefinition;
    }

    @Override
    public final Object transform(ComponentBuilder componentBuilder) {
        String str = this.name;
        ComponentDefinition componentDefinition = this.component;
        try {
            Trace.beginSection(str);
            return componentDefinition.factory.create(componentBuilder);
        } finally {
            // Ending in finally closes the section even when the factory throws, keeping begin and
            // end paired.
            Trace.endSection();
        }
    }
}
