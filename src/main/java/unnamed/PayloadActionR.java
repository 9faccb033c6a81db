/*
 * Action whose execute runs the byte array given at construction through
 * ScriptInterpreter.runScript; the array is kept by reference, not copied.
 */
package unnamed;

import calrarel.CalraRel;

final class PayloadActionR implements Action
{
    private final byte[] payloadB;

    static
    {
        CalraRel.classLoaded("fr");
    }

    PayloadActionR(byte[] payload)
    {
        this.payloadB = payload;
    }

    public final void execute()
    {
        ScriptInterpreter.runScript(this.payloadB);
    }

    public static void staticClinitSuperClone() {
    	calrarel.CalraRel.classLoaded("fr");
    }
    public static void staticSuperCleaningRoutine(){}
}
