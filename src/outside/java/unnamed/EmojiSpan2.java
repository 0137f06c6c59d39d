/*
 * Draws one emoji glyph for its span range. It picks a paint, fills the background when that paint
 * has a bgColor, then draws the glyph's chars with the repository typeface. Other overlapping
 * character styles are applied to a cached TextPaint copy rather than to the caller's paint.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public final class EmojiSpan2 extends EmojiSpan {
    public TextPaint workPaint;

    public EmojiSpan2(EmojiMetadata metadata) {
        super(metadata);
    }

    @Override
    public final void draw(@NonNull Canvas canvas, @SuppressLint("UnknownNullness") CharSequence charSequence,
                           int start, int end, float x, int top, int y, int bottom, @NonNull Paint defaultPaint) {
        TextPaint textPaint = null;

        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] spans = (CharacterStyle[]) spanned.getSpans(start, end, CharacterStyle.class);

            // No other span styles the range, so the incoming paint is used as is when it is a
            // TextPaint; a plain Paint leaves textPaint null.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (defaultPaint instanceof TextPaint) {
                    textPaint = (TextPaint) defaultPaint;
                }
            } else {
                // Apply the other non-metric spans to a reusable copy of the paint.
                textPaint = workPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    workPaint = textPaint;
                }

                // Copying first means each draw starts from the caller's current paint, not from
                // styles left by an earlier draw.
                textPaint.set(defaultPaint);

                for (CharacterStyle span : spans) {
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(textPaint);
                    }
                }
            }
        } else if (defaultPaint instanceof TextPaint) {
            textPaint = (TextPaint) defaultPaint;
        }

        // A bgColor of 0 means no background; otherwise the span's width is filled from top to
        // bottom, and then color and style are restored.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + width;
            int originalColor = textPaint.getColor();
            Paint.Style originalStyle = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, (float) bottom, textPaint);
            textPaint.setStyle(originalStyle);
            textPaint.setColor(originalColor);
        }

        androidx.emoji2.text.d.a();
        float baseline = y;
        Paint emojiPaint = textPaint == null ? defaultPaint : textPaint;

        EmojiMetadata metadata = rasterizer;
        androidx.emoji2.text.h spriteRepo = metadata.repo;
        Typeface emojiTypeface = spriteRepo.d;
        Typeface originalTypeface = emojiPaint.getTypeface();
        // The typeface is swapped only for drawText and put back afterwards, since emojiPaint may
        // be the caller's own paint.
        emojiPaint.setTypeface(emojiTypeface);

        int codepointStart = metadata.index;
        // Each glyph takes two chars in the array, so index 5 draws chars 10 and 11.
        canvas.drawText(spriteRepo.b, codepointStart * 2, 2, x, baseline, emojiPaint);
        emojiPaint.setTypeface(originalTypeface);
    }
}
