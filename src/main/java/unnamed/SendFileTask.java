/*
 * Confirm action of the send file-name form. It stops sound, starts a FileSenderThread with the
 * trimmed typed name and the payload, then opens the payload through the Browser2 behind
 * OpenSendScreenTask.
 */
package unnamed;

import calrarel.CalraRel;

final class SendFileTask
  implements Action
{
  private OpenSendScreenTask parent;
  private final DisplayManager form;
  private final byte[] payload;
  private final String name;
  private final String extension;

  static
  {
    CalraRel.classLoaded("fn");
  }

  SendFileTask(OpenSendScreenTask paramOpenSendScreenTask, DisplayManager paramDisplayManager, byte[] paramArrayOfByte, String paramString1, String paramString2)
  {
    this.parent = paramOpenSendScreenTask;
    this.form = paramDisplayManager;
    this.payload = paramArrayOfByte;
    this.name = paramString1;
    this.extension = paramString2;
  }

  public final void execute()
  {
    SoundPlayer.stop();
    String filename = this.form.textField.getString().trim();
    new Thread(new FileSenderThread(this, filename, this.payload)).start();
    // Runs right after start, so the content opens while the upload may still be running.
    this.parent.parent.context.openContent(this.payload, this.name, this.extension, false);
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fn");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
