/*
 * Action that flips the checked flag of its Browser2's input field each time it runs, so two runs
 * restore the original state.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleFlagAction2 implements Action {
     private Browser2 browser;

     static {
          CalraRel.classLoaded("hk");
     }

     ToggleFlagAction2(final Browser2 browser) {
          super();
          this.browser = browser;
     }

     public final void execute() {
          this.browser.inputField.checked = !this.browser.inputField.checked;
     }

     public static void staticClinitSuperClone() {
          CalraRel.classLoaded("hk");
     }

     public static void staticSuperCleaningRoutine() {
     }

}
