package unnamed;

import calrarel.CalraRel;

final class MenuCommandTask
  implements Action
{
  private MainMenu target;

  static
  {
    CalraRel.classLoaded("fc");
  }

  MenuCommandTask(MainMenu paramMainMenu)
  {
    this.target = paramMainMenu;
  }

  public final void execute()
  {
    Client.getInstance().showScreen(target.mainList, 1);
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fc");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
