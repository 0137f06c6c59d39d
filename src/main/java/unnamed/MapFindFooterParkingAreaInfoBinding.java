/*
 * Holds the find map parking area info footer page's views, each handed in once by the
 * constructor, and the page state they show. getState only returns mState, so it reports a state
 * only after a subclass's setState has written that field.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel;

/**
 * Binding for the map find parking area info footer page: three texts and a progress bar.
 */
public abstract class MapFindFooterParkingAreaInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * The footer's page state the page shows (FooterFind sets it); null until set.
     */
    @Nullable
    protected PagesViewModel.PageState mState;

    public MapFindFooterParkingAreaInfoBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootContainer,
                                               ProgressBar progressBar, TextView detailView, TextView titleView, TextView subtitleView) {
        // The 0 is the count of local observable fields the base binding tracks for this layout.
        super(bindingComponent, view, 0);
        this.rootContainer = rootContainer;
        this.progressBar = progressBar;
        this.detailView = detailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    public PagesViewModel.PageState getState() {
        return this.mState;
    }

    /**
     * Left to the concrete binding, which decides how the state reaches the views.
     */
    public abstract void setState(@Nullable PagesViewModel.PageState state);
}
