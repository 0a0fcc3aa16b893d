/*
 * Names a set of integer ids as mutable public static fields, in ascending order.
 */
package app.resources3;

public abstract class PluralIds {
   public static int PLURAL_1 = 2131820545;
   /**
    * From PLURAL_2 the values are consecutive through PLURAL_11.
    */
   public static int PLURAL_2 = 2131820552;
   public static int PLURAL_3 = 2131820553;
   public static int PLURAL_4 = 2131820554;
   public static int PLURAL_5 = 2131820555;
   public static int PLURAL_6 = 2131820556;
   public static int PLURAL_7 = 2131820557;
   public static int PLURAL_8 = 2131820558;
   public static int PLURAL_9 = 2131820559;
   public static int PLURAL_10 = 2131820560;
   public static int PLURAL_11 = 2131820561;
}
