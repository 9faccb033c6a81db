/*
 * Action that stores the text of its Browser2's input field in the shared Client.savedText, from
 * where SendNameAction2 copies it into a target field.
 */
package unnamed;

import calrarel.CalraRel;

final class ReadNameAction implements Action {
    private Browser2 browser;

    static {
             CalraRel.classLoaded("hi");
    }


     ReadNameAction(final Browser2 browser) {
          super();
          this.browser = browser;
     }

     /* Keeps the text of the input field unless it is empty */
     public final void execute() {
          final String text;
          // Empty input leaves the previously saved text in place.
          if (!(text = this.browser.inputField.getText()).equals("")) Client.savedText = text;
     }

     public static void staticClinitSuperClone() {
          CalraRel.classLoaded("hi");
     }

     public static void staticSuperCleaningRoutine() {
     }


}
