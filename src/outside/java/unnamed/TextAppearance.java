/*
 * Reads a text appearance style into fields and applies it to a TextPaint, resolving the typeface
 * in stages. The constructor reads the AppCompat and Material attribute sets once. updateDrawState
 * applies a typeface right away, either loaded from resources or built from the family name or
 * typeface index, and calls fetchFont to ask for the real font through a callback. fontLoaded and
 * fontLoadAttempted are shared across these methods: once fontLoaded is set, later calls reuse the
 * stored typeface, and fontLoadAttempted limits the XML font-family scan to one try.
 * applyTextPaint adds color and shadow after the typeface work.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;

public final class TextAppearance {
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Written by ensureTypeface, tryLoadFromResources and the font callback in fetchFont.
     */
    public Typeface typeface;

    /**
     * 0 means there is no font resource; fetchFont then treats the font as loaded.
     */
    public final int fontResId;

    public final String fontFamily;

    public final String fontVariationSettings;
    public final ColorStateList shadowColor;

    public ColorStateList textColor;

    public float textSize;

    public final int textStyle;

    /**
     * In ensureTypeface, 1, 2 and 3 pick sans-serif, serif and monospace; any other value picks
     * the default typeface.
     */
    public final int typefaceIndex;
    public final float letterSpacing;
    /**
     * Letter spacing is applied only when the attribute exists, so an unset style leaves the
     * paint's spacing untouched.
     */
    public final boolean letterSpacingSet;
    /**
     * Once true, tryLoadFromResources returns true at once and fetchFont delivers the stored
     * typeface without loading.
     */
    public boolean fontLoaded = false;
    /**
     * Set the first time the XML scan runs, so the scan never repeats for this instance.
     */
    public boolean fontLoadAttempted = false;

    public TextAppearance(@NonNull Context context, int resId) {
        // The AppCompat array is read completely and recycled before the Material array is
        // obtained.
        TypedArray typedArray = context.obtainStyledAttributes(resId, AppCompatStyleable.TextAppearance);
        // The size is 0 when the style sets none.
        this.textSize =
                typedArray.getDimension(AppCompatStyleable.TextAppearance_android_textSize, 0.0f);
        this.textColor =
                ThemeColors.getColorStateList(
                        context, typedArray, AppCompatStyleable.TextAppearance_android_textColor);
        ThemeColors.getColorStateList(
                context, typedArray, AppCompatStyleable.TextAppearance_android_textColorHint);
        ThemeColors.getColorStateList(
                context, typedArray, AppCompatStyleable.TextAppearance_android_textColorLink);
        this.textStyle = typedArray.getInt(AppCompatStyleable.TextAppearance_android_textStyle, 0);
        // Defaults to 1, which is sans-serif in ensureTypeface.
        this.typefaceIndex =
                typedArray.getInt(AppCompatStyleable.TextAppearance_android_typeface, 1);
        int fontFamilyIndex = AppCompatStyleable.TextAppearance_fontFamily;
        // Prefers the app fontFamily attribute and falls back to android:fontFamily. The resource
        // id and the string both come from the chosen index.
        int fontIndex = typedArray.hasValue(fontFamilyIndex)
                ? fontFamilyIndex : AppCompatStyleable.TextAppearance_android_fontFamily;
        // 0 when the attribute holds a plain family name rather than a resource.
        this.fontResId = typedArray.getResourceId(fontIndex, 0);
        this.fontFamily = typedArray.getString(fontIndex);
        typedArray.getBoolean(AppCompatStyleable.TextAppearance_textAllCaps, false);
        this.shadowColor =
                ThemeColors.getColorStateList(
                        context, typedArray, AppCompatStyleable.TextAppearance_android_shadowColor);
        // Each shadow offset and the radius default to 0.
        this.shadowDx = typedArray.getFloat(AppCompatStyleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = typedArray.getFloat(AppCompatStyleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius =
                typedArray.getFloat(AppCompatStyleable.TextAppearance_android_shadowRadius, 0.0f);
        typedArray.recycle();
        TypedArray materialArray = context.obtainStyledAttributes(resId, MaterialStyleable.MaterialTextAppearance);
        int letterSpacingIndex = MaterialStyleable.MaterialTextAppearance_android_letterSpacing;
        // Presence is checked separately because getFloat's default of 0 cannot tell an unset
        // value from an explicit 0.
        this.letterSpacingSet = materialArray.hasValue(letterSpacingIndex);
        this.letterSpacing = materialArray.getFloat(letterSpacingIndex, 0.0f);
        int variationIndex = MaterialStyleable.MaterialTextAppearance_fontVariationSettings;
        // Uses the same preference as the font family: the app attribute first, then the android
        // one.
        this.fontVariationSettings =
                materialArray.getString(
                        materialArray.hasValue(variationIndex)
                                ? variationIndex : MaterialStyleable.MaterialTextAppearance_android_fontVariationSettings);
        materialArray.recycle();
    }

    /**
     * Keeps an existing typeface. Otherwise it tries the family name with textStyle and, if that
     * still gives nothing, falls back by typefaceIndex.
     */
    public final void ensureTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int i = this.typefaceIndex;
            // For example, index 3 gives MONOSPACE and index 0 gives DEFAULT.
            Typeface fallback = i != 1 ? i != 2 ? i != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.typeface = fallback;
            // Applies textStyle to the fallback base face.
            this.typeface = Typeface.create(fallback, this.textStyle);
        }
    }

    /**
     * Sets the typeface first through updateDrawState, then sets the text color and shadow for the
     * paint's current drawableState.
     */
    public final void applyTextPaint(
            @NonNull Context context, @NonNull TextPaint textPaint, @NonNull AbstractBinaryEncoder abstractBinaryEncoder) {
        updateDrawState(context, textPaint, abstractBinaryEncoder);
        ColorStateList colorStateList = this.textColor;
        // With no color list the color is opaque black (0xFF000000); otherwise the state color is
        // used, falling back to the list's default.
        textPaint.setColor(
                colorStateList != null
                        ? colorStateList.getColorForState(
                        textPaint.drawableState, colorStateList.getDefaultColor())
                        : -16777216);
        ColorStateList shadowColorList = this.shadowColor;
        // With no shadow color list the shadow color is 0, which is fully transparent.
        textPaint.setShadowLayer(
                this.shadowRadius,
                this.shadowDx,
                this.shadowDy,
                shadowColorList != null
                        ? shadowColorList.getColorForState(
                        textPaint.drawableState, shadowColorList.getDefaultColor())
                        : 0);
    }

    public final void applyTypeface(
            @NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        // The typeface is adjusted for the current configuration; a null result keeps the typeface
        // that was passed in.
        Typeface adjusted = TypefaceAdjuster.adjust(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Synthesize bold/italic only for styles the typeface itself lacks
        int style = (~typeface.getStyle()) & this.textStyle;
        // For example, textStyle 3 (bold and italic) with a face whose style is 1 gives ~1 & 3 =
        // 2, so only italic is faked, through a skew of -0.25.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // The variation settings are always set, even when null.
        textPaint.setFontVariationSettings(this.fontVariationSettings);
        if (this.letterSpacingSet) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * Makes sure some typeface exists first, then delivers either the stored one or the result of
     * an asynchronous resource load to the given encoder.
     */
    public final void fetchFont(
            @NonNull final Context context, @NonNull final AbstractBinaryEncoder abstractBinaryEncoder) {
        if (!tryLoadFromResources(context)) {
            ensureTypeface();
        }
        int resId = this.fontResId;
        // With no resource id there is nothing to load, so the current typeface counts as final.
        if (resId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            // Passes true here, while the asynchronous success path below passes false.
            abstractBinaryEncoder.encodeTypeface(this.typeface, true);
            return;
        }
        try {
            FontResources.FontCallback callback = new FontResources.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    abstractBinaryEncoder.encodeTypedInt(reason);
                }

                @Override
                public final void onFontRetrieved(@NonNull Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // textStyle is applied to the retrieved face before it is stored and
                    // delivered.
                    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
                    textAppearance.fontLoaded = true;
                    abstractBinaryEncoder.encodeTypeface(textAppearance.typeface, false);
                }
            };
            ThreadLocal<TypedValue> typedValues = FontResources.TYPED_VALUE;
            // A restricted context reports -4 through the callback and loads nothing.
            if (context.isRestricted()) {
                callback.notifyFailure(-4);
                return;
            }
            // Passes a callback and false as the last flag, unlike the synchronous call in
            // tryLoadFromResources.
            FontResources.loadFont(context, resId, new TypedValue(), 0, callback, false, false);
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            abstractBinaryEncoder.encodeTypedInt(1);
        } catch (Exception unused2) {
            this.fontLoaded = true;
            abstractBinaryEncoder.encodeTypedInt(-3);
        }
    }

    /**
     * Fast path: when a resource font is already loaded, it is applied directly and nothing is
     * fetched.
     */
    public final void updateDrawState(
            @NonNull Context context, @NonNull TextPaint textPaint, @NonNull AbstractBinaryEncoder abstractBinaryEncoder) {
        if (tryLoadFromResources(context) && this.fontLoaded && this.typeface != null) {
            applyTypeface(context, textPaint, this.typeface);
            return;
        }
        // Otherwise a fallback face is applied at once, and fetchFont receives a
        // TypefaceCallbackWrapper built from this appearance, the context, the paint and the
        // caller's encoder.
        ensureTypeface();
        applyTypeface(context, textPaint, this.typeface);
        fetchFont(context, new TypefaceCallbackWrapper(this, context, textPaint, abstractBinaryEncoder));
    }

    /**
     * Returns true when a usable typeface came from resources, either loaded directly or through a
     * system family named in the font XML.
     */
    public final boolean tryLoadFromResources(Context context) {
        Typeface systemTypeface;
        if (this.fontLoaded) {
            return true;
        }
        // With no resource id it returns false, and the caller uses the fallback typeface.
        if (this.fontResId == 0) {
            return false;
        }
        ThreadLocal<TypedValue> typedValues = FontResources.TYPED_VALUE;
        // Synchronous load with no callback; it is skipped for restricted contexts.
        Typeface resFontSync = !context.isRestricted() ? FontResources.loadFont(context, this.fontResId, new TypedValue(), 0, null, false, true) : null;
        if (resFontSync != null) {
            this.typeface = resFontSync;
            this.fontLoaded = true;
            return true;
        }
        // The XML scan runs at most once per instance, whether or not it finds anything.
        if (!this.fontLoadAttempted) {
            this.fontLoadAttempted = true;
            String systemFontFamilyName = null;
            Resources resources = context.getResources();
            int resId = this.fontResId;
            // Only resources of type font are parsed.
            if (resId != 0 && resources.getResourceTypeName(resId).equals("font")) {
                XmlResourceParser xml = null;
                try {
                    xml = resources.getXml(resId);
                    // XmlPullParser event 1 is END_DOCUMENT and event 2 is START_TAG. The loop
                    // stops at the first font-family start tag.
                    while (xml.getEventType() != 1) {
                        if (xml.getEventType() == 2 && xml.getName().equals("font-family")) {
                            TypedArray attributes = resources.obtainAttributes(Xml.asAttributeSet(xml), CoreStyleable.FontFamily);
                            String string = attributes.getString(CoreStyleable.FontFamily_fontProviderSystemFontFamily);
                            attributes.recycle();
                            systemFontFamilyName = string;
                            break;
                        }
                        xml.next();
                    }
                } catch (Throwable unused) {
                } finally {
                    // The parser is closed in finally, even after an exception has been ignored.
                    if (xml != null) {
                        xml.close();
                    }
                }
            }
            // A family name that resolves to Typeface.DEFAULT is treated as not found.
            if (systemFontFamilyName != null && (systemTypeface = Typeface.create(systemFontFamilyName, 0)) != Typeface.DEFAULT) {
                resFontSync = Typeface.create(systemTypeface, this.textStyle);
            } else {
                resFontSync = null;
            }
        }
        // On calls after the first scan, resFontSync is still null from the synchronous load, so
        // the method returns false.
        if (resFontSync != null) {
            this.typeface = resFontSync;
            this.fontLoaded = true;
            return true;
        }
        return false;
    }
}
