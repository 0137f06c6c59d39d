/*
 * Mutable text style in which -1 in int fields, null in references, Float.MAX_VALUE in
 * shearPercentage and false in the has flags mean unset. chain merges another style into this one,
 * copying only what is still unset here, so values already set on this object always win.
 */
package unnamed;

import android.text.Layout;

public final class TtmlStyle {
    public String tag;
    public String fontFamily;
    public String identifier;
    public boolean hasFontColor;
    public boolean hasBackgroundColor;
    /**
     * -1 means unset; chain treats any other value as set.
     */
    public int bold = -1;
    public int italic = -1;
    public int underline = -1;
    public int linethrough = -1;
    public int fontSizeUnit = -1;
    public int fontWeight = -1;
    public int textCombine = -1;
    public int rubyType = -1;
    /**
     * Colors count only when the matching has flag is true, so a color of 0 does not by itself
     * mean unset.
     */
    public int fontColor;
    public int backgroundColor;
    public float fontSize;
    public float shearPercentage = Float.MAX_VALUE;
    public Layout.Alignment alignment;
    public Layout.Alignment multiRowAlignment;
    public RubyText rubyText;
    public String linkUrl;

    // Fills every attribute still unset here from the given style.
    public final void chain(TtmlStyle other) {
        // A null style leaves every attribute as it was.
        if (other == null) {
            return;
        }

        if (!this.hasFontColor && other.hasFontColor) {
            this.fontColor = other.fontColor;
            this.hasFontColor = true;
        }

        // Copying other's -1 simply keeps this unset: underline -1 here and 1 there gives 1, while
        // 0 here stays 0.
        if (this.underline == -1) {
            this.underline = other.underline;
        }

        if (this.linethrough == -1) {
            this.linethrough = other.linethrough;
        }

        if (this.fontFamily == null && other.fontFamily != null) {
            this.fontFamily = other.fontFamily;
        }

        if (this.bold == -1) {
            this.bold = other.bold;
        }

        if (this.italic == -1) {
            this.italic = other.italic;
        }

        if (this.textCombine == -1) {
            this.textCombine = other.textCombine;
        }

        if (this.alignment == null && other.alignment != null) {
            this.alignment = other.alignment;
        }

        if (this.multiRowAlignment == null && other.multiRowAlignment != null) {
            this.multiRowAlignment = other.multiRowAlignment;
        }

        if (this.rubyType == -1) {
            this.rubyType = other.rubyType;
        }

        // Size travels with its unit: a fontSize set here without a unit is replaced by other's
        // size, so 12 with unit -1 takes both other's unit and other's size.
        if (this.fontSizeUnit == -1) {
            this.fontSizeUnit = other.fontSizeUnit;
            this.fontSize = other.fontSize;
        }

        if (this.rubyText == null) {
            this.rubyText = other.rubyText;
        }

        if (this.shearPercentage == Float.MAX_VALUE) {
            this.shearPercentage = other.shearPercentage;
        }

        if (this.linkUrl == null) {
            this.linkUrl = other.linkUrl;
        }

        if (this.tag == null) {
            this.tag = other.tag;
        }

        if (!this.hasBackgroundColor && other.hasBackgroundColor) {
            this.backgroundColor = other.backgroundColor;
            this.hasBackgroundColor = true;
        }

        if (this.fontWeight == -1 && other.fontWeight != -1) {
            this.fontWeight = other.fontWeight;
        }
    }
}
