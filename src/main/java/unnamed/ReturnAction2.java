package unnamed;

import calrarel.CalraRel;

final class ReturnAction2 implements Action {
    private Browser2 browser;

    ReturnAction2(final Browser2 browser) {
        this.browser = browser;
    }

    public final void execute() {
        Client.getClient().hideDialog();
        this.browser.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("v");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private static void  classLoaded() {
        CalraRel.classLoaded("v");
    }

    static {
        classLoaded();
    }

   
}
