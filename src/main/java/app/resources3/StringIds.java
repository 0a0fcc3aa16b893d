/*
 * Nine ids stored in mutable public static fields, in ascending order with gaps; because they are
 * non-final, they can be reassigned at runtime.
 */
package app.resources3;

public abstract class StringIds {
   public static int STRING_1 = 2131099670;
   public static int STRING_2 = 2131099671;
   public static int STRING_3 = 2131099707;
   public static int STRING_4 = 2131099708;
   public static int STRING_5 = 2131099709;
   public static int STRING_6 = 2131100093;
   public static int STRING_7 = 2131100094;
   public static int STRING_8 = 2131100096;
   public static int STRING_9 = 2131100097;
}
