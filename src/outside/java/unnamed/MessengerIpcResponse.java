/*
 * A two-way messenger IPC request that completes its task with the data bundle taken from the
 * response.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class MessengerIpcResponse extends IpcRequest {
    public MessengerIpcResponse(int id, int code, Bundle data) {
        super(id, code, data);
    }

    @Override
    public final void handleResponse(Bundle response) {
        Bundle data = response.getBundle("data");
        // A missing data bundle becomes Bundle.EMPTY, so the task result is never null.
        if(data == null) {
            data = Bundle.EMPTY;
        }

        // Level 3 is Log.DEBUG.
        if(Log.isLoggable("MessengerIpcClient", 3)) {
            this.toString();
            String.valueOf(data);
        }

        this.taskCompletionSource.setResult(data);
    }

    @Override
    public final boolean isOneWay() {
        // Returning false marks the request as expecting a reply.
        return false;
    }
}
