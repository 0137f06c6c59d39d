/*
 * Collects settings for a flow helper in a constraint-layout state and copies them onto a helper
 * widget created on demand. Most settings start at a default value (-1 for anchors and maximum
 * elements, 0 for margins, 0.5 for biases, 2 for styles) and are written only when they differ
 * from it, which leaves the widget's own value in place otherwise. Orientation and padding are
 * always written. apply calls s() first, so the widget exists before any field is set.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public final class FlowHelperReference extends androidx.constraintlayout.core.state.c {
    /**
     * Null until the first call to s(), which apply makes before anything else.
     */
    public androidx.constraintlayout.core.widgets.e helperWidget;
    public HashMap<String, Float> firstFloatValues;
    public HashMap<String, Float> secondFloatValues;
    public HashMap<String, Float> thirdFloatValues;
    public int padding = 0;
    /**
     * Anchor fields use -1 to mean unset, and apply skips them in that case.
     */
    public int startAnchor = -1;
    public int endAnchor = -1;
    public int topAnchor = -1;
    public int bottomAnchor = -1;
    public int baselineAnchor = -1;
    public int centerAnchor = -1;
    public int horizontalStyle = 2;
    public int verticalStyle = 2;
    public int startMargin = 0;
    public int endMargin = 0;
    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;
    /**
     * -1 keeps the widget's own limit; any other value, including 0, is copied.
     */
    public int maxElements = -1;
    /**
     * 0 by default; the constructor sets it to 1 for a vertical flow, and apply always writes it.
     */
    public int orientation = 0;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public float startBias = 0.5f;
    public float endBias = 0.5f;

    public FlowHelperReference(State state, State.Helper helper) {
        super(state, helper);
        // Only VERTICAL_FLOW changes the orientation; every other helper type keeps 0.
        if (helper == State.Helper.VERTICAL_FLOW) {
            this.orientation = 1;
        }
    }

    @Override
    public final void apply() {
        s();
        a(this.helperWidget);
        this.helperWidget.a1 = this.orientation;
        this.helperWidget.Y0 = this.padding;
        int maxElements = this.maxElements;
        if (maxElements != -1) {
            this.helperWidget.Z0 = maxElements;
        }
        // A margin of 0 counts as unset: a value of 8 writes 8, while 0 leaves whatever the widget
        // already holds.
        int leftMargin = this.leftMargin;
        if (leftMargin != 0) {
            this.helperWidget.B0 = leftMargin;
        }
        int rightMargin = this.rightMargin;
        if (rightMargin != 0) {
            this.helperWidget.x0 = rightMargin;
        }
        int topMargin = this.topMargin;
        if (topMargin != 0) {
            this.helperWidget.C0 = topMargin;
        }
        int bottomMargin = this.bottomMargin;
        if (bottomMargin != 0) {
            this.helperWidget.y0 = bottomMargin;
        }
        int endMargin = this.endMargin;
        if (endMargin != 0) {
            this.helperWidget.U0 = endMargin;
        }
        int startMargin = this.startMargin;
        if (startMargin != 0) {
            this.helperWidget.V0 = startMargin;
        }
        // Biases are compared with 0.5 exactly, so 0.5 counts as unset and only other values such
        // as 0.3 reach the widget.
        float h = this.h;
        if (h != 0.5f) {
            this.helperWidget.O0 = h;
        }
        float startBias = this.startBias;
        if (startBias != 0.5f) {
            this.helperWidget.Q0 = startBias;
        }
        float endBias = this.endBias;
        if (endBias != 0.5f) {
            this.helperWidget.S0 = endBias;
        }
        float i = this.i;
        if (i != 0.5f) {
            this.helperWidget.P0 = i;
        }
        float horizontalBias = this.horizontalBias;
        if (horizontalBias != 0.5f) {
            this.helperWidget.R0 = horizontalBias;
        }
        float verticalBias = this.verticalBias;
        if (verticalBias != 0.5f) {
            this.helperWidget.T0 = verticalBias;
        }
        // A style of 2 counts as unset, the same as each style field's default.
        int verticalStyle = this.verticalStyle;
        if (verticalStyle != 2) {
            this.helperWidget.W0 = verticalStyle;
        }
        int horizontalStyle = this.horizontalStyle;
        if (horizontalStyle != 2) {
            this.helperWidget.X0 = horizontalStyle;
        }
        int startAnchor = this.startAnchor;
        if (startAnchor != -1) {
            this.helperWidget.J0 = startAnchor;
        }
        int endAnchor = this.endAnchor;
        if (endAnchor != -1) {
            this.helperWidget.L0 = endAnchor;
        }
        int topAnchor = this.topAnchor;
        if (topAnchor != -1) {
            this.helperWidget.N0 = topAnchor;
        }
        int bottomAnchor = this.bottomAnchor;
        if (bottomAnchor != -1) {
            this.helperWidget.I0 = bottomAnchor;
        }
        int baselineAnchor = this.baselineAnchor;
        if (baselineAnchor != -1) {
            this.helperWidget.K0 = baselineAnchor;
        }
        int centerAnchor = this.centerAnchor;
        if (centerAnchor != -1) {
            this.helperWidget.M0 = centerAnchor;
        }
        r();
    }

    /**
     * Returns the same widget on every call and creates one only if none exists, so repeated apply
     * calls reuse a single widget.
     */
    @Override
    public final WidgetHelper s() {
        if (this.helperWidget == null) {
            this.helperWidget = new androidx.constraintlayout.core.widgets.e();
        }
        return this.helperWidget;
    }
}
