/*
 * Holds four mutable static int IDs, which the static initializer fills with fixed values when the
 * class is first loaded.
 */
package app.core;

/**
 * Holder class for resource IDs.
 */
public abstract class ResourceIdsA {
    public static int firstId;
    
    public static int secondId;
    
    public static int thirdId;
    
    public static int fourthId;
    
    static {
        firstId = 2131296899;
        
        secondId = 2131296900;
        
        thirdId = 2131296901;
        
        fourthId = 2131296902;
    }
}
