/*
 * Deferred no-argument action whose behaviour is chosen by kind. Kind 0 records a promotions
 * analytics event and then runs a callback. Any other kind delivers an HTTP/2 stream to its
 * connection's listener. Both branches return Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel;

import okhttp3.internal.http2.ErrorCode;

public final class DeferredAction32 implements Function0 {
  public final Object target;
  public final Object payload;
  public final int kind;

  public DeferredAction32(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    Object result;
    // Only 0 is checked explicitly and every other value takes the stream branch. target and
    // payload must match the chosen branch's casts, or invoke throws ClassCastException.
    switch (this.kind) {
      case 0:
        AddPromotionsViewModel promotion = (AddPromotionsViewModel) this.target;
        Function0 action = (Function0) this.payload;
        // Tracking happens before the callback runs, so the event is recorded even when the
        // callback throws.
        promotion.analyticsRecorder.track(new DrawDefaults());
        action.invoke();
        return Unit.INSTANCE;
      default:
        StreamConnection streamConnection = (StreamConnection) this.target;
        ConnectionStream connectionStream = (ConnectionStream) this.payload;
        try {
          streamConnection.listener.onStream(connectionStream);
        } catch (IOException e) {
          // A listener IOException is logged with the connection name, and the stream is then
          // closed with PROTOCOL_ERROR. An IOException from that close is swallowed, so invoke
          // still returns Unit.
          okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_5;
          platform.j(
            4, "Http2Connection.Listener failure for " + streamConnection.connectionName, e);
          try {
            connectionStream.close(ErrorCode.PROTOCOL_ERROR, e);
          } catch (IOException ignored) {
          }
        }
        result = Unit.INSTANCE;
    }

    return result;
  }
}
