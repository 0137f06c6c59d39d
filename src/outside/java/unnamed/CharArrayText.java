package unnamed;

import androidx.annotation.NonNull;

/** A {@link CharSpan} backed by a String. */
public final class CharArrayText extends CharSpan {

  @NonNull
  public static CharArrayText fromString(@NonNull String text) {
    CharArrayText t = new CharArrayText(text.toCharArray());
    t.startIndex = 0L;
    // The end is passed as the index of the last character, so an empty string passes -1.
    t.closeAt(text.length() - 1);

    return t;
  }

  public CharArrayText(char[] chars) {
    super(chars);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof CharArrayText) {
      CharArrayText node = (CharArrayText) o;

      // Two CharArrayText instances with equal text are equal; anything else falls back to
      // super.equals.
      if (this.toText().equals(node.toText())) {
        return true;
      }
    }

    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Consistent with equals: instances with equal text share a hash code.
    return toText().hashCode();
  }
}
