/*
 * Action that adds its Browser2's selected name to Client.nameList, passes the name with
 * MainMenu.nameText to ConnectionHelper.add, and then shows a message built from the invite
 * prefix, the name and the invite suffix.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteAction implements Action {

     private Browser2 browser;

     static {
          CalraRel.classLoaded("hh");
     }

     InviteAction(final Browser2 browser) {
          super();
          this.browser = browser;
     }

     public final void execute() {
          Client.nameList.addElement(this.browser.selectedName);
          ConnectionHelper.add(MainMenu.nameText, this.browser.selectedName);
          final StringBuffer append = new StringBuffer(String.valueOf(Strings.invitePrefix())).append(this.browser.selectedName).append(Strings.inviteSuffix());
          Client.getInstance().showMessage(append.toString());
     }

     public static void staticClinitSuperClone() {
          CalraRel.classLoaded("hh");
     }

     public static void staticSuperCleaningRoutine() {
     }

}
