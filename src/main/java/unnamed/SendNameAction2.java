/*
 * Action that copies the shared Client.savedText, filled by ReadNameAction, into its Browser2's
 * target field.
 */
package unnamed;

import calrarel.CalraRel;

final class SendNameAction2 implements Action {

     private Browser2 browser;

     static {
          CalraRel.classLoaded("hl");
     }

     SendNameAction2(final Browser2 browser) {
          super();
          this.browser = browser;
     }

     public final void execute() {
          // An empty saved text leaves the target field unchanged; savedText must not be null
          // here.
          if (!Client.savedText.equals("")) {
               this.browser.targetField.setText(Client.savedText);
          }
     }

     public static void staticClinitSuperClone() {
          CalraRel.classLoaded("hl");
     }

     public static void staticSuperCleaningRoutine() {
     }

}
