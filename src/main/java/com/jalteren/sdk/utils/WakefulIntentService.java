/*
 * Base IntentService that keeps the device awake while each intent is handled. onStart takes a
 * lock id from WakelockPool and stores it in the intent; onHandleIntent then runs the subclass
 * work and releases that id afterward.
 */
package com.jalteren.sdk.utils;

import android.app.IntentService;
import android.content.Intent;

public abstract class WakefulIntentService extends IntentService
{
	private static final String LOCK_ID = "lock_id";

	private final String name;

	public WakefulIntentService(String name)
	{
		super(name);

		this.name = name;
	}

	@Override
	public void onStart(Intent intent, int startId)
	{
		if (intent != null)
		{
			intent.putExtra(LOCK_ID, WakelockPool.obtain(name));
		}

		super.onStart(intent, startId);
	}

	@Override
	protected final void onHandleIntent(Intent intent)
	{
		if (intent == null)
		{
			return;
		}

		try
		{
			doWakefulWork(intent);
		}
		finally
		{
			// A missing extra reads as 0, which WakelockPool.release treats as no lock.
			WakelockPool.release(intent.getIntExtra(LOCK_ID, 0));
		}
	}

	protected abstract void doWakefulWork(Intent intent);
}
