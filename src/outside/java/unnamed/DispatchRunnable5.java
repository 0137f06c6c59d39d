/*
 * A Runnable whose constructor sets mode: the Map.Entry constructor makes run call execute on the
 * entry's key as an EntryAction, and the AFd1kSDK constructor makes run call its AFAdRevenueData.
 */
package unnamed;

import com.appsflyer.internal.AFd1kSDK;

import java.util.Map;

public final class DispatchRunnable5 implements Runnable {
    public final int mode;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((EntryAction) ((Map.Entry) this.target).getKey()).execute();
                break;
            default:
                ((AFd1kSDK) this.target).AFAdRevenueData();
                break;
        }
    }

    /**
     * The EntrySource argument is not kept; only the entry is stored.
     */
    public DispatchRunnable5(Map.Entry entry, EntrySource entrySource) {
        this.mode = 0;
        this.target = entry;
    }

    public DispatchRunnable5(AFd1kSDK aFd1kSDK) {
        this.mode = 1;
        this.target = aFd1kSDK;
    }
}
