package evvatec;

public abstract class EvvaTecViewModelNamesAlt {
   /**
    * Same class name as EvvaTecViewModelNames, kept under a second key.
    */
   public static String viewModelClassNameAlt = "net.landevan.meltalix.ui.esim.otp.EvvaTecViewModel";
}
