/*
 * Four ids stored in mutable public static fields; nothing in this class reads them.
 */
package app.resources3;

public abstract class StringArrayIds {
   public static int STRING_ARRAY_1 = 2131886085;
   public static int STRING_ARRAY_2 = 2131886502;
   public static int STRING_ARRAY_3 = 2131886514;
   public static int STRING_ARRAY_4 = 2131886515;
}
