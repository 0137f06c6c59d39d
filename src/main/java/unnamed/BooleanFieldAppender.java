/*
 * Logs a fixed message when run; appendWithFlag writes str, the boolean, str2 and str3 to sb in
 * that order.
 */
package unnamed;

public final class BooleanFieldAppender implements ThrowingRunnable {

  @Override
  public void run() {
    Logger2.forest.infoMessage("Unsubscribe country change");
  }

  public static void appendWithFlag(
      String str, String str2, String str3, StringBuilder sb, boolean bool) {
    sb.append(str);
    sb.append(bool);
    sb.append(str2);
    sb.append(str3);
  }
}
