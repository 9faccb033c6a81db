/*
 * A screen that says "please wait" while its task runs on a thread of its own (TaskScreenRunner),
 * and closes itself afterwards.
 */
package unnamed;

import calrarel.CalraRel;

public final class TaskScreen extends Screen {
    public Action task;

    static {
        CalraRel.classLoaded("TaskScreen");
    }

    public TaskScreen(Action task) {
        this.task = task;
        this.title = Strings.getBusyMessage();
    }

    public final void start() {
        Client.getInstance().pushScreen(this);
        new Thread(new TaskScreenRunner(this)).start();
    }

    public final void close() {
        Client.getInstance().showScreen(this);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TaskScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
