/*
 * Action whose execute hands the byte array given at construction to ScriptInterpreter.runScript;
 * the array is kept by reference, not copied.
 */
package unnamed;

import calrarel.CalraRel;

final class PayloadActionU implements Action
{
    private final byte[] payloadB;

    static
    {
        CalraRel.classLoaded("fu");
    }

    PayloadActionU(byte[] payload)
    {
        this.payloadB = payload;
    }

    public final void execute()
    {
        ScriptInterpreter.runScript(this.payloadB);
    }

    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fu");
    }
    public static void staticSuperCleaningRoutine(){}
}
