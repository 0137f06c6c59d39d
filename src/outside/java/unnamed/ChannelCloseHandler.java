/*
 * Callback that, when invoked, passes the captured element to the channel's onUndeliveredElement
 * handler. It skips the call when the element is the NO_ELEMENT sentinel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelCloseHandler implements Function3 {
   public final Object element;
   public final BufferedChannel channel;
   public final ResultSink continuation;

   public ChannelCloseHandler(Object element, BufferedChannel channel, ResultSink continuation) {
      this.element = element;
      this.channel = channel;
      this.continuation = continuation;
   }

   public final Object invoke(Object cause, Object value, Object context) {
      Throwable throwable = (Throwable)cause;
      CoroutineContext coroutineContext = (CoroutineContext)context;
      BracketedString noElement = ChannelSymbols.NO_ELEMENT;
      Object element = this.element;
      // The sentinel check is by identity. The callback's own cause, value and context arguments
      // are ignored, and the continuation's context is used instead.
      if (element != noElement) {
         UndeliveredElements.callOnUndeliveredElement(this.channel.onUndeliveredElement, element, this.continuation.getContext());
      }

      return Unit.INSTANCE;
   }
}
