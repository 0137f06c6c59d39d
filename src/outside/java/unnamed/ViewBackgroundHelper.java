/*
 * Keeps a view's background tint in step with two sources: an internal tint looked up from the
 * background resource through DrawableTintManager, and a support tint set through the public
 * setters. Each setter ends in applyBackgroundTint, which chooses the config to apply to the
 * current background drawable against the view's drawable state. loadFromAttributes reads the
 * background, tint and tint mode from XML and recycles the attributes in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class ViewBackgroundHelper {
    /**
     * -1 means no background resource; reset restores it.
     */
    public int backgroundResId = -1;
    /**
     * Internal tint taken from the background resource; null when that resource has no tint list.
     */
    public TintConfig backgroundTint;
    public final DrawableTintManager drawableManager;
    @NonNull
    public final View view;
    /**
     * Explicit tint from setBackgroundTintList or setBackgroundTintMode; once created it is only
     * updated, never set back to null.
     */
    public TintConfig supportBackgroundTint;
    /**
     * Scratch config reused by applyBackgroundTint so that each pass avoids a new allocation.
     */
    public TintConfig tmpInfo;

    public ViewBackgroundHelper(@NonNull View view) {
        this.view = view;
        this.drawableManager = DrawableTintManager.getInstance();
    }

    /**
     * A non-null list reuses or creates the internal config and marks it with hasTintMode; null
     * drops the internal tint. In both cases the tint is applied at once.
     */
    public final void setInternalBackgroundTint(ColorStateList tintList) {
        if (tintList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintConfig();
            }
            TintConfig tintInfo = this.backgroundTint;
            tintInfo.tintList = tintList;
            tintInfo.hasTintMode = true;
        } else {
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    public final void applyBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            // Values from ViewCompat.l and ViewCompat.m are consulted only when an internal tint
            // exists, and tmpInfo is reset first so stale flags from an earlier pass cannot leak
            // in.
            if (this.backgroundTint != null) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintConfig();
                }
                TintConfig tintInfo = this.tmpInfo;
                tintInfo.tintList = null;
                tintInfo.hasTintMode = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintList = false;
                ColorStateList tintList = ViewCompat.l(view);
                if (tintList != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewCompat.m(view);
                if (tintMode != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintMode = tintMode;
                }
                // Example: an internal tint is set but neither lookup returns a value, so both
                // flags stay false and control falls through to the support tint, or failing that
                // to the internal tint.
                if (tintInfo.hasTintMode || tintInfo.hasTintList) {
                    DrawableTintManager.applyTint(background, tintInfo, view.getDrawableState());
                    return;
                }
            }
            // The explicit support tint outranks the internal tint whenever both are set.
            TintConfig tintInfo3 = this.supportBackgroundTint;
            if (tintInfo3 != null) {
                DrawableTintManager.applyTint(background, tintInfo3, view.getDrawableState());
                return;
            }
            TintConfig tintInfo4 = this.backgroundTint;
            if (tintInfo4 != null) {
                DrawableTintManager.applyTint(background, tintInfo4, view.getDrawableState());
            }
        }
    }

    public final ColorStateList getSupportBackgroundTintList() {
        TintConfig tintInfo = this.supportBackgroundTint;
        if (tintInfo != null) {
            return tintInfo.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        TintConfig tintInfo = this.supportBackgroundTint;
        if (tintInfo != null) {
            return tintInfo.tintMode;
        }
        return null;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = this.view;
        StyledAttributes attributes = StyledAttributes.obtain(view.getContext(), attributeSet, Styleable.ViewBackgroundHelper, i);
        TypedArray typedArray = attributes.typedArray;
        View view2 = this.view;
        ViewCompat.c0(view2, view2.getContext(), Styleable.ViewBackgroundHelper, attributeSet, attributes.typedArray, i, 0);
        try {
            int backgroundIndex = Styleable.ViewBackgroundHelper_android_background;
            if (typedArray.hasValue(backgroundIndex)) {
                // A background attribute that is not a resource reads as -1.
                this.backgroundResId = typedArray.getResourceId(backgroundIndex, -1);
                DrawableTintManager manager = this.drawableManager;
                Context context = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList tintList;
                // The tint lookup runs under the manager's monitor, as it does in
                // setBackgroundResource.
                synchronized (manager) {
                    tintList = manager.resourceManager.getTintList(context, resId);
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            int tintIndex = Styleable.ViewBackgroundHelper_backgroundTint;
            if (typedArray.hasValue(tintIndex)) {
                ViewCompat.h0(view, attributes.getColorStateList(tintIndex));
            }
            int tintModeIndex = Styleable.ViewBackgroundHelper_backgroundTintMode;
            if (typedArray.hasValue(tintModeIndex)) {
                // A missing value reads as -1 and is handed to TintModes.parse with null as its
                // fallback.
                ViewCompat.i0(view, TintModes.parse(typedArray.getInt(tintModeIndex, -1), (PorterDuff.Mode) null));
            }
        } finally {
            attributes.recycle();
        }
    }

    public final void reset() {
        this.backgroundResId = -1;
        setInternalBackgroundTint((ColorStateList) null);
        applyBackgroundTint();
    }

    /**
     * An ID whose resource has no tint list clears the internal tint, because the null lookup
     * result goes straight to setInternalBackgroundTint.
     */
    public final void setBackgroundResource(int i) {
        this.backgroundResId = i;
        DrawableTintManager manager = this.drawableManager;
        ColorStateList tintList;
        if (manager != null) {
            Context context = this.view.getContext();
            synchronized (manager) {
                tintList = manager.resourceManager.getTintList(context, i);
            }
        } else {
            tintList = null;
        }
        setInternalBackgroundTint(tintList);
        applyBackgroundTint();
    }

    /**
     * A null list is stored as it is, with hasTintMode still true, so the support config keeps
     * priority over the internal tint.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintConfig();
        }
        TintConfig tintInfo = this.supportBackgroundTint;
        tintInfo.tintList = colorStateList;
        tintInfo.hasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * Sets only the mode and hasTintList; any list set earlier is kept.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintConfig();
        }
        TintConfig tintInfo = this.supportBackgroundTint;
        tintInfo.tintMode = mode;
        tintInfo.hasTintList = true;
        applyBackgroundTint();
    }
}
