/*
 * Data-binding base for a layout that holds a list view and a presenter toolbar view. Subclasses
 * implement bindSelection to bind a titled item; the public selection field is not set here.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;

public abstract class ListViewHolderBase extends ViewDataBinding {
    @NonNull
    public final PresenterToolbarView adapter;
    @NonNull
    public final ListView listView;
    public BaseDeeplinkFragment.Titled selection;

    public ListViewHolderBase(DataBindingComponent bindingComponent, View view, ListView listView, PresenterToolbarView presenterToolbarView) {
        // The 1 is passed to ViewDataBinding as the count of local observable fields this binding
        // tracks.
        super(bindingComponent, view, 1);
        this.listView = listView;
        this.adapter = presenterToolbarView;
    }

    public abstract void bindSelection(BaseDeeplinkFragment.Titled titled);
}
