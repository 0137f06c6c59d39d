/*
 * Forwards every click on the view it is set on to AnimationOwner.toggleDropdown, ignoring which
 * view was clicked.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final AnimationOwner owner;

    public ClickDelegate(AnimationOwner animationOwner) {
        this.owner = animationOwner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.toggleDropdown();
    }
}
