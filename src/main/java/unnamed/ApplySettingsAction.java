/*
 * Points the file browser's selection at the page's sourcePath, then updates the view and saves
 * settings.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplySettingsAction implements Action
{
    private Browser2 page;

    static {
        CalraRel.classLoaded("gk");
    }
    
    ApplySettingsAction(final Browser2 page) {
        this.page = page;
    }
    
    public final void execute() {
        // The selection is set first so that both updateView and saveSettings see the new path.
        FileBrowser.getInstance().selectedName = this.page.sourcePath;
        Client.getInstance().refresh();
        Client.getInstance().saveSettings();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gk");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
