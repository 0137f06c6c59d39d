/*
 * For each element of m0, calls h() on the object k0.b returns, then sets one constraint from R or
 * S and one from U or V, and copies bias into its i field unless bias is exactly 0.5.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public final class VerticalChainHelper extends androidx.constraintlayout.core.state.c {

    public float bias;

    public VerticalChainHelper(State state, State.Helper helper) {
        super(state, helper);
    }

    @Override
    public final void apply() {
        Integer num = 0;
        for (Object obj : this.m0) {
            androidx.constraintlayout.core.state.a b2 = this.k0.b(obj);
            b2.h();
            Object obj2 = this.R;
            // R takes precedence over S; S is applied as TOP_TO_BOTTOM, and when neither is
            // present p() receives the boxed 0.
            if (obj2 != null) {
                b2.p(obj2);
            } else {
                Object obj3 = this.S;
                if (obj3 != null) {
                    b2.d0 = State.Constraint.TOP_TO_BOTTOM;
                    b2.S = obj3;
                } else {
                    b2.p(num);
                }
            }
            Object obj4 = this.U;
            // Likewise U, applied as BOTTOM_TO_TOP, takes precedence over V, and when neither is
            // present e() receives the boxed 0.
            if (obj4 != null) {
                b2.d0 = State.Constraint.BOTTOM_TO_TOP;
                b2.U = obj4;
            } else {
                Object obj5 = this.V;
                if (obj5 != null) {
                    b2.e(obj5);
                } else {
                    b2.e(num);
                }
            }
            float f = this.bias;
            if (f != 0.5f) {
                b2.i = f;
            }

        }
    }
}
