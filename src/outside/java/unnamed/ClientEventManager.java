/*
 * Handles the messages posted to a handler on the given looper for client connection events.
 * Message 1 carries a connection listener, and under the lock that listener gets onConnected(null)
 * only if the connected flag is set, the status source reports connected, and the listener is
 * still in listeners. Any other message code is logged through Log.wtf and reported as unhandled
 * by returning false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClientEventManager implements Handler.Callback {

	/**
	 * Registered listeners; a queued listener that is no longer here when its message is handled
	 * gets no callback.
	 */
	public final ArrayList listeners;
	public final ArrayList pendingListeners;
	public final ArrayList retries;
	public final MainLooperHandler handler;
	/**
	 * volatile, so a write from another thread is visible to handleMessage, which reads it under
	 * lock together with the listener list.
	 */
	public volatile boolean connected;
	public final AtomicInteger counter;
	public boolean flag;
	public final Object lock;
	public final ConnectionStatusProvider source;

	public ClientEventManager(Looper looper, ConnectionStatusProvider source) {
		this.listeners = new ArrayList();
		this.pendingListeners = new ArrayList();
		this.retries = new ArrayList();
		this.connected = false;
		this.counter = new AtomicInteger(0);
		this.flag = false;
		this.lock = new Object();
		this.source = source;
		this.handler = new MainLooperHandler(looper, this);
	}

	@Override
	public final boolean handleMessage(Message message) {
		int what = message.what;
		if (what == 1) {
			ConnectedListener obj = (com.google.android.gms.common.api.c.a) message.obj;

			synchronized (this.lock) {
				if (this.connected && this.source.isConnected() && this.listeners.contains(obj)) {
					obj.onConnected(null);
				}

				return true;
			}
		}
		else {
			// The builder is sized for the 34-character message prefix plus the digits of what,
			// e.g. 34 + 2 for what = 42.
			int length = String.valueOf(what).length();
			Log.wtf("GmsClientEvents", MessageFormatter.format(what, "Don't know how to handle message: ", new StringBuilder(length + 34)), new Exception());
			return false;
		}
	}
}
