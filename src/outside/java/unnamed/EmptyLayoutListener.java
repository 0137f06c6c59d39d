/*
 * Implements b.a and declares no members of its own.
 */
package unnamed;

import androidx.constraintlayout.widget.b;

public final class EmptyLayoutListener implements b.a {
}
