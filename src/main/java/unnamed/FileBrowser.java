/*
 * Builds a single list screen that either browses the file system (view type 0) or lists saved
 * names from Client (view type 1), and turns soft-key presses into directory changes or Action
 * runs. show must run before input arrives, because it sets the view type, the pick mode and the
 * commands that commandAction later dispatches on. Entering a directory and running an action both
 * happen on a new thread. currentPath is static and shared through getCurrentPath and
 * setCurrentPath, and getSelectedPath and getRootUrl build file URLs from it.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import calrarel.CalraRel;

public final class FileBrowser extends List implements CommandListener {
    private static FileBrowser instance;
    /**
     * When true, show posts the busy message and returns without changing anything. Within this
     * class only staticSuperCleaningRoutine clears it.
     */
    public static boolean locked;
    /**
     * Set only in view type 1, from the chosen entry, just before selectAction or openAction is
     * started.
     */
    public String selectedName;
    /**
     * Mode 0 makes the select key pick files or enter directories, 1 installs a select-file
     * command that runs selectAction, and 2 installs an open command that runs openAction.
     */
    private int pickMode;
    private int viewType;
    public Action selectAction;
    public Action openAction;
    private Command pickCommand;
    private Command backCommand;
    private Command rootCommand;
    private Command selectFileCommand;
    private Command openCommand;
    /**
     * Static, so every instance shows the same directory. show resets it to "/" for view type 0,
     * and the cleaning routine sets it to null.
     */
    private static String currentPath;

    static {
        CalraRel.classLoaded("ko");
    }

    /**
     * Lazily creates the one instance. The commands get their labels from Strings at that moment,
     * and commandAction compares against those same getters later.
     */
    public static FileBrowser getInstance() {
        if (instance == null) {
            instance = new FileBrowser();
        }
        return instance;
    }

    public final void show(String title, int mode, int viewType) {
        if (locked) {
            Client.getInstance().showMessage(Strings.getBusyMessage());
            return;
        }
        this.viewType = viewType;
        // Every command is removed first so that no select command from an earlier mode lingers.
        // Only root and back are re-added, and the mode's own command goes in through
        // setSelectCommand.
        this.removeCommand(pickCommand);
        this.removeCommand(backCommand);
        this.removeCommand(rootCommand);
        this.removeCommand(selectFileCommand);
        this.removeCommand(openCommand);
        addCommand(rootCommand);
        addCommand(backCommand);
        if (viewType == 0) {
            // refresh only starts a thread, so this catch covers exceptions thrown while starting
            // it. On such a failure pickMode keeps its previous value.
            try {
                currentPath = "/";
                refresh();
            } catch (Exception e) {
                Client.showAlert(Strings.getErrorTitle(), Strings.getLoadErrorMessage(), true);
                return;
            }
            pickMode = mode;
            if (mode == 2) {
                this.setSelectCommand(openCommand);
            } else if (mode == 0) {
                this.setSelectCommand(pickCommand);
            } else if (mode == 1) {
                this.setSelectCommand(selectFileCommand);
            }
        } else if (viewType == 1) {
            this.deleteAll();
            String[] names = Client.getSavedNames();
            // With no saved names, the method returns before setting the title or showing the
            // list, so the current screen stays as it is.
            if (names == null) {
                return;
            }
            for (int i = 0; i < names.length; ++i) {
                this.append(names[i], null);
            }
            this.setSelectCommand(pickCommand);
        }
        this.setTitle(title);
        Display.getDisplay(ViTalk.instance).setCurrent(this);
    }

    protected FileBrowser() {
        super("", IMPLICIT);
        currentPath = "/";
        rootCommand = new Command(Strings.getRootLabel(), Command.SCREEN, 1);
        backCommand = new Command(Strings.cancelLabel(), Command.BACK, 1);
        pickCommand = new Command(Strings.getSelectLabel(), Command.OK, 1);
        selectFileCommand = new Command(Strings.getSelectFileLabel(), Command.OK, 1);
        openCommand = new Command(Strings.getOpenLabel(), Command.OK, 1);
        setCommandListener(this);
    }

    private void openPath(final String dirName) {
        new Thread(new OpenPathTask(this, dirName)).start();
    }

    private void runAction(final Action actionToRun) {
        if (actionToRun != null) {
            new Thread(new RunActionTask(this, actionToRun)).start();
        }
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        // The CalraRel hook sees every command first and may consume it. After that, commands are
        // matched by label text rather than by object, so the Strings labels must differ: if two
        // were equal, the earlier branch would win.
        if (CalraRel.previewCommandAction(this, cmd, displayable)) {
            return;
        }
        if (viewType == 0) {
            // Cancel is the back command's label.
            if (cmd.getLabel().equals(Strings.cancelLabel())) {
                Client.resetFileSelection();
            } else if (cmd.getLabel().equals(Strings.getSelectLabel())) {
                // Entries ending in "/" and the ".." entry are directories and get entered. Any
                // other entry is a file and starts selectAction. An empty list gives index -1, so
                // nothing is read or run.
                if (this.getSelectedIndex() < 0) {
                    return;
                }
                if (pickMode == 0) {
                    String name = this.getString(this.getSelectedIndex());
                    if (!name.endsWith("/") && !name.equals("..")) {
                        runAction(selectAction);
                    } else {
                        openPath(name);
                    }
                }
            } else if (cmd.getLabel().equals(Strings.getRootLabel())) {
                // The root-labelled command acts as an enter key. In mode 2 it only enters
                // directories; otherwise files run openAction and directories are entered.
                if (this.getSelectedIndex() < 0) {
                    return;
                }
                String name = this.getString(this.getSelectedIndex());
                if (pickMode == 2) {
                    if (name.endsWith("/") || name.equals("..")) {
                        openPath(name);
                    }
                } else {
                    if (!name.endsWith("/") && !name.equals("..")) {
                        runAction(openAction);
                    } else {
                        openPath(name);
                    }
                }
            } else if (cmd.getLabel().equals(Strings.getOpenLabel())) {
                if (pickMode == 2) {
                    runAction(openAction);
                }
            } else if (cmd.getLabel().equals(Strings.getSelectFileLabel())) {
                if (pickMode == 1) {
                    runAction(selectAction);
                }
            }
        } else if (viewType == 1) {
            if (cmd.getLabel().equals(Strings.cancelLabel())) {
                Client.resetFileSelection();
            } else if (cmd.getLabel().equals(Strings.getSelectLabel())) {
                // An empty list gives index -1, so nothing is read or run.
                if (this.getSelectedIndex() < 0) {
                    return;
                }
                selectedName = this.getString(this.getSelectedIndex());
                runAction(selectAction);
            } else if (cmd.getLabel().equals(Strings.getRootLabel())) {
                if (this.getSelectedIndex() < 0) {
                    return;
                }
                selectedName = this.getString(this.getSelectedIndex());
                runAction(openAction);
            }
        }
    }

    public final String getSelectedPath(final boolean fullPath) {
        String name = this.getString(this.getSelectedIndex());
        if (name.endsWith("/") || name.equals("..")) {
            return null;
        }
        if (fullPath) {
            return new StringBuffer("file:///").append(currentPath).append(name).toString();
        }
        return name;
    }

    public static String getRootUrl() {
        return new StringBuffer("file:///").append(currentPath).toString();
    }

    public final void refresh() {
        new Thread(new RefreshTask(this)).start();
    }

    static String getCurrentPath() {
        return currentPath;
    }

    static void setCurrentPath(String currentPath) {
        FileBrowser.currentPath = currentPath;
    }

    /**
     * Repeats the static initializer's registration call.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ko");
    }

    /**
     * Drops the singleton and resets the shared statics, so the next getInstance builds a fresh
     * list with new commands.
     */
    public static void staticSuperCleaningRoutine() {
        FileBrowser.instance = null;
        FileBrowser.locked = false;
        FileBrowser.currentPath = null;
    }
}
