/*
 * Confirm action of the save file-name form. It stops any sound, takes the trimmed name typed in
 * the form, and opens the shared FileBrowser to pick a folder, with a ConfirmSaveTask ready to do
 * the write.
 */
package unnamed;

import calrarel.CalraRel;

final class ProfileSaveTask
  implements Action
{
  final LoadFormTask parent;
  private final DisplayManager form;
  private final FileAccessor store;
  private final byte[] payload;
  private final String name;
  private final String extension;

  static
  {
    CalraRel.classLoaded("fg");
  }

  ProfileSaveTask(LoadFormTask paramLoadFormTask, DisplayManager paramDisplayManager, FileAccessor paramFileAccessor, byte[] paramArrayOfByte, String paramString1, String paramString2)
  {
    this.parent = paramLoadFormTask;
    this.form = paramDisplayManager;
    this.store = paramFileAccessor;
    this.payload = paramArrayOfByte;
    this.name = paramString1;
    this.extension = paramString2;
  }

  public final void execute()
  {
    SoundPlayer.stop();
    String str = this.form.textField.getString().trim();
    FileBrowser localFileBrowser;
    (localFileBrowser = FileBrowser.getInstance()).openAction = new ConfirmSaveTask(this, localFileBrowser, this.store, str, this.payload, this.name, this.extension);
    localFileBrowser.show(Strings.chooseFolderText(), 2, 0);
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fg");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
