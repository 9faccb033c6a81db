/*
 * Action whose execute hands the byte array given at construction to ScriptInterpreter.runScript;
 * the array is kept by reference, not copied.
 */
package unnamed;

import calrarel.CalraRel;

final class PayloadActionS implements Action
{
    private final byte[] payloadB;

    static
    {
        CalraRel.classLoaded("fs");
    }

    PayloadActionS(byte[] payload)
    {
        this.payloadB = payload;
    }

    public final void execute()
    {
        ScriptInterpreter.runScript(this.payloadB);
    }

    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fs");
    }
    public static void staticSuperCleaningRoutine(){}
}
