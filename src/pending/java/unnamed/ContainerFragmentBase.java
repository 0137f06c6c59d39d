package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * View holder base exposing the frame that hosts the content.
 */
public abstract class ContainerFragmentBase extends BaseViewHolder {

    @NonNull
    public final FrameLayout container;

    public ContainerFragmentBase(BindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        // The third argument to super is always 0 here.
        super(bindingComponent, view, 0);
        this.container = frameLayout;
    }
}
