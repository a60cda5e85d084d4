// Stand-in for iQIYI's task manager (org.qiyi.basecore.taskmanager): runs work off the main thread.
package org.qiyi.basecore.taskmanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TM {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "TM");
        thread.setDaemon(true);
        return thread;
    });

    private TM() {
    }

    public static void executeAsyncNow(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void postAsync(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
