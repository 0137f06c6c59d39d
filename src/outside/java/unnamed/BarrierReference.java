/*
 * A constraint-layout helper reference that configures a single Barrier widget from a direction
 * and a margin. apply() makes sure the widget exists through s(), maps the direction to an integer
 * side code, and writes that code and the margin onto the widget. k and l set the margin from an
 * int, or from a Float passed through DimensionConverter, and return this so calls can be chained
 * before apply().
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.Barrier;

public final class BarrierReference extends HelperReference {
    public State.Direction direction;
    public int margin;
    public Barrier barrierWidget;

    public BarrierReference(State state) {
        super(state, State.Helper.BARRIER);
    }

    @Override
    public final void apply() {
        int i;
        // s() must run first so that barrierWidget is non-null when it is dereferenced below.
        s();
        // A null direction throws NullPointerException here. RIGHT and END share code 1, and any
        // direction not listed falls to 0.
        switch (this.direction) {
            case RIGHT:
            case END:
                i = 1;
                break;
            case TOP:
                i = 2;
                break;
            case BOTTOM:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        Barrier barrier = this.barrierWidget;
        barrier.x0 = i;
        barrier.z0 = this.margin;
    }

    @Override
    public final ConstraintReference k(int i) {
        this.margin = i;
        return this;
    }

    @Override
    public final ConstraintReference l(Float f) {
        this.margin = DimensionConverter.convert(f);
        return this;
    }

    @Override
    public final LayoutHelperWidget s() {
        // Created on first use and kept, so every later apply() writes to the same Barrier.
        if (this.barrierWidget == null) {
            this.barrierWidget = new Barrier();
        }
        return this.barrierWidget;
    }
}
