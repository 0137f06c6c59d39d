/*
 * Declares the flag picker's four view references; FragmentFlagPickerBindingImpl fills them from
 * the views it maps at indexes 0 to 3, and as final fields they are never replaced afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the legacy flag picker (fragment_flag_picker): its background, close icon, title and
 * country list.
 */
public abstract class FragmentFlagPickerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView title;
    /**
     * Index 3 of the mapped views, found through R.id.rw_country_list in the subclass's id table.
     */
    @NonNull
    public final RecyclerView rwCountryList;

    public FragmentFlagPickerBinding(DataBindingComponent component, View root, LinearLayout background, ImageView closeImage, TextView title, RecyclerView rwCountryList) {
        // Passing 0 means the base watches no observable field, so no change callback ever reaches
        // this binding.
        super(component, root, 0);
        this.background = background;
        this.closeImage = closeImage;
        this.title = title;
        this.rwCountryList = rwCountryList;
    }
}
