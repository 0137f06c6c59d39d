package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class TextViewBinding extends BindingBase {
    public long dirtyBits;

    public TextViewBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView textView) {
        super(bindingComponent, root, titleView, textView);
    }

    /**
     * Marks everything dirty and asks for a rebind.
     */
    @Override
    public final void j() {
        synchronized (this) {
            // Bit 1 marks the variable changed; bit 2 a full rebind.
            this.dirtyBits = 2;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyBits != 0;
        }
    }

    @Override
    public final boolean s(Object variable) {
        // Sets the variable, then flags bit 1 so the next pass rereads it.
        info = (WelcomePageInfoSection) variable;
        synchronized (this) {
            dirtyBits |= 1;
        }
        // 13 is the binding id of the info variable.
        d(13);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Observes no fields, so nothing causes a rebind this way.
        return false;
    }

    @Override
    public final void e() {
        long dirtyBits;
        String text = null;
        RxBusHolder linkClickTracker = null;
        String title = null;
        synchronized (this) {
            // Reads and clears the flags while locked so a change during binding schedules another
            // pass.
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
        WelcomePageInfoSection welcomePageInfoSection = info;
        // A null section leaves the text null, so the views are cleared.
        if (((3 & dirtyBits) != 0) && welcomePageInfoSection != null) {
            text = welcomePageInfoSection.text;
            linkClickTracker = welcomePageInfoSection.linkClickTracker;
            title = welcomePageInfoSection.title;
        }
        if ((dirtyBits & 3) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
            TermsAndConditionsScreenSeenEvent.setTextWithLinks(textView, text, linkClickTracker);
        }
    }
}
