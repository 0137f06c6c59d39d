package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Transforms an entry's iterator to a value's iterator */
public final class ValuesIterator extends TransformingIterator {

  public ValuesIterator(Iterator sourceIterator) {
    super(sourceIterator);
  }

  @Override
  public final Object transform(Object from) {
    // Each element must be a Map.Entry, or the cast throws.
    return ((Map.Entry) from).getValue();
  }

}
