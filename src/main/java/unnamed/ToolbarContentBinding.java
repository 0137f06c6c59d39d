/*
 * Data binding for a layout with a toolbar, a scroll area and a fragment container. Its only
 * active binding wires the back button to post a back-press state to the message-center view
 * model. The constructor maps views from the inflated tree, then invalidateAll sets the listener
 * bit and requests a rebind. executeBindings later consumes the dirty bits under the object's
 * lock, and bind stores the view model and sets a separate bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;

public final class ToolbarContentBinding extends FragmentMessageCenterBinding implements IndexClickListener.IndexCallback {
    /**
     * Maps layout ids of views without binding expressions to their slots, 2 to 7, in the array
     * that mapBindings fills; slots 0 and 1 go to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a newly bound view model and bit 0x2 marks that the click listener must be
     * attached; the starting -1 has every bit set until invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final IndexClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_text, 4);
        sViewsWithIds.put(R.id.sv_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fragment_content_cards, 7);
    }

    public ToolbarContentBinding(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, ToolbarContentBinding.sViewsWithIds));
    }

    private ToolbarContentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout)array[0], (ImageView)array[1]);
        final FragmentContainerView fragmentContainerView = (FragmentContainerView)array[7];
        final ScrollView scrollView = (ScrollView)array[5];
        final Toolbar toolbar = (Toolbar)array[2];
        final RelativeLayout relativeLayout = (RelativeLayout)array[3];
        final TextView textView = (TextView)array[4];
        final TextView titleView = (TextView)array[6];
        // Tags on the mapped views are reset once mapBindings has located them, and the root then
        // receives this binding's tag.
        this.container.setTag(null);
        this.backButton.setTag(null);
        this.setRootTag(view);
        this.clickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onIndexClick(final int n) {
        final MessageCenterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getButtonPressState().setValueFromBackground(ButtonPressState.BackPressedState.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared together under the lock, so a bind that runs concurrently
        // re-marks its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object viewModel) {
        this.bind((MessageCenterViewModel)viewModel);
        return true;
    }

    @Override
    public final void bind(final MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }
}
