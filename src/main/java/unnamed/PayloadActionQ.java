/*
 * Action whose execute hands the byte array given at construction to ScriptInterpreter.runScript;
 * the array is kept by reference, not copied.
 */
package unnamed;

import calrarel.CalraRel;

final class PayloadActionQ implements Action
{
    private final byte[] payloadB;

    static
    {
        CalraRel.classLoaded("fq");
    }

    PayloadActionQ(byte[] payload)
    {
        this.payloadB = payload;
    }

    public final void execute()
    {
        ScriptInterpreter.runScript(this.payloadB);
    }

    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fq");
    } 
    public static void staticSuperCleaningRoutine(){}
}
