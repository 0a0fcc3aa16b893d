/*
 * Feature switch for eSIM transfer; isEnabled unconditionally returns true.
 */
package app.esim7;

public abstract class EsimTransferFlag
{
    public static boolean isEnabled()
    {
        return true;
    }
}
