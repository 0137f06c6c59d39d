/*
 * A Transformer that builds a NameValuePair from the fixed name and a value that the name provider
 * computes from a Context.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory2 implements Transformer {
    public final String name;
    public final ComponentBuilders.NameProvider nameProvider;

    public ComponentFactory2(String str, ComponentBuilders.NameProvider nameProviderResolver) {
        this.name = str;
        this.nameProvider = nameProviderResolver;
    }

    @Override
    public final Object transform(ComponentBuilder container) {
        // The Context is fetched from the given ComponentBuilder on every transform call, so each
        // container's own Context reaches the provider.
        Context context = container.get(Context.class);
        return new NameValuePair(this.name, this.nameProvider.getName(context));
    }
}
