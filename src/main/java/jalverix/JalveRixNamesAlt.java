package jalverix;

public abstract class JalveRixNamesAlt {
   /**
    * Same class name as JalveRixNames, kept under a second key.
    */
   public static String viewModelClassNameAlt = "net.landevan.meltalix.ui.base.jalverix.JalveRixViewModel";
}
