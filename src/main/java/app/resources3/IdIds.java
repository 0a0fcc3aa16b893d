/*
 * Names a set of integer ids as mutable public static fields rather than constants, so any code
 * can reassign them at runtime. The naming order does not follow numeric order.
 */
package app.resources3;

public abstract class IdIds {
   public static int ID_1 = 2131296829;
   public static int ID_2 = 2131296830;
   public static int ID_3 = 2131296843;
   public static int ID_4 = 2131296844;
   public static int ID_5 = 2131296845;
   public static int ID_6 = 2131296848;
   /**
    * ID_7 starts a second, lower run that increases with gaps up to ID_32, which is still below
    * ID_1.
    */
   public static int ID_7 = 2131296309;
   public static int ID_8 = 2131296310;
   public static int ID_9 = 2131296311;
   public static int ID_10 = 2131296314;
   public static int ID_11 = 2131296315;
   public static int ID_12 = 2131296319;
   public static int ID_13 = 2131296328;
   public static int ID_14 = 2131296330;
   public static int ID_15 = 2131296331;
   public static int ID_16 = 2131296349;
   public static int ID_17 = 2131296389;
   public static int ID_18 = 2131296439;
   public static int ID_19 = 2131296440;
   public static int ID_20 = 2131296445;
   public static int ID_21 = 2131296446;
   public static int ID_22 = 2131296456;
   public static int ID_23 = 2131296527;
   public static int ID_24 = 2131296604;
   public static int ID_25 = 2131296679;
   public static int ID_26 = 2131296748;
   public static int ID_27 = 2131296749;
   public static int ID_28 = 2131296750;
   public static int ID_29 = 2131296767;
   public static int ID_30 = 2131296781;
   public static int ID_31 = 2131296785;
   public static int ID_32 = 2131296803;
}
