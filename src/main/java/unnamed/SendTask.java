/*
 * Open option of the file dialog: hands the payload straight to UploadDialogTask's Browser2
 * without saving or sending it.
 */
package unnamed;

import calrarel.CalraRel;

final class SendTask
  implements Action
{
  private UploadDialogTask parent;
  private final byte[] payload;
  private final String name;
  private final String extension;

  static
  {
    CalraRel.classLoaded("fl");
  }

  SendTask(UploadDialogTask paramUploadDialogTask, byte[] paramArrayOfByte, String paramString1, String paramString2)
  {
    this.parent = paramUploadDialogTask;
    this.payload = paramArrayOfByte;
    this.name = paramString1;
    this.extension = paramString2;
  }

  public final void execute()
  {
    // The name field holds UploadDialogTask's extension and the extension field holds its name, so
    // openContent gets them in the same order as in the save and send paths.
    this.parent.context.openContent(this.payload, this.name, this.extension, false);
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fl");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
