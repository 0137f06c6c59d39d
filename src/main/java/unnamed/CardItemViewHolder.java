/*
 * Data-binding base for a layout holding three text views. inflate builds an instance from the
 * mfv_fragment_no_cars layout using the default binding component. A subclass must supply
 * bindState.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemViewHolder extends ViewDataBinding {
    public static final int DEFAULT_STYLE;
    public MfvViewModel3 pendingState;
    
    @NonNull
    public final TextView titleView;
    
    @NonNull
    public final TextView subtitleView;
    
    @NonNull
    public final TextView captionView;

    static {
        DEFAULT_STYLE = 0;
    }

    public CardItemViewHolder(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
        // The trailing 0 is the local field observer count handed to ViewDataBinding.
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
    }

    @NonNull
    public static CardItemViewHolder inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is returned directly as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mfv_fragment_no_cars, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void bindState(MfvViewModel3 mfvViewModel3);
}
