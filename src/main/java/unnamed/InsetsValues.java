/*
 * Holds four immutable edge insets and converts them to and from the platform Insets type. Values
 * come from of, which hands back the shared NONE instance when all four sides are zero. max and
 * min combine two sets side by side. equals and hashCode use all four sides, so NONE and a freshly
 * built zero set still compare equal.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValues {
	public final int left;
	public final int top;
	public final int bottom;
	public final int right;
	/**
	 * Built with the constructor rather than of, because of returns NONE for all zeros, which
	 * would still be null while this field is being set up.
	 */
	public static final InsetsValues NONE = new InsetsValues(0, 0, 0, 0);

	public InsetsValues(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.bottom = bottom;
		this.right = right;
	}

	/**
	 * Example: (4,0,2,0) and (1,3,2,0) give (4,3,2,0), while two zero sets give NONE.
	 */
	public static InsetsValues max(InsetsValues first, InsetsValues second) {
		return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
	}

	public static InsetsValues min(InsetsValues first, InsetsValues second) {
		return of(Math.min(first.left, second.left), Math.min(first.top, second.top), Math.min(first.right, second.right), Math.min(first.bottom, second.bottom));
	}

	public static InsetsValues fromPlatformInsets(Insets insets) {
		return of(insets.left, insets.top, insets.right, insets.bottom);
	}

	public final Insets toPlatformInsets() {
		return PlatformInsets.of(this.left, this.top, this.right, this.bottom);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		InsetsValues insetsValues = (InsetsValues) obj;
		if (this.bottom == insetsValues.bottom && this.left == insetsValues.left && this.right == insetsValues.right && this.top == insetsValues.top) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Combines left, top, right and bottom in that order with multiplier 31, and int overflow
		// just wraps.
		return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
	}

	/**
	 * Only all-zero input reuses NONE, and any nonzero side, as in of(0,0,5,0), makes a new
	 * instance.
	 */
	public static InsetsValues of(int left, int top, int right, int bottom) {
		if (left == 0) {
			if (top != 0) {
				return new InsetsValues(left, top, right, bottom);
			}
			if (right != 0) {
				return new InsetsValues(left, top, right, bottom);
			}
			if (bottom != 0) {
				return new InsetsValues(left, top, right, bottom);
			}
		} else {
			return new InsetsValues(left, top, right, bottom);
		}
		return NONE;
	}

	@Override
	public final String toString() {
		return LongCharAppender.append(new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=")
				.append(this.right).append(", bottom="), this.bottom, '}');
	}

	public static final class PlatformInsets {
		public static Insets of(int left, int top, int right, int bottom) {
			return Insets.of(left, top, right, bottom);
		}
	}
}
