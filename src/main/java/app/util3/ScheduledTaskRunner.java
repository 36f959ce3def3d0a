/*
 * A shared runner that sends tasks to a single-thread scheduled executor, so submitted tasks run
 * one at a time in the order they were submitted. The instance is created when the class loads.
 * getInstance builds it again only if the public field has been set to null.
 */
package app.util3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 定时任务执行器
 */
public class ScheduledTaskRunner {
    public static ScheduledTaskRunner instance = new ScheduledTaskRunner();
    public ScheduledExecutorService scheduler;
    public ScheduledTaskRunner(){
        scheduler = Executors.newScheduledThreadPool(1);
    }

    public static final synchronized ScheduledTaskRunner getInstance() {
        if (instance == null) {
            instance = new ScheduledTaskRunner();
        }
        return instance;
    }

    public void execute(Runnable task) {
        if (task == null) {
            return;
        }
        // execute on a scheduled executor runs the task with no delay, and null tasks are ignored.
        scheduler.execute(task);
    }
}
