package com.jalteren.sdk.datastream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.jalteren.sdk.DataStreamListener;
import com.jalteren.sdk.IDataResponseListener;
import com.jalteren.sdk.config.DataStreamConfig;
import com.jalteren.sdk.config.DataStreamSettings;
import com.jalteren.sdk.config.SdkConfigSection;
import com.jalteren.sdk.config.SdkConfigurationChangedListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Jalteren Core implementation of IDataStreamController. Used by Sdk to set up and process
 * DataStreamItem objects
 */
public class DataStreamController implements SdkConfigurationChangedListener, IDataStreamController, DataStreamListener {
    /**
     * The Log Writer.
     */
    protected static final Logger logger = LoggerFactory.getLogger(DataStreamController.class);

    private final DataStreamConfig config;
    private final DataStreamScheduler scheduler;
    private final DataStreamSink sink;

    /**
     * Instantiates a new Stream controller.
     *
     * @param context    the context
     * @param config     the config
     * @param dataconfig the dataconfig
     * @param collectVerbose whether to collect verbose  data
     */
    public DataStreamController(final Context context, final DataStreamConfig config, final DataStreamSettings dataconfig, boolean collectVerbose) {
        this(new DataStreamSink(context), new DataStreamScheduler(context, config, dataconfig, collectVerbose), config);
    }

    /**
     * Instantiates a new Stream controller.
     *
     * @param sink      the sink
     * @param scheduler the scheduler
     * @param config    the config
     */
    DataStreamController(DataStreamSink sink, DataStreamScheduler scheduler, DataStreamConfig config) {
        this.sink = sink;
        this.scheduler = scheduler;
        this.config = config;
    }

    /**
     * Starts the sink and, when enabled, the scheduler.
     */
    public void initialize() {
        // The sink being alive marks the controller as already initialized, so a second call
        // returns before the change listener is registered twice.
        if (this.sink.isAlive()) {
            return;
        }

        this.sink.start();
        // The sink always starts so items can queue, but the scheduler only runs while the data
        // stream config is enabled.
        if (this.config.isEnabled()) {
            this.scheduler.schedule();
        }
        this.config.registerChangeListener(this);
    }

    /* (non-Javadoc)
     * @see com.jalteren.sdk.config.SdkConfigurationChangedListener#onSdkConfigurationChanged(com.jalteren.sdk.config.SdkConfigSection)
     */
    @Override
    public void onSdkConfigurationChanged(SdkConfigSection section) {
        // Sections other than the data stream config are ignored.
        if (!(section instanceof DataStreamConfig)) {
            return;
        }

        DataStreamConfig dsConfig = (DataStreamConfig) section;

        // Disabling the config does not shut the scheduler down here; only an enabled section
        // triggers a new schedule.
        if (!dsConfig.isEnabled()) {
            return;
        }

        this.scheduler.schedule();
    }

    /* (non-Javadoc)
     * @see com.jalteren.sdk.datastream.IDataStreamController#offer(com.jalteren.sdk.datastream.DataStreamItem)
     */
    @Override
    public void offer(DataStreamItem<?> item) {
        // Items offered while disabled or before the sink thread is running are dropped silently,
        // not buffered.
        if (!this.config.isEnabled()) {
            return;
        }

        if (!this.sink.isAlive()) {
            return;
        }

        // message 1 hands the item to the sink's thread
        DataStreamSink sink = this.sink;
        // The sink handler can be null while the thread is still starting, in which case the item
        // is dropped.
        if (sink.handler != null) {
            Message.obtain(sink.handler, 1, item).sendToTarget();
        }
    }

    /* (non-Javadoc)
     * @see com.jalteren.sdk.datastream.IDataStreamController#getStatsAsync(com.jalteren.sdk.IDataResponseListener)
     */
    @Override
    public void getStatsAsync(final IDataResponseListener<DataStreamStats> listener) {
        // Replies are delivered on the main looper, so the listener always runs on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any reply that is not a stats object is reported to the listener as an error.
                if (msg.obj != null && msg.obj instanceof DataStreamStats) {
                    DataStreamStats response = (DataStreamStats) msg.obj;
                    listener.onResult(response);
                } else {
                    listener.onError(new com.jalteren.sdk.Error("Error loading data stream statistics."));
                }
            }
        };

        Messenger messenger = new Messenger(handler);
        // message 2 asks the sink's thread for the counts, answered through the messenger
        DataStreamSink sink = this.sink;
        // If the sink handler is null, no request is sent and the listener is never called.
        if (sink.handler != null) {
            Message message = Message.obtain(sink.handler, 2);
            message.replyTo = messenger;
            message.sendToTarget();
        }
    }

    /**
     * Stops the scheduler and the sink.
     */
    @Override
    public void shutdown() {
        // The listener is unregistered and the scheduler stopped even when the sink has already
        // quit.
        this.config.unregisterChangeListener(this);
        this.scheduler.shutdown();

        if (!this.sink.isAlive()) {
            return;
        }

        this.sink.quit();
    }
}
