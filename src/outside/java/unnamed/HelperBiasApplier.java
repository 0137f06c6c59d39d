/*
 * Constraint helper that, on apply, re-anchors each referenced widget at its start and end and
 * sets its bias. Each side uses the first non-null of two candidate targets held by the helper,
 * and falls back to id 0 when both are null.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public final class HelperBiasApplier extends androidx.constraintlayout.core.state.c {
    public float bias;

    @Override
    public final void apply() {
        // References without an explicit anchor are attached to the parent (id 0)
        Object parentId = 0;
        // Each key in m0 is resolved to its widget through the shared state k0 before any
        // constraint is set.
        for (Object key : m0) {
            androidx.constraintlayout.core.state.a widget = k0.b(key);
            widget.g();
            // Start side: N is preferred, then O with the START_TO_END constraint, then id 0.
            Object startToStart = N;
            if (startToStart != null) {
                widget.o(startToStart);
            } else {
                Object startToEnd = O;
                if (startToEnd != null) {
                    widget.d0 = State.Constraint.START_TO_END;
                    widget.O = startToEnd;
                } else {
                    widget.o(parentId);
                }
            }
            // End side: P with the END_TO_START constraint is preferred, then Q, then id 0.
            Object endToStart = P;
            if (endToStart != null) {
                widget.d0 = State.Constraint.END_TO_START;
                widget.P = endToStart;
            } else {
                Object endToEnd = Q;
                if (endToEnd != null) {
                    widget.i(endToEnd);
                } else {
                    widget.i(parentId);
                }
            }
            float bias = this.bias;
            // 0.5 is exact in float, so only a bias of exactly 0.5 leaves widget.h unwritten. For
            // example, 0.3f is written, while 0.5f is skipped.
            if (bias != 0.5d) {
                widget.h = bias;
            }
        }
    }

    public HelperBiasApplier(State state, State.Helper helper) {
        super(state, helper);
    }
}
