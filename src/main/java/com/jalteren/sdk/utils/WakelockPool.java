package com.jalteren.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.os.PowerManager;
import android.util.SparseArray;

import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands out ids for partial wake locks so that each lock can later be released by its id.
 * Every lock also times out on its own after a fixed limit.
 */
public class WakelockPool
{
	private static final Logger logger = LoggerFactory.getLogger(WakelockPool.class);

	// We never allow a wakelock to live more than 60 seconds ...
	private static final long LOCK_ACQUIRE_TIMEOUT_SECONDS = TimeUnit.SECONDS.toMillis(60L);

	private static final SparseArray<PowerManager.WakeLock> activeLocks = new SparseArray<PowerManager.WakeLock>();
	private static PowerManager pm;
	private static boolean hasPermission;
	private static int nextId = 1;

	/**
	 * Later calls do nothing, so the permission result is fixed at the first call.
	 */
	public static void initialize(Context context)
	{
		if (pm != null)
		{
			return; // Already initialized
		}

		pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		hasPermission = unnamed.PermissionUtils.hasPermission(context, Manifest.permission.WAKE_LOCK);
	}

	/**
	 * Safely obtains a Wake Lock id for the given tag name
	 * 
	 * @param tag
	 *            string indicating what has obtained the wake lock
	 * @return 0 if there is no lock, otherwise a unique id for the lock
	 */
	public static int obtain(String tag)
	{
		if (pm == null)
		{
			return 0;
		}

		if (!hasPermission)
		{
			return 0;
		}

		synchronized (activeLocks)
		{
			// Each lockId is unique to this collection
			int lockId = nextId++;
			// After Integer.MAX_VALUE is handed out the counter wraps negative. Restarting at 1
			// keeps 0 free to mean "no lock".
			if (nextId <= 0)
			{
				nextId = 1;
			}

			PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
			// Not reference counted, so a single release frees the lock.
			wl.setReferenceCounted(false);
			// The timeout is 60,000 ms, so a lock that is never released still lapses after 60
			// seconds.
			wl.acquire(LOCK_ACQUIRE_TIMEOUT_SECONDS);

			activeLocks.put(lockId, wl);

			return lockId;
		}
	}

	public static boolean release(int lockId)
	{
		// 0 is what obtain returns when no lock was taken.
		if (lockId == 0)
		{
			return false;
		}

		synchronized (activeLocks)
		{
			PowerManager.WakeLock wl = activeLocks.get(lockId);
			if (wl != null)
			{
				wl.release(); // Release this safely in the synchronization block
				activeLocks.remove(lockId);

				return true;
			}

			return false;
		}
	}

	public static void releaseAll()
	{
		synchronized (activeLocks)
		{
			// isHeld skips locks that already timed out. Failures are ignored so that one lock
			// cannot stop the rest from being released.
			for (int i = 0, n = activeLocks.size(); i < n; i++)
			{
				try
				{
					PowerManager.WakeLock wl = activeLocks.valueAt(i);
					if (wl.isHeld())
					{
						wl.release();
					}
				}
				catch (Exception e)
				{
					// Ignore all failures
				}
			}

			// Only when all of the wakelocks are released can the ids be reset.
			activeLocks.clear();
			nextId = 1;
		}
	}

	public static void print(PrintWriter w)
	{
		w.println("Active locks:");
		synchronized (activeLocks)
		{
			for (int i = 0, n = activeLocks.size(); i < n; i++)
			{
				w.println(activeLocks.valueAt(i).toString());
			}
		}
	}
}
