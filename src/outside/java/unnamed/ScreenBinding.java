/*
 * Abstract binding base whose constructor passes all three arguments unchanged to DataBindingBase.
 */
package unnamed;

import android.view.View;

public abstract class ScreenBinding extends DataBindingBase {
    public ScreenBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
