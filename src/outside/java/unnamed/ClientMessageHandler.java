/*
 * Handles a TelemetryClient's messages on the given Looper. A message whose arg1 no longer matches
 * the client's requestCounter is stale: callback messages (what 1, 2, 7) with a proxy are
 * released, and any other is dropped. Fresh messages cover connection failure (3, 4, 5),
 * disconnection (6) and callback delivery (1, 2, 7). Releasing a proxy always takes two steps:
 * clear its result under the proxy's own lock, then remove it from the owning client's
 * listenerHolders under that list's lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientMessageHandler extends LooperHandler {
    public final TelemetryClient client;

    public ClientMessageHandler(TelemetryClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        TelemetryClient telemetryClient = this.client;
        CallbackProxy proxy = null;
        // arg1 carries the request count the message was sent under; any mismatch means the client
        // has moved on since then.
        if(telemetryClient.requestCounter.get() != message.arg1) {
            int staleWhat = message.what;
            if(staleWhat == 2 || staleWhat == 1 || staleWhat == 7) {
                Object obj = message.obj;
                if(obj != null) {
                    proxy = (CallbackProxy)obj;
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
            synchronized(proxy) {
                proxy.result = null;
            }
            TelemetryClient proxyClient = proxy.client;
            synchronized(proxyClient.listenerHolders) {
                proxyClient.listenerHolders.remove(proxy);
            }
            return;
        }
        int what = message.what;
        // Before setup completes, messages 1, 7, 4 and 5 are not acted on; a carried proxy is
        // released and a null obj is simply ignored.
        if((what == 1 || what == 7 || what == 4 || what == 5) && !telemetryClient.isSetupComplete()) {
            Object obj = message.obj;
            if(obj != null) {
                proxy = (CallbackProxy)obj;
            }
            else {
                return;
            }
            synchronized(proxy) {
                proxy.result = null;
            }
            TelemetryClient proxyClient = proxy.client;
            synchronized(proxyClient.listenerHolders) {
                proxyClient.listenerHolders.remove(proxy);
            }
            return;
        }
        int messageType = message.what;
        if(messageType == 4) {
            // arg2 is kept as the error code of a new ConnectionResult, which the failure path
            // below reports.
            telemetryClient.connectionResult = new ConnectionResult(message.arg2, null, null);
            checkDescriptor: {
                if(!telemetryClient.stopped && !TextUtils.isEmpty(telemetryClient.getServiceDescriptor()) && !TextUtils.isEmpty(null)) {
                    try {
                        Class.forName(telemetryClient.getServiceDescriptor());
                    }
                    catch(ClassNotFoundException e) {
                        break checkDescriptor;
                    }
                    if(!telemetryClient.stopped) {
                        telemetryClient.updateState(3, null);
                        return;
                    }
                }
            }
            ConnectionResult connectionResult = telemetryClient.connectionResult;
            if(connectionResult == null) {
                connectionResult = new ConnectionResult(8, null, null);
            }
            telemetryClient.connectionFailedDelegate.onConnectionFailed(connectionResult);
            // Each failure path records the result's code and the current time on the client after
            // calling the failure delegate.
            telemetryClient.lastErrorCode = connectionResult.b;
            telemetryClient.lastFailureTime = System.currentTimeMillis();
            return;
        }
        if(messageType == 5) {
            ConnectionResult connectionResult = telemetryClient.connectionResult;
            // With no recorded result, code 8 is reported instead.
            if(connectionResult == null) {
                connectionResult = new ConnectionResult(8, null, null);
            }
            telemetryClient.connectionFailedDelegate.onConnectionFailed(connectionResult);
            telemetryClient.lastErrorCode = connectionResult.b;
            telemetryClient.lastFailureTime = System.currentTimeMillis();
            return;
        }
        if(messageType == 3) {
            Object obj = message.obj;
            // obj is used as the resolution intent only when it is a PendingIntent; anything else
            // gives a result without one.
            PendingIntent pendingIntent = (PendingIntent)(obj instanceof PendingIntent ? obj : null);
            ConnectionResult connectionResult = new ConnectionResult(message.arg2, pendingIntent, null);
            telemetryClient.connectionFailedDelegate.onConnectionFailed(connectionResult);
            telemetryClient.lastErrorCode = connectionResult.b;
            telemetryClient.lastFailureTime = System.currentTimeMillis();
            return;
        }
        if(messageType == 6) {
            // A disconnect sets state 5, gives arg2 as the cause to the listener's delegate if
            // there is a listener, then calls notifyDisconnected and sendState with that state.
            telemetryClient.updateState(5, null);
            TelemetryClient.ConnectionFailedListener listener = telemetryClient.connectionFailedListener;
            if(listener != null) {
                int cause = message.arg2;
                ((ConnectionListenerAdapter)listener).delegate.handleError(cause);
            }
            telemetryClient.notifyDisconnected(message.arg2);
            telemetryClient.sendState(5, 1, null);
            return;
        }
        // A result callback (what 2) is not delivered when no connection is available; its proxy
        // is released instead.
        if(messageType == 2 && !telemetryClient.isConnectionAvailable()) {
            Object obj = message.obj;
            if(obj != null) {
                proxy = (CallbackProxy)obj;
            }
            else {
                return;
            }
            synchronized(proxy) {
                proxy.result = null;
            }
            TelemetryClient proxyClient = proxy.client;
            synchronized(proxyClient.listenerHolders) {
                proxyClient.listenerHolders.remove(proxy);
            }
            return;
        }
        int callbackWhat = message.what;
        // Any code other than 1, 2 or 7 left at this point is unknown and is logged through
        // Log.wtf with a new Exception for the stack trace.
        if(callbackWhat != 2 && callbackWhat != 1 && callbackWhat != 7) {
            StringBuilder builder = new StringBuilder(String.valueOf(callbackWhat).length() + 34);
            Log.wtf("GmsClient", MessageText.appendMessage(callbackWhat, "Don't know how to handle message: ", builder), new Exception());
            return;
        }
        CallbackProxy callbackProxy = (CallbackProxy)message.obj;
        Boolean result;
        synchronized(callbackProxy) {
            // The result is read under the proxy lock but delivered after the lock is released; a
            // null result skips delivery yet still marks the proxy delivered and releases it.
            result = callbackProxy.result;
            if(callbackProxy.delivered) {
                // A reused proxy only gets its warning buffer allocated.
                new StringBuilder(callbackProxy.toString().length() + 47);
            }
        }
        if(result != null) {
            callbackProxy.deliverResult(result);
        }
        synchronized(callbackProxy) {
            callbackProxy.delivered = true;
        }
        synchronized(callbackProxy) {
            callbackProxy.result = null;
        }
        TelemetryClient proxyClient = callbackProxy.client;
        synchronized(proxyClient.listenerHolders) {
            proxyClient.listenerHolders.remove(callbackProxy);
        }
    }
}
