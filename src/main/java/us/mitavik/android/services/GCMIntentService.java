package us.mitavik.android.services;

import android.app.IntentService;
import android.content.Intent;

/**
 * An IntentService with an empty onHandleIntent, so every intent it receives is accepted and
 * dropped once the worker thread picks it up.
 */
public class GCMIntentService extends IntentService
{
    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public GCMIntentService(String name)
    {
        super(name);
    }

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     */
    public GCMIntentService()
    {
        // The no-argument constructor lets the system instantiate the service; the string only
        // names the worker thread.
        super("whatever");
    }


    @Override
    protected void onHandleIntent(Intent intent)
    {

    }
}
