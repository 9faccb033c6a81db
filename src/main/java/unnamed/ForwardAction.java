/*
 * When run, delegates to whatever Action is in the owning Button2's action field at that moment.
 * Replacing that field later changes what this action forwards to.
 */
package unnamed;

import calrarel.CalraRel;

final class ForwardAction implements Action {
    private Button2 owner;

    static {
        CalraRel.classLoaded("lb");
    }

    ForwardAction(final Button2 button) {
        this.owner = button;
    }

    public final void execute() {
        this.owner.action.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
