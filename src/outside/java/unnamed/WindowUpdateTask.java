/*
 * Task for an HTTP/2 connection that sends a ping each time it runs. Under the connection's lock
 * it compares pings sent with pongs received. If an earlier ping is still unanswered, it closes
 * the connection with PROTOCOL_ERROR and returns -1. Otherwise it counts a new ping, writes the
 * ping after leaving the lock and returns the stored increment.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class WindowUpdateTask implements Function0 {
   public final StreamConnection connection;
   public final long increment;

   public WindowUpdateTask(StreamConnection connection, long increment) {
      this.connection = connection;
      this.increment = increment;
   }

   @Override
   public final Object invoke() {
      StreamConnection connection = this.connection;
      long increment = this.increment;
      boolean ctxTimedout;
      // Reading and updating both counters in one locked block keeps two concurrent runs from
      // seeing the same counts.
      synchronized (connection) {
         long pongsReceived = connection.pongsReceived;
         long pingsSent = connection.pingsSent;
         // Example: 3 pings sent and 2 pongs received leaves one ping unanswered, which takes the
         // close path.
         if (pongsReceived < pingsSent) {
            ctxTimedout = true;
         } else {
            connection.pingsSent = pingsSent + 1L;
            ctxTimedout = false;
         }
      }

      if (ctxTimedout) {
         ErrorCode code = ErrorCode.PROTOCOL_ERROR;
         // -1 is returned only when the connection is closed here for an unanswered ping.
         connection.close(code, code, (IOException) null);
         increment = -1L;
      } else {
         try {
            // The ping is written after the lock is released, so other threads that lock the
            // connection are not held up by the write.
            connection.writer.ping(1, 0, false);
         } catch (IOException e) {
            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
            // A failed write also closes the connection, yet the stored increment is still
            // returned.
            connection.close(code, code, e);
         }
      }

      return increment;
   }
}
