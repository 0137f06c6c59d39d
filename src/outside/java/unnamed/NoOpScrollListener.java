/*
 * Declares no members and only implements NestedScrollView.d.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.d {
}
