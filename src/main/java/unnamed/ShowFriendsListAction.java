/*
 * Command that shows the mainList screen of the MainMenu given at construction, passing 1 as
 * showScreen's second argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowFriendsListAction
  implements Action
{
  private MainMenu target;

  static
  {
    CalraRel.classLoaded("fc");
  }

  ShowFriendsListAction(MainMenu paramMainMenu)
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
