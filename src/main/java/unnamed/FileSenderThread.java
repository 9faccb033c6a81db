/*
 * Runnable that uploads a payload through Client.sendFile on its own thread, so SendFileTask does
 * not wait for the transfer.
 */
package unnamed;

import calrarel.CalraRel;

final class FileSenderThread
  implements Runnable
{
  private final String name;
  private final byte[] payload;

  static
  {
    CalraRel.classLoaded("fk");
  }

  FileSenderThread(SendFileTask paramSendFileTask, String paramString, byte[] paramArrayOfByte)
  {
    this.name = paramString;
    this.payload = paramArrayOfByte;
  }

  public final void run()
  {
    // The remote name is "F_" followed by Browser2.encodeName of the typed name with mode 2.
    Client.sendFile(new StringBuffer().append("F_").append(Browser2.encodeName(this.name, 2)).toString(), this.payload);
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fk");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
