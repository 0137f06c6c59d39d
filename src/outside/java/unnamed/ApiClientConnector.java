/*
 * Connection driver for a Google API client that hands almost every event to a swappable state
 * object. Connection and suspension callbacks run under the shared lock. resetState installs a
 * fresh ConnectionCallbacks3, tells it to disconnect and wakes threads waiting on the lock's
 * condition. The constructor points each supplied connection callback back at this connector and
 * starts in ConnectionCallbacks3.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ApiClientConnector implements ServiceCallbacks, com.google.android.gms.common.api.c.a {

    public final Lock lock;
    public final Context context;
    public final com.google.android.gms.common.a availability;
    public final Map clients;
    public final ClientSettings clientSettings;
    public final Map apiKeys;
    public final com.google.android.gms.common.api.a.a clientBuilder;
    /**
     * Current state object; being volatile, its latest assignment is seen by stop, attachApiCall,
     * isReady, release and dump, which read it without taking the lock.
     */
    public volatile ClientConnectionHandler state;
    public int retryCount;
    public final ConnectionCallbacks coordinator;
    public final ConnectionHandler handler;
    public final Condition condition;
    /**
     * Cleared by release only while the state reports it is connected.
     */
    public final HashMap pending = new HashMap();
    public final ApiClientHost callbacks;

    public ApiClientConnector(Context context, ApiClientHost callbackAdapter, Lock lock, Looper looper,
                              com.google.android.gms.common.a availability, JsonMap clientsMap,
                              ClientSettings clientSettings, JsonMap apiKeys,
                              com.google.android.gms.common.api.a.a clientBuilder, ArrayList connectionCallbacks,
                              ConnectionCallbacks coordinator) {
        this.context = context;
        this.lock = lock;
        this.availability = availability;
        this.clients = clientsMap;
        this.clientSettings = clientSettings;
        this.apiKeys = apiKeys;
        this.clientBuilder = clientBuilder;
        this.callbacks = callbackAdapter;
        this.coordinator = coordinator;
        int size = connectionCallbacks.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a ClientConnectionCallbacks, or the cast throws; each one gets
            // this connector as its helper.
            ClientConnectionCallbacks callback = (ClientConnectionCallbacks) connectionCallbacks.get(i);
            callback.connectionHelper = this;
        }
        handler = new ConnectionHandler(this, looper);
        // The condition comes from the same lock, so threads waiting on it must hold that lock,
        // and resetState signals it while holding it.
        condition = lock.newCondition();
        // Construction ends in the same starting state that resetState restores.
        state = new ConnectionCallbacks3(this);
    }

    @Override
    public final void F(Bundle connectionHint) {
        lock.lock();
        try {
            state.onConnected(connectionHint);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void S(int cause) {
        lock.lock();
        try {
            state.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mState=").println(state);
        Iterator iterator = apiKeys.keySet().iterator();

        while (iterator.hasNext()) {
            String indent = String.valueOf(prefix);
            com.google.android.gms.common.api.a key = (com.google.android.gms.common.api.a) iterator.next();
            writer.append(prefix).append(key.c).println(":");
            com.google.android.gms.common.api.a.f client = (com.google.android.gms.common.api.a.f) clients.get(key.b);
            // The client is looked up in clients by key.b and passed to checkNotNull before its
            // dump is called.
            Preconditions2.checkNotNull(client);
            client.m(indent.concat("  "), writer);
        }

    }

    @Override
    public final void stop() {
        state.stop();
    }

    @Override
    public final com.google.android.gms.common.api.internal.a attachApiCall(@NonNull com.google.android.gms.common.api.internal.a apiCall) {
        apiCall.h();
        return state.attach(apiCall);
    }

    @Override
    public final boolean handleRequest(CompletionListener2 request) {
        return false;
    }

    @Override
    public final boolean isReady() {
        return state instanceof GoogleApiClientCallbacks;
    }

    @Override
    public final void release() {
        if (state.isConnected()) {
            pending.clear();
        }
    }

    // Returns to the initial state and wakes every thread waiting on the condition.
    public final void resetState() {
        lock.lock();

        try {
            // The new state is installed before disconnect runs, so disconnect acts on the fresh
            // state and the threads woken by signalAll see it.
            state = new ConnectionCallbacks3(this);
            state.disconnect();
            condition.signalAll();
        } finally {
            lock.unlock();
        }

    }
}
