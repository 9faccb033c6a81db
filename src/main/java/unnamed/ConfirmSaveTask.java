/*
 * Last step of the save chain. Once a folder is chosen in the file browser, it writes the payload
 * under the root URL with the typed name, opens the same bytes through the Browser2 reached by the
 * parent chain, and returns to the main screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmSaveTask
  implements Action
{
  private ProfileSaveTask parent;
  private final FileBrowser session;
  private final FileAccessor store;
  private final String fileName;
  private final byte[] payload;
  private final String folder;
  private final String type;

  static
  {
    CalraRel.classLoaded("fh");
  }

  ConfirmSaveTask(ProfileSaveTask paramProfileSaveTask, FileBrowser paramFileBrowser, FileAccessor paramFileAccessor, String paramString1, byte[] paramArrayOfByte, String paramString2, String paramString3)
  {
    this.parent = paramProfileSaveTask;
    this.session = paramFileBrowser;
    this.store = paramFileAccessor;
    this.fileName = paramString1;
    this.payload = paramArrayOfByte;
    this.folder = paramString2;
    this.type = paramString3;
  }

  public final void execute()
  {
    // While the browser is still at "/", nothing is written or opened and the screen stays as it
    // is.
    if (FileBrowser.getCurrentPath().equals("/"))
      return;
    this.store.writeFile(new StringBuffer().append(FileBrowser.getRootUrl()).append(this.fileName).toString(), this.payload);
    // parent.parent.parent walks ProfileSaveTask, then LoadFormTask, then UploadDialogTask, ending
    // at its Browser2. folder carries the value UploadDialogTask holds as extension, and type
    // carries the one it holds as name.
    this.parent.parent.parent.context.openContent(this.payload, this.folder, this.type, false);
    Client.showMain();
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fh");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
