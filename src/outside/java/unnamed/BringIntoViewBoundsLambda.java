/*
 * Finds the rectangle a requester should bring into view and shifts it. It takes the Rect that
 * b.g2 returns for the requester, the coordinates and the bounds provider, and returns null when
 * there is none. Otherwise it reads v from the requester's ContentInViewNode, gets a packed offset
 * from j2 and returns the Rect moved by that offset with both components negated.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function0;

public final class BringIntoViewBoundsLambda implements Function0 {

	public final androidx.compose.foundation.relocation.b requester;
	public final NodeCoordinator coordinates;
	public final Function0 boundsProvider;

	public BringIntoViewBoundsLambda(androidx.compose.foundation.relocation.b requester, NodeCoordinator coordinates, Function0 boundsProvider) {
		this.requester = requester;
		this.coordinates = coordinates;
		this.boundsProvider = boundsProvider;
	}

	@Override
	public final Object invoke() {
		NodeCoordinator coordinates = this.coordinates;
		Function0 boundsProvider = this.boundsProvider;
		androidx.compose.foundation.relocation.b requester = this.requester;
		Rect bounds = androidx.compose.foundation.relocation.b.g2(requester, coordinates, boundsProvider);
		if (bounds == null) {
			return null;
		}

		ContentInViewNode node = requester.o;
		// A node.v of 0L counts as not yet placed, per the message; the check runs before that
		// value can reach j2.
		if (DateValue.areEqual(node.v, 0L)) {
			InternalChecks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
		}

		long viewportSize = node.v;
		long coerced = node.j2(bounds, viewportSize, 0L);
		// Flips the sign of both packed offset components
		long scaled = 0x8000000080000000L;
		// e.g. a result of (10, -4) becomes (-10, 4), so the Rect moves against the offset j2
		// returned.
		long translated = coerced ^ scaled;

		return bounds.translateByOffset(translated);
	}
}
