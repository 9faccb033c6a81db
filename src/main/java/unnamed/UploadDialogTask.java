/*
 * Entry point of the file-handling chain. It replaces the current dialog with one offering save,
 * send and open, and each command wraps a task carrying this object and the same name, payload and
 * extension.
 */
package unnamed;

import calrarel.CalraRel;

final class UploadDialogTask
  implements Action
{
  final Browser2 context;
  private final String name;
  private final byte[] payload;
  private final String extension;

  static
  {
    CalraRel.classLoaded("fi");
  }

  UploadDialogTask(Browser2 paramBrowser2, String paramString1, byte[] paramArrayOfByte, String paramString2)
  {
    this.context = paramBrowser2;
    this.name = paramString1;
    this.payload = paramArrayOfByte;
    this.extension = paramString2;
  }

  public final void execute()
  {
    Client.getInstance().hideDialog();
    // Hiding first clears the dialog that led here. The save command leads to LoadFormTask, send
    // to OpenSendScreenTask, and open to SendTask.
    Client.getInstance().showDialog(Strings.fileOptionsTitle(), new NetCommand(Strings.getSaveLabel(), new LoadFormTask(this, this.name, this.payload, this.extension)), new NetCommand(Strings.sendText(), new OpenSendScreenTask(this, this.name, this.payload, this.extension)), new NetCommand(Strings.getOpenLabel(), new SendTask(this, this.payload, this.extension, this.name)));
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fi");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
