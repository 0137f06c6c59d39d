package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Objects;

/**
 * A slice of a character array marked by inclusive start and end indices, optionally tied to a
 * tree that is told when the span closes.
 */
public class CharSpan implements Cloneable {

	public final char[] chars;

	/**
	 * Starting index of this {@link CharSpan} within the original text.
	 */
	public long startIndex = -1;
	/**
	 * Ending index of this {@link CharSpan} within the original text.
	 */
	public long endIndex = Long.MAX_VALUE;

	/**
	 * Notified once from closeAt; equality and hash also include it.
	 */
	public ChangeListener2 tree;

	public CharSpan(char[] chars) {
		this.chars = chars;
	}

	public final /* NonNull */ String toText() {
		String text = new String(chars);
		if (text.length() < 1)
			return "";
		// An unclosed or inverted span yields only the single character at startIndex; e.g. start
		// 3, end MAX gives chars[3].
		if (this.endIndex == Long.MAX_VALUE || this.endIndex < this.startIndex)
			return text.substring((int) this.startIndex, (int) this.startIndex + 1);
		// endIndex is inclusive, hence the +1: start 2, end 4 gives three characters.
		return text.substring((int) this.startIndex, (int) this.endIndex + 1);
	}

	/**
	 * @return {@link Float#NaN} if this {@link CharSpan} is not a {@link LazyFloat} instance or the {@link LazyFloat#getWeight()} value.
	 */
	public float getWeight() {
		return this instanceof LazyFloat ? ((LazyFloat)this).getWeight() : Float.NaN;
	}

	/**
	 * @return {@code 0} if this {@link CharSpan} is not a {@link LazyFloat} instance or the {@link LazyFloat#getLength()} value.
	 */
	public int getLength() {
		return this instanceof LazyFloat ? ((LazyFloat)this).getLength() : 0;
	}

	@Override
	@NonNull
	public CharSpan clone() {
		try {
			return (CharSpan)super.clone();
		}
		catch (CloneNotSupportedException e) {
			// Unreachable because this class implements Cloneable.
			throw new AssertionError(); // This can never happen
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CharSpan)) return false;

		CharSpan charSpan = (CharSpan) o;

		if (startIndex != charSpan.startIndex) return false;
		if (endIndex != charSpan.endIndex) return false;
		if (!Arrays.equals(chars, charSpan.chars)) return false;
		return Objects.equals(tree, charSpan.tree);
	}

	@Override
	public int hashCode() {
		// Must use the same fields as equals so equal spans hash equally.
		int result = Arrays.hashCode(chars);
		result = 31 * result + (int) (startIndex ^ (startIndex >>> 32));
		result = 31 * result + (int) (endIndex ^ (endIndex >>> 32));
		result = 31 * result + (tree != null ? tree.hashCode() : 0);
		// The final multiply by 31 keeps every result a multiple of 31; harmless, but changing it
		// changes all hash values.
		return 31 * result;
	}

	public final String getClassSimpleName() {
		String s = this.getClass().toString();
		// Works on Class.toString, so nested classes keep their outer name joined by '$'.
		return s.substring(s.lastIndexOf('.') + 1);
	}

	/**
	 * Sets the end index only once and then notifies the owning tree.
	 */
	public final void closeAt(long atIndex) {
		// Long.MAX_VALUE marks "still open", so only the first close takes effect and the tree is
		// notified at most once.
		if (this.endIndex == Long.MAX_VALUE) {
			this.endIndex = atIndex;
			if (this.tree != null)
				this.tree.onChildClosed(this);
		}
	}

	@Override
	public /* NotNull */ String toString() {
		// Only a closed, ordered span is printed with its text; otherwise substring bounds could
		// be invalid.
		if (this.startIndex <= this.endIndex && this.endIndex != Long.MAX_VALUE)
			return new StringBuilder(getClassSimpleName())
					.append(" (")
					.append(this.startIndex)
					.append(" : ")
					.append(this.endIndex)
					.append(") <<")
					.append(new String(this.chars).substring((int) this.startIndex, (int) this.endIndex + 1))
					.append(">>").toString();
		else
			return new StringBuilder()
					.append(this.getClass())
					.append(" (INVALID, ")
					.append(this.startIndex)
					.append("-")
					.append(this.endIndex)
					.append(")").toString();
	}
}
