/*
 * Holds five mutable static int IDs. The static initializer assigns each a fixed value on class
 * load, and because the fields are not final, other code can reassign them.
 */
package app.core;

/**
 * Holder class for resource IDs.
 */
public abstract class ResourceIdsC {
    public static int titleId;
    
    public static int messageId;
    
    public static int buttonId;
    
    public static int iconId;
    
    public static int hintId;
    
    static {
        titleId = 2131822501;
        
        messageId = 2131822505;
        
        buttonId = 2131822506;
        
        iconId = 2131822507;
        
        hintId = 2131822509;
    }
}
