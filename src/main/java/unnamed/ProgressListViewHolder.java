/*
 * Data-binding base class that exposes a list, a progress bar and two text views as non-null final
 * fields, each set once in the constructor; subclasses add the binding behaviour.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListViewHolder extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    public ProgressListViewHolder(DataBindingComponent dataBindingComponent, View parent, RecyclerView recyclerView, ProgressBar progressBar, TextView primaryTextView, TextView secondaryTextView) {
        // The parent view becomes the binding root, and zero is passed as the count of local
        // observable fields, so no field observers are set up here.
        super(dataBindingComponent, parent, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
