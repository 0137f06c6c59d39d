/*
 * Declares a data-binding class for a difficulty footer. It keeps the root's container and its
 * title, subtitle and action label views as final fields, along with a public difficulty item and
 * a protected page state. Subclasses supply bindDifficulty and setState, and getState only returns
 * mState as it currently stands.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel;
import net.quarotro.android.map.find.viewmodel.footer.pages.difficulty.ParkingDifficultyFooterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DifficultyFooterViewHolder extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView actionLabel;
    /**
     * Public, and nothing here assigns it; its FooterState type is the same one bindDifficulty
     * accepts.
     */
    public ParkingDifficultyFooterViewModel.FooterState difficultyItem;
    /**
     * The footer's page state the page shows (FooterFind sets it); its difficulty goes to bindDifficulty.
     */
    protected PagesViewModel.PageState mState;

    public DifficultyFooterViewHolder(DataBindingComponent bindingComponent, View root,
                                      FrameLayout container, TextView title, TextView subtitle,
                                      TextView actionLabel) {
        // The 0 is the local field count, so this binding registers no observable fields of its
        // own to watch.
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
    }

    public abstract void bindDifficulty(ParkingDifficultyFooterViewModel.FooterState item);

    public PagesViewModel.PageState getState() {
        return this.mState;
    }

    public abstract void setState(PagesViewModel.PageState state);
}
