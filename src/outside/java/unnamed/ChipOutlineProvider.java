/*
 * Supplies a Chip's view outline from its ChipDrawable when the chip has one.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, @NonNull Outline outline) {
        ChipDrawable drawable = this.chip.e;
        if (drawable != null) {
            drawable.getOutline(outline);
            return;
        }
        // Without a drawable, the outline is left with alpha 0, so it is fully transparent.
        outline.setAlpha(0.0f);
    }
}
