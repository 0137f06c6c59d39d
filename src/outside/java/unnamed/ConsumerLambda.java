/*
 * Receives an event and only forces a null check on it through getClass().
 */
package unnamed;

public final class ConsumerLambda implements ListenerRegistry.ListenerCallback {
   @Override
   public final void invoke(Object obj) {
      ((Event)obj).getClass();
   }
}
