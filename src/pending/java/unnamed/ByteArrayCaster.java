package unnamed;

/** {@link Mapper} that casts objects to a byte array. */
public final class ByteArrayCaster implements Mapper {

  @Override
  public final Object apply(Object o) {
    return (byte[]) o;
  }
}
