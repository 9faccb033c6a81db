package unnamed;

import calrarel.CalraRel;

final class li implements Action {
    static {
        CalraRel.classLoaded("li");
    }

    li(lh owner) {
    }

    public final void execute() {
        Client.getInstance().hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("li");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
