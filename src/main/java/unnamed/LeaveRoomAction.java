/*
 * Action that puts its Browser2 into mode 2 and then sends a packet carrying the browser's
 * selected name as a single string.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveRoomAction implements Action {

     private Browser2 browser;

     static {
          CalraRel.classLoaded("hj");
     }

     LeaveRoomAction(final Browser2 browser) {
          super();
          this.browser = browser;
     }

     public final void execute() {
          // The mode is switched locally before sending and does not wait for any reply.
          this.browser.setMode(2);
          final String name = this.browser.selectedName;
          final Packet packet = new Packet(242, 13);
          DataCodec.writeString(name, packet);
          NetworkService.send(packet);
     }

     public static void staticClinitSuperClone() {
          CalraRel.classLoaded("hj");
     }

     public static void staticSuperCleaningRoutine() {
     }

}
