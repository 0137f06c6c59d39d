/*
 * Overrides equals and hashCode so that each throws a NullPointerException.
 */
package unnamed;

public final class NullPlaceholder {
	@Override
	public final boolean equals(Object incoming) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
