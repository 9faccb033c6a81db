/*
 * Action that closes the client's current dialog and then either finishes or cancels the wrapped
 * Browser2, depending on the flag fixed at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class ConditionalTask
  implements Action
{
  private Browser2 target;
  private final boolean stopAfter;

  static
  {
    CalraRel.classLoaded("ez");
  }

  ConditionalTask(Browser2 paramBrowser2, boolean paramBoolean)
  {
    this.target = paramBrowser2;
    this.stopAfter = paramBoolean;
  }

  public final void execute()
  {
    Client.getInstance().hideDialog();
    // True calls finish and false calls cancel, so exactly one of the two runs.
    if (this.stopAfter)
    {
      this.target.finish();
      return;
    }
    this.target.cancel();
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("ez");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
