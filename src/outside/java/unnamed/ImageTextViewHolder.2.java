/*
 * Data binding class for a layout with a toolbar, two images and two texts. The public constructor
 * maps seven views from the layout, clears their tags and schedules a first binding.
 * executeBindings then applies the pending dirtyFlags: value 2 wires the primary image's click to
 * a ClickHandler, and values 1 or 2 clear the secondary image and both texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextViewHolder extends ImageTextViewHolderBase implements ClickHandler.ClickCallback {
    /**
     * Pending-update bits, always read and written under this object's lock; the constructor's
     * invalidateAll sets them to 2.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickHandler primaryText;

    static {
        // The toolbar and its layout are found by id, at slots 5 and 6 of the bindings array.
        VIEW_IDS.put(ViewIds2.toolbar, 5);
        VIEW_IDS.put(ViewIds2.toolbar_layout, 6);
    }

    public ImageTextViewHolder(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of 7 views, which the private constructor unpacks by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ImageTextViewHolder(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        Toolbar toolbar = (Toolbar) bindings[5];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[6];
        // Clears the tags the binding used to find each view, so the views keep no binding data in
        // their tags.
        this.primaryImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondaryImage.setTag(null);
        this.secondaryText2.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(view);
        // The handler reports clicks on the primary image to onClick with source id 1.
        this.primaryText = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means updates raised during binding
            // queue up for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 3) != 0 && (flags & 3) != 0) {
            flags |= 4;
        }
        if ((flags & 2) != 0) {
            this.primaryImage.setOnClickListener(this.primaryText);
        }
        if ((flags & 3) != 0) {
            // Passes no drawable and false to setVisibleIfTrue for the secondary image, and null
            // text for both texts.
            this.secondaryImage.setImageDrawable(null);
            ViewVisibility.setVisibleIfTrue(this.secondaryImage, false);
            TextViewBindings.setText(this.secondaryText2, null);
            TextViewBindings.setText(this.tertiaryText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits with 2 rather than adding to them.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // The binding observes no fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(Object obj) {
        // No variables are bound, so every setVariable call reports false.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
    }
}
