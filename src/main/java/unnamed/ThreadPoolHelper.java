/*
 * Provides one process-wide thread pool. initExecutor creates it lazily, using double-checked
 * locking on a volatile field, and execute creates it on first use before handing the task over.
 * Threads come from NamedThreadFactory, which names them and makes them non-daemon threads of
 * normal priority.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolHelper {
    private static volatile ExecutorService executor;

    public static void initExecutor() {
        if (executor == null) {
            synchronized (ThreadPoolHelper.class) {
                if (executor == null) {
                    // Ten fixed threads and an unbounded LinkedBlockingQueue. A task submitted
                    // while all ten are busy waits in the queue until a thread is free.
                    executor = new ThreadPoolExecutor(10, 10, 10, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory());
                }
            }
        }
    }

    /**
     * Callers need not call initExecutor first. This null check, together with the locked second
     * check inside initExecutor, builds the pool only once even when several threads call at the
     * same time.
     */
    public static void execute(Runnable runnable) {
        if (executor == null) {
            initExecutor();
        }
        executor.execute(runnable);
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        NamedThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            // New threads join the security manager's thread group when one is installed,
            // otherwise the creating thread's group.
            group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // POOL_NUMBER is static, so each factory gets its own number; threads are then named
            // like xn-1-thread-1, xn-1-thread-2.
            namePrefix = "xn-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // A stack size of 0 lets the VM choose. Daemon status and priority are reset because a
            // new thread inherits both from the thread that creates it.
            Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }

            return thread;
        }
    }
}
