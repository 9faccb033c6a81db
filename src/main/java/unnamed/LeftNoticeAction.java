/*
 * Action that prints "LEFT" to CalraRel.out and then hands its stored byte array to
 * ScriptInterpreter.runScript; the array is kept by reference, not copied.
 */
package unnamed;

import calrarel.CalraRel;

final class LeftNoticeAction implements Action
{
    private final byte[] payloadB;

    static
    {
        CalraRel.classLoaded("fp");
    }

    LeftNoticeAction(byte[] payload)
    {
        this.payloadB = payload;
    }

    public final void execute()
    {
    	CalraRel.out.println("LEFT");
        ScriptInterpreter.runScript(this.payloadB);
    }

    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fp");
    }
    public static void staticSuperCleaningRoutine(){}
}
