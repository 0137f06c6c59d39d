/*
 * Base data binding class for a layout that holds a frame container and a toolbar view; subclasses
 * supply the binding logic while this class keeps the two views it stores.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameRecyclerHolder extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PresenterToolbarView contentBinding;

    public FrameRecyclerHolder(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, PresenterToolbarView presenterToolbarView, RecyclerView recyclerView, TextView textView) {
        // The 1 tells the binding base class to track one observable local field.
        super(bindingComponent, view, 1);
        this.container = frameLayout;
        this.contentBinding = presenterToolbarView;
    }
}
