/*
 * Runnable that runs the owning screen's task, if one is set, and then closes the screen. An
 * exception thrown by the task propagates and skips the close.
 */
package unnamed;

import calrarel.CalraRel;

final class TaskScreenRunner implements Runnable {

    private TaskScreen owner;

    static {
        CalraRel.classLoaded("ef");
    }

    TaskScreenRunner(TaskScreen screen) {
        this.owner = screen;
    }

    public final void run() {
        if (this.owner.task != null) this.owner.task.execute();
        this.owner.close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ef");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
