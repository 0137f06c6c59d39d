/*
 * Connects a TextView to an EmojiViewHelper built for it. loadFromAttributes reads the
 * emojiCompatEnabled style attribute and passes it on to the helper; the filter and enable calls
 * delegate to the helper's inner helper object.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class EmojiTextViewHelper2 {

    @NonNull
    public final EmojiViewHelper emojiHelper;

    @NonNull
    public final TextView textView;

    public EmojiTextViewHelper2(@NonNull TextView textView) {
        this.textView = textView;
        this.emojiHelper = new EmojiViewHelper(textView);
    }

    @NonNull
    public final InputFilter[] processFilters(@NonNull InputFilter[] inputFilters) {
        return this.emojiHelper.helper.getFilters(inputFilters);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean z;
        // Reads the AppCompatTextView styleable with the given default style attribute and no
        // default style resource.
        TypedArray typedArray = this.textView.getContext().obtainStyledAttributes(attributeSet, AppCompatStyleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (typedArray.hasValue(AppCompatStyleable.AppCompatTextView_emojiCompatEnabled)) {
                z = typedArray.getBoolean(AppCompatStyleable.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                // When the attribute is absent, emoji support stays enabled.
                z = true;
            }
        } finally {
            // The array is recycled in finally, so it is released even if reading the boolean
            // throws.
            typedArray.recycle();
        }
        // Runs after recycling; the value has already been copied into the local.
        setEmojiEnabled(z);
    }

    public final void setEnabled(boolean z) {
        this.emojiHelper.helper.setEnabled(z);
    }

    public final void setEmojiEnabled(boolean z) {
        this.emojiHelper.helper.setEmojiEnabled(z);
    }
}
