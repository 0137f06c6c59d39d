/*
 * Holds no fields, so toString always reports a null type and payload.
 */
package unnamed;

public final class Event3<T> {
   @Override
   public final String toString() {
      return "Event{type: " + null + ", payload: " + null + "}";
   }
}
