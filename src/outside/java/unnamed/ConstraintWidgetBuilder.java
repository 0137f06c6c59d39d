/*
 * Builds and configures a ConstraintWidget of type f for a State. getConstraintWidget creates the
 * widget lazily, and apply pushes the anchor index and exactly one of start margin, end margin or
 * percent into it. The margins and percent use -1 as "unset".
 */
package unnamed;

import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class ConstraintWidgetBuilder implements WidgetFacade, WidgetReference {
    public androidx.constraintlayout.core.widgets.f widget;
    public final State state;
    public String tag;
    public int startMargin = -1;
    public int endMargin = -1;
    public float percent = 0.0f;
    public int anchorIndex = 0;

    public ConstraintWidgetBuilder(State state) {
        this.state = state;
    }

    @Override // unnamed.WidgetFacade
    public final void apply() {
        // Needs a widget first: apply reads this.widget directly and does not create one.
        this.widget.X(this.anchorIndex);
        int i = this.startMargin;
        if (i != -1) {
            androidx.constraintlayout.core.widgets.f fVar = this.widget;
            if (i > -1) {
                fVar.v0 = -1.0f;
                fVar.w0 = i;
                fVar.x0 = -1;
                return;
            } else {
                fVar.getClass();
                return;
            }
        }
        int i2 = this.endMargin;
        if (i2 != -1) {
            androidx.constraintlayout.core.widgets.f fVar2 = this.widget;
            if (i2 > -1) {
                fVar2.v0 = -1.0f;
                fVar2.w0 = -1;
                fVar2.x0 = i2;
                return;
            } else {
                fVar2.getClass();
                return;
            }
        }
        androidx.constraintlayout.core.widgets.f fVar3 = this.widget;
        float f = this.percent;
        if (f > -1.0f) {
            fVar3.v0 = f;
            fVar3.w0 = -1;
            fVar3.x0 = -1;
        } else {
            fVar3.getClass();
        }
    }

    @Override // unnamed.WidgetReference
    public final void setConstraintWidget(ConstraintWidget constraintWidget) {
        if (constraintWidget instanceof androidx.constraintlayout.core.widgets.f) {
            this.widget = (androidx.constraintlayout.core.widgets.f) constraintWidget;
        } else {
            // Other widget types are dropped, so the next getConstraintWidget creates a fresh f.
            this.widget = null;
        }
    }

    @Override // unnamed.WidgetReference
    public final ConstraintWidget getConstraintWidget() {
        if (this.widget == null) {
            this.widget = new androidx.constraintlayout.core.widgets.f();
        }
        return this.widget;
    }

    @Override // unnamed.WidgetReference
    public final Object getKey() {
        return this.tag;
    }

    @Override // unnamed.WidgetReference
    public final WidgetFacade getFacade() {
        // Always null; this builder exposes no facade through this path.
        return null;
    }
}
