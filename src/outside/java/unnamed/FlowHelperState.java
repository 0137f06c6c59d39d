/*
 * Staged settings for a FlowHelperWidget: a caller fills them in and apply() pushes them onto the
 * widget. The widget is created lazily by s(), which apply() calls first so that helper is never
 * null when read. Most values are copied only when set and valid, where zero or empty means keep
 * the widget's value. Padding and zIndex are always copied.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.State;

public final class FlowHelperState extends androidx.constraintlayout.core.state.c {
    public int orientation;
    public float verticalBias;
    public float horizontalBias;
    public int startMargin;
    public int endMargin;
    public int paddingBottom;
    public int paddingRight;
    public int paddingTop;
    public int paddingLeft;
    public String idTag;
    public String tagName;
    public String textValue;
    public String labelText;
    public FlowHelperWidget helper;
    public int zIndex;

    {
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
    }

    public FlowHelperState(@NonNull androidx.constraintlayout.core.state.State state, @NonNull androidx.constraintlayout.core.state.State.Helper type) {
        super(state, type);
        // ROW starts with startMargin 1 and COLUMN with endMargin 1, so apply() pushes that value
        // unless the caller changes it. Other helper types leave both at 0.
        if (type == androidx.constraintlayout.core.state.State.Helper.ROW) {
            startMargin = 1;
        } else if (type == androidx.constraintlayout.core.state.State.Helper.COLUMN) {
            endMargin = 1;
        }
    }

    @Override
    public final void apply() {
        s();
        // Only 0 and 1 are accepted; any other orientation leaves the widget unchanged.
        if ((orientation == 0 || orientation == 1) && helper.orientation != orientation) {
            helper.orientation = orientation;
        }

        // Zero means unset. Any other value up to 50, including negative values, is copied when it
        // differs, and only then are dimensions recomputed and a relayout requested.
        if (startMargin != 0) {
            // Values above 50 are ignored
            if (startMargin <= 50 && helper.startMargin != startMargin) {
                helper.startMargin = startMargin;
                helper.recomputeDimensions();
                helper.requestRelayout();
            }
        }

        // Same rule as startMargin, applied to endMargin.
        if (endMargin != 0) {
            if (endMargin <= 50 && helper.endMargin != endMargin) {
                helper.endMargin = endMargin;
                helper.recomputeDimensions();
                helper.requestRelayout();
            }
        }

        // Zero and negative biases leave the widget's bias unchanged.
        if (horizontalBias != 0) {
            if (!(horizontalBias < 0.0F) && helper.horizontalBias != horizontalBias) {
                helper.horizontalBias = horizontalBias;
            }
        }

        if (verticalBias != 0) {
            if (!(verticalBias < 0.0F) && helper.verticalBias != verticalBias) {
                helper.verticalBias = verticalBias;
            }
        }

        // Null or empty strings mean unset. idTag and tagName are copied without invalidating
        // layout.
        if (idTag != null && !idTag.isEmpty()) {
            String current = helper.idTag;
            if (current == null || !current.equals(idTag)) {
                helper.idTag = idTag;
            }
        }

        if (tagName != null && !tagName.isEmpty()) {
            String current = helper.tagName;
            if (current == null || !current.equals(tagName)) {
                helper.tagName = tagName;
            }
        }

        // A change to textValue or labelText also clears helper.layoutValid, unlike idTag and
        // tagName.
        if (textValue != null && !textValue.isEmpty()) {
            String current = helper.textValue;
            if (current == null || !current.equals(textValue.toString())) {
                helper.layoutValid = false;
                helper.textValue = textValue.toString();
            }
        }

        if (labelText != null && !labelText.isEmpty()) {
            String current = helper.labelText;
            if (current == null || !current.equals(labelText)) {
                helper.layoutValid = false;
                helper.labelText = labelText;
            }
        }

        // zIndex and the paddings are copied unconditionally, so a 0 here overwrites whatever the
        // widget had.
        helper.zIndex = zIndex;
        helper.paddingLeft = paddingLeft;
        // paddingLeft also feeds paddingStart, and paddingRight feeds paddingEnd, so start and end
        // do not follow layout direction.
        helper.paddingStart = paddingLeft;
        helper.paddingEnd = paddingRight;
        helper.paddingTop = paddingTop;
        helper.paddingRight = paddingRight;
        helper.paddingBottom = paddingBottom;
        // r() runs only after every field has been written.
        r();
    }

    @Override
    @NonNull
    public final LayoutHelperWidget s() {
        if (helper == null) {
            helper = new FlowHelperWidget();
        }
        return helper;
    }
}
