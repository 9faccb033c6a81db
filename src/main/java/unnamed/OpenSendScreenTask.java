/*
 * Send-path counterpart of LoadFormTask. It shows the shared DisplayManager file-name form
 * pre-filled with the name and sets a SendFileTask as its confirm action, without creating a
 * FileAccessor.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import calrarel.CalraRel;

final class OpenSendScreenTask
  implements Action
{
  final UploadDialogTask parent;
  private final String name;
  private final byte[] payload;
  private final String extension;

  static
  {
    CalraRel.classLoaded("fm");
  }

  OpenSendScreenTask(UploadDialogTask paramUploadDialogTask, String paramString1, byte[] paramArrayOfByte, String paramString2)
  {
    this.parent = paramUploadDialogTask;
    this.name = paramString1;
    this.payload = paramArrayOfByte;
    this.extension = paramString2;
  }

  public final void execute()
  {
    DisplayManager form = DisplayManager.getInstance();
    form.prepare(Strings.fileNameText(), Strings.fileNameText(), this.name, 1);
    // As in the save path, extension and name are handed to SendFileTask in that order, so they
    // land in its name and extension slots respectively.
    form.onConfirm = new SendFileTask(this, form, this.payload, this.extension, this.name);
    Display.getDisplay(ViTalk.instance).setCurrent(DisplayManager.screen);
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fm");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
