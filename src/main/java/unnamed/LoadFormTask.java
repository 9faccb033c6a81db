/*
 * First step of the save path. It shows the shared DisplayManager form pre-filled with the file
 * name and hooks a ProfileSaveTask to its confirm, which later asks for a folder.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import calrarel.CalraRel;

final class LoadFormTask
  implements Action
{
  final UploadDialogTask parent;
  private final String name;
  private final byte[] payload;
  private final String extension;

  static
  {
    CalraRel.classLoaded("fj");
  }

  LoadFormTask(UploadDialogTask paramUploadDialogTask, String paramString1, byte[] paramArrayOfByte, String paramString2)
  {
    this.parent = paramUploadDialogTask;
    this.name = paramString1;
    this.payload = paramArrayOfByte;
    this.extension = paramString2;
  }

  public final void execute()
  {
    try
    {
      FileAccessor store = FileAccessor.createAccessor();
      DisplayManager form = DisplayManager.getInstance();
      form.prepare(Strings.fileNameText(), Strings.fileNameText(), this.name, 1);
      // Mind the order: extension goes into ProfileSaveTask's name slot and name into its
      // extension slot.
      form.onConfirm = new ProfileSaveTask(this, form, store, this.payload, this.extension, this.name);
      Display.getDisplay(ViTalk.instance).setCurrent(DisplayManager.screen);
    }
    catch (ClassNotFoundException cnfe)
    {
      // If any step throws ClassNotFoundException, the user gets the unsupported-feature alert
      // instead of the form; any other exception falls back to the main screen.
      Client.showAlert(Strings.getErrorTitle(), Strings.getUnsupportedMessage(), true);
    }
    catch (Exception exception3)
    {
      Client.showMain();
    }
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fj");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
