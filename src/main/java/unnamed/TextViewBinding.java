/*
 * A data binding for a two-line item that shows a welcome page section. The title goes into the
 * title view, and the text with its link-click tracker goes into the subtitle view. dirtyBits
 * tracks pending work: the 1 bit means the section variable changed, and the 2 bit means
 * everything was invalidated. Setting the variable or invalidating marks bits and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates both views
 * when either bit is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class TextViewBinding extends TwoLineViewHolder {
    public long dirtyBits;

    public TextViewBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, titleView, subtitleView);
    }

    public TextViewBinding(DataBindingComponent bindingComponent, View root) {
        // The mapped binding array holds 3 views: index 0 is the root LinearLayout, 1 is the title
        // and 2 is the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bound) {
        this(bindingComponent, root, (TextView) bound[1], (TextView) bound[2]);
        // -1 marks every bit dirty until invalidateAll below replaces the value with 2.
        dirtyBits = -1L;
        // Both text views and the root have their layout tags cleared before setRootTag and
        // invalidateAll run.
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((LinearLayout) bound[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by 2. The value still
            // falls inside the mask 3 that executeBindings checks.
            this.dirtyBits = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false to report that it is not handled here.
        if (variableId != 13) {
            return false;
        }
        binding = (WelcomePageInfoSection) variable;
        synchronized (this) {
            dirtyBits |= 1;
        }
        // 13 is the binding id of the info variable.
        notifyPropertyChanged(13);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        String text = null;
        RxBusHolder linkClickTracker = null;
        String title = null;
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            // The bits are cleared while the lock is still held, so a setVariable arriving later
            // marks them again for the next pass.
            this.dirtyBits = 0;
        }
        WelcomePageInfoSection welcomePageInfoSection = binding;
        // With a null section, title, text and tracker stay null and are passed to the views as
        // null. Example: after setVariable on a fresh binding the bits are 2 | 1 = 3, and 3 & 3 is
        // nonzero, so both views update.
        if (((3 & dirtyBits) != 0) && welcomePageInfoSection != null) {
            text = welcomePageInfoSection.text;
            linkClickTracker = welcomePageInfoSection.linkClickTracker;
            title = welcomePageInfoSection.title;
        }
        if ((dirtyBits & 3) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
            TermsAndConditionsScreenSeenEvent.setTextWithLinks(subtitleView, text, linkClickTracker);
        }
    }
}
