/*
 * Turns a Context into a view by building a binding through the supplied three-argument factory
 * and returning the binding's root view. The binding object is stored on the root as a tag, so
 * code that holds only the view can find it again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BindingInflater implements Function1 {
    public final Fragment fragment;
    public final Function3 bindingFactory;

    public BindingInflater(Fragment fragment, Function3 bindingFactory) {
        this.fragment = fragment;
        this.bindingFactory = bindingFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context it = (Context) obj;
        Fragment fragment = this.fragment;
        // Prefers the fragment's inflater when a fragment is present and falls back to one created
        // from the given context.
        LayoutInflater layoutInflater = fragment == null ? null : fragment.getLayoutInflater();
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(it);
        }
        ComponentRootProvider componentRootProviderInvoke = (ComponentRootProvider) this.bindingFactory.invoke(layoutInflater, new FrameLayout(it), Boolean.FALSE);
        View root = componentRootProviderInvoke.getRoot();
        root.setTag(BindingIds.binding_reference, componentRootProviderInvoke);
        return root;
    }
}
