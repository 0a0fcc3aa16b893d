/*
 * Names a set of integer ids as public static fields. The fields are not final, so they are not
 * compile-time constants: every read sees the current value, and any code can reassign them. The
 * numbers in the names give only position. ATTR_10 onward hold smaller values than ATTR_1 to
 * ATTR_9, so the naming order does not follow numeric order.
 */
package app.resources3;

public abstract class AttrIds {
   public static int ATTR_1 = 2130903610;
   public static int ATTR_2 = 2130903611;
   public static int ATTR_3 = 2130903725;
   public static int ATTR_4 = 2130903765;
   public static int ATTR_5 = 2130903767;
   public static int ATTR_6 = 2130903791;
   public static int ATTR_7 = 2130903822;
   public static int ATTR_8 = 2130903960;
   public static int ATTR_9 = 2130903961;
   /**
    * The values drop back here below ATTR_1 and then rise again with gaps through ATTR_35.
    */
   public static int ATTR_10 = 2130903043;
   public static int ATTR_11 = 2130903044;
   public static int ATTR_12 = 2130903046;
   public static int ATTR_13 = 2130903050;
   public static int ATTR_14 = 2130903051;
   public static int ATTR_15 = 2130903065;
   public static int ATTR_16 = 2130903069;
   public static int ATTR_17 = 2130903072;
   public static int ATTR_18 = 2130903073;
   public static int ATTR_19 = 2130903081;
   public static int ATTR_20 = 2130903082;
   public static int ATTR_21 = 2130903083;
   public static int ATTR_22 = 2130903098;
   public static int ATTR_23 = 2130903162;
   public static int ATTR_24 = 2130903178;
   public static int ATTR_25 = 2130903187;
   public static int ATTR_26 = 2130903232;
   public static int ATTR_27 = 2130903234;
   public static int ATTR_28 = 2130903235;
   public static int ATTR_29 = 2130903236;
   public static int ATTR_30 = 2130903237;
   public static int ATTR_31 = 2130903253;
   public static int ATTR_32 = 2130903339;
   public static int ATTR_33 = 2130903360;
   public static int ATTR_34 = 2130903365;
   public static int ATTR_35 = 2130903488;
}
