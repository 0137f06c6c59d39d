/*
 * Creates threads for font loading that each carry a fixed name and drop to background priority
 * once they start running their task.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable);
    }

    /**
     * Internal thread used to load fonts asynchronously.
     */
    public static final class FontThread extends Thread {
        public final int priority;

        public FontThread(Runnable runnable) {
            super(runnable, "fonts-androidx");
            this.priority = Process.THREAD_PRIORITY_BACKGROUND;
        }

        @Override
        public final void run() {
            // Priority is set here, on the new thread itself, because Process.setThreadPriority
            // with only a priority argument changes the calling thread.
            Process.setThreadPriority(priority);
            super.run();
        }
    }
}
