/*
 * Lays out the referenced widgets as a horizontal chain in the order of the references list. A
 * first pass calls g() on the reference that helperState returns for each key. The loop then links
 * each reference start-to-end with its neighbour, anchors the first to whichever start-side target
 * is set and the last to whichever end-side target is set, and copies any stored weight. Bias and
 * chain style go only on the first reference.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.Iterator;

public final class ChainReferenceApplier extends ConstraintBuilder {
    @Override
    public final void apply() {
        Iterator<Object> it = this.references.iterator();
        while (it.hasNext()) {
            this.helperState.b(it.next()).g();
        }
        androidx.constraintlayout.core.state.a previous = null;
        androidx.constraintlayout.core.state.a first = null;
        for (Object key : this.references) {
            androidx.constraintlayout.core.state.a reference = this.helperState.b(key);
            // Only the first reference gets a start-side anchor. N, O, J and K are checked in that
            // order, and the first non-null one wins while the rest are ignored.
            if (first == null) {
                Object startAnchor = this.N;
                if (startAnchor != null) {
                    reference.o(startAnchor);
                    reference.k(this.l).m(this.r);
                } else {
                    Object startEndAnchor = this.O;
                    if (startEndAnchor != null) {
                        reference.d0 = State.Constraint.START_TO_END;
                        reference.O = startEndAnchor;
                        reference.k(this.l).m(this.r);
                    } else {
                        Object leftAnchor = this.J;
                        if (leftAnchor != null) {
                            reference.o(leftAnchor);
                            reference.k(this.j).m(this.p);
                        } else {
                            Object leftEndAnchor = this.K;
                            if (leftEndAnchor != null) {
                                reference.d0 = State.Constraint.START_TO_END;
                                reference.O = leftEndAnchor;
                                reference.k(this.j).m(this.p);
                            } else {
                                // With no start-side target set, the first reference is attached
                                // to 0 using the pre-margin and pre-gone margin looked up by its
                                // key string.
                                String id = reference.a_5.toString();
                                reference.o(0);
                                reference.l(preMargin(id)).n(preGoneMargin(id));
                            }
                        }
                    }
                }
                first = reference;
            }
            // From the second reference on, each pair is linked both ways: previous end to current
            // start with previous's post-margins, and current start to previous end with current's
            // pre-margins.
            if (previous != null) {
                String previousId = previous.a_5.toString();
                String currentId = reference.a_5.toString();
                Object currentKey = reference.a_5;
                previous.d0 = State.Constraint.END_TO_START;
                previous.P = currentKey;
                previous.l(postMargin(previousId)).n(postGoneMargin(previousId));
                Object previousKey = previous.a_5;
                reference.d0 = State.Constraint.START_TO_END;
                reference.O = previousKey;
                reference.l(preMargin(currentId)).n(preGoneMargin(currentId));
            }
            String name = key.toString();
            // -1 marks "no weight", so a key with no entry leaves field f untouched. A stored
            // weight of exactly -1 is treated the same way.
            float floatValue = this.weights.containsKey(name) ? this.weights.get(name).floatValue() : -1.0f;
            if (floatValue != -1.0f) {
                reference.f = floatValue;
            }
            previous = reference;
        }
        // After the loop, previous holds the last reference. Its end-side target is taken from P,
        // Q, L, M in that order, falling back to 0 with its own post-margins. With an empty
        // references list this block and the one below are skipped.
        if (previous != null) {
            Object endStartAnchor = this.P;
            if (endStartAnchor != null) {
                previous.d0 = State.Constraint.END_TO_START;
                previous.P = endStartAnchor;
                previous.k(this.m).m(this.s);
            } else {
                Object endAnchor = this.Q;
                if (endAnchor != null) {
                    previous.i(endAnchor);
                    previous.k(this.m).m(this.s);
                } else {
                    Object rightStartAnchor = this.L;
                    if (rightStartAnchor != null) {
                        previous.d0 = State.Constraint.END_TO_START;
                        previous.P = rightStartAnchor;
                        previous.k(this.k).m(this.q);
                    } else {
                        Object rightAnchor = this.M;
                        if (rightAnchor != null) {
                            previous.i(rightAnchor);
                            previous.k(this.k).m(this.q);
                        } else {
                            String lastId = previous.a_5.toString();
                            previous.i(0);
                            previous.l(postMargin(lastId)).n(postGoneMargin(lastId));
                        }
                    }
                }
            }
        }
        // A bias of 0.5 is not written, so only a different bias reaches first.h. The style maps
        // SPREAD to 0, SPREAD_INSIDE to 1 and PACKED to 2, and any other style leaves field d as
        // it was.
        if (first != null) {
            float f = this.bias;
            if (f != 0.5f) {
                first.h = f;
            }
            switch (this.style) {
                case SPREAD:
                    first.d = 0;
                    return;
                case SPREAD_INSIDE:
                    first.d = 1;
                    return;
                case PACKED:
                    first.d = 2;
                    return;
                default:
                    return;
            }
        }
    }

    public ChainReferenceApplier(State state, State.Helper type) {
        super(state, type);
    }
}
