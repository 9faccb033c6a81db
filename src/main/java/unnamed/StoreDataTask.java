/*
 * Action that closes the current client dialog and stores the data through the static
 * Browser2.storeFile.
 */
package unnamed;

import calrarel.CalraRel;

final class StoreDataTask
  implements Action
{
  private Browser2 store;
  private final String name;
  private final byte[] data;
  private final String extension;

  static
  {
    CalraRel.classLoaded("fa");
  }

  StoreDataTask(Browser2 paramBrowser2, String paramString1, byte[] paramArrayOfByte, String paramString2)
  {
    this.store = paramBrowser2;
    this.name = paramString1;
    this.data = paramArrayOfByte;
    this.extension = paramString2;
  }

  public final void execute()
  {
    Client localClient;
    (localClient = Client.getInstance()).hideDialog();
    // A null name skips the store, so the action then only closes the dialog.
    if (this.name != null)
      Browser2.storeFile(this.name, this.data, this.extension);
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fa");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
