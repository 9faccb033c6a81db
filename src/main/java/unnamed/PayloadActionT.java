/*
 * Action whose execute runs the byte array given at construction through
 * ScriptInterpreter.runScript; the array is kept by reference, not copied.
 */
package unnamed;

import calrarel.CalraRel;

final class PayloadActionT implements Action
{
    private final byte[] payloadB;

    static
    {
        CalraRel.classLoaded("ft");
    }

    PayloadActionT(byte[] payload)
    {
        this.payloadB = payload;
    }

    public final void execute()
    {
        ScriptInterpreter.runScript(this.payloadB);
    }

    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("ft");
    } 
    public static void staticSuperCleaningRoutine(){}
}
