/*
 * Action that takes one Menu item off the owning listener's screen and moves focus to that
 * screen's slot list.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemRemoverTask
  implements Action
{
  private PickPopupListener owner;
  private final Menu item;

  static
  {
    CalraRel.classLoaded("fe");
  }

  ItemRemoverTask(PickPopupListener paramPickPopupListener, Menu paramMenu)
  {
    this.owner = paramPickPopupListener;
    this.item = paramMenu;
  }

  public final void execute()
  {
    this.owner.screen.removeItem(this.item);
    this.owner.screen.focus(MenuScreen.getSlotList(this.owner.screen));
    // ready is static, so clearing it here affects every MenuScreen, not only this one.
    MenuScreen.ready = false;
    this.item.setText("1");
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fe");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
