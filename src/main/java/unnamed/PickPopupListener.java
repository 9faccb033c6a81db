/*
 * Opens the field where a table is picked by its number: its OK (JoinTableByNumberAction) joins
 * that table, its cancel (ItemRemoverTask) closes it.
 */
package unnamed;

import calrarel.CalraRel;

final class PickPopupListener implements Action {
    final MenuScreen screen;
    private final Menu field;

    static {
        CalraRel.classLoaded("PickPopupListener");
    }

    PickPopupListener(final MenuScreen screen, final Menu field) {
        this.screen = screen;
        this.field = field;
    }

    public final void execute() {
        this.field.okCommand = new NetCommand(Strings.okLabel(), new JoinTableByNumberAction(this, this.field));
        this.field.optionCommand = new NetCommand(Strings.cancelLabel(), new ItemRemoverTask(this, this.field));
        this.screen.addItem(this.field);
        this.screen.focus(this.field);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PickPopupListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
