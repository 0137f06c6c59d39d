package unnamed;

import com.google.android.datatransport.Transformer;

/** {@link Mapper} that casts objects to a byte array. */
public final class ByteArrayCaster implements Transformer {

  @Override
  public final Object apply(Object o) {
    return (byte[]) o;
  }
}
