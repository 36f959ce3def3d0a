/*
 * A shared thread pool for background tasks. The core size is between 2 and 4 threads, and the
 * maximum is twice the CPU count plus one. For example, 8 CPUs give a core of max(2, min(7, 4)) =
 * 4 and a maximum of 17. Core threads also time out after one idle minute, so an idle app keeps no
 * threads. Tasks go through execute and, while still queued, can be taken back with remove.
 */
package app.util3;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 * 类作用：提供一个线程池的管理工具，以单例对象的形式使用
 */
public class ThreadPoolManager {
    /** 处理器核数大小 **/
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /** 核心线程池大小:在 2-4个范围内 **/
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /** 最大线程池大小:处理器核数*2+1 **/
    public static final int MAX_POOL_SIZE = CPU_COUNT*2 + 1;

    /**
     * 单例
     */
    public static ThreadPoolManager instance = new ThreadPoolManager();

    /**
     * 线程池管理对象
     */
    public ThreadPoolExecutor executor;

    /**
     * 构造函数
     */
    public ThreadPoolManager() {

        // 线程池初始化
        executor =new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.MINUTES,
                new LinkedBlockingQueue(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());

        //核心线程空闲超过1分钟后也会被回收
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * 得到单例对象
     *
     * @return
     */
    public static final synchronized ThreadPoolManager getInstance() {
        // The instance is created when the class loads. This only replaces it if the public field
        // was set to null.
        if (instance == null) {
            instance = new ThreadPoolManager();
        }

        return instance;
    }

    /**
     * 从队列中移除任务
     * @param runnable 待移除的任务
     */
    public void remove(Runnable runnable){
        if(runnable == null) return;
        // ThreadPoolExecutor.remove only removes a task still waiting in the queue; a task that is
        // already running is not stopped.
        executor.remove(runnable);
    }

    /**
     * 执行任务
     *
     * @param runnable 待执行的任务
     */
    public void execute(Runnable runnable) {
        if (runnable == null) return;
        // Null tasks are ignored instead of letting the executor throw a NullPointerException.
        executor.execute(runnable);
    }
}
