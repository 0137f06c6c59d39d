/*
 * Reads a compound button's drawable and tint from XML attributes and applies them.
 * loadFromAttributes takes the drawable from buttonCompat first and from android:button second,
 * and sets any tint list and tint mode directly on the button. applyButtonTint separately applies
 * the tint held in this helper's fields to the mutated current drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/** Applies button drawable and tint attributes to a {@link android.widget.CompoundButton}. */
public final class CompoundButtonTintHelper {
  @NonNull public final CompoundButton button;
  public ColorStateList buttonTintList = null;
  public PorterDuff.Mode buttonTintMode = null;
  /**
   * These flags decide whether applyButtonTint touches the drawable at all; when both are false,
   * the drawable is left unchanged.
   */
  public boolean hasButtonTint = false;
  public boolean hasButtonTintMode = false;
  public boolean needsRefresh;

  public CompoundButtonTintHelper(@NonNull CompoundButton view) {
    this.button = view;
  }

  /** Applies button tint to {@link CompoundButton#getButtonDrawable()} if applicable. */
  public final void applyButtonTint() {
    Drawable buttonDrawable = this.button.getButtonDrawable();
    if (buttonDrawable != null) {
      if (this.hasButtonTint || this.hasButtonTintMode) {
        // mutate() keeps the tint from changing drawable state that is shared with other users of
        // the same resource.
        Drawable newButtonDrawable = buttonDrawable.mutate();
        if (this.hasButtonTint) {
          newButtonDrawable.setTintList(this.buttonTintList);
        }
        if (this.hasButtonTintMode) {
          newButtonDrawable.setTintMode(this.buttonTintMode);
        }
        // Brings a stateful drawable to the button's current state, so the tint for that state
        // shows at once rather than on the next state change.
        if (newButtonDrawable.isStateful()) {
          newButtonDrawable.setState(this.button.getDrawableState());
        }
        this.button.setButtonDrawable(newButtonDrawable);
      }
    }
  }

  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TintTypedAttributes attributes =
        TintTypedAttributes.obtain(
            this.button.getContext(),
            attrs,
            StyleableAttrs.CompoundButton,
            defStyleAttr);
    TypedArray typedArray = attributes.typedArray;
    // Records the attribute data on the view for layout inspection. The values below are still
    // read from typedArray.
    ViewCompat.saveAttributeDataForStyleable(
        this.button,
        this.button.getContext(),
        StyleableAttrs.CompoundButton, attrs, attributes.typedArray, defStyleAttr, 0);
    try {
      boolean buttonDrawableLoaded = false;
      if (typedArray.hasValue(StyleableAttrs.CompoundButton_buttonCompat)) {
        int resourceId =
            typedArray.getResourceId(StyleableAttrs.CompoundButton_buttonCompat, 0);
        // A resource id of 0 loads nothing, which leaves room for the platform attribute below. A
        // missing resource is caught and falls back the same way.
        if (resourceId != 0) {
          try {
            this.button.setButtonDrawable(
                PriceFormatting.loadDrawable(this.button.getContext(), resourceId));
            buttonDrawableLoaded = true;
          } catch (Resources.NotFoundException ignored) {
            // Fall back to the platform button drawable.
          }
        }
      }
      // Fall back to the platform button attribute.
      if (!buttonDrawableLoaded && typedArray.hasValue(StyleableAttrs.CompoundButton_android_button)) {
        int resourceId = typedArray.getResourceId(StyleableAttrs.CompoundButton_android_button, 0);
        if (resourceId != 0) {
          this.button.setButtonDrawable(
              PriceFormatting.loadDrawable(this.button.getContext(), resourceId));
        }
      }

      if (typedArray.hasValue(StyleableAttrs.CompoundButton_buttonTint)) {
        this.button.setButtonTintList(
            attributes.getColorStateList(StyleableAttrs.CompoundButton_buttonTint));
      }

      if (typedArray.hasValue(StyleableAttrs.CompoundButton_buttonTintMode)) {
        this.button.setButtonTintMode(
            TintModes.parseTintMode(typedArray.getInt(StyleableAttrs.CompoundButton_buttonTintMode, -1), null));
      }
    } finally {
      // Runs even when a drawable lookup throws, so the attributes are always recycled.
      attributes.recycle();
    }
  }
}
