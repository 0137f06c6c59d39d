/*
 * Defines a forward-only cursor over long positions. Callers advance it with next, and the shared
 * EMPTY instance ends any loop at once.
 */
package unnamed;

import java.util.NoSuchElementException;

public interface LongCursor {

  // Cursor without any elements.
  LongCursor EMPTY = new LongCursor() {
    @Override
    public long getEndPosition() {
      // No call to next ever succeeds, so there is no element whose positions could be read.
      throw new NoSuchElementException();
    }

    @Override
    public long getCurrentPosition() {
      throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
      return false;
    }
  };

  boolean next();

  long getEndPosition();

  long getCurrentPosition();
}
