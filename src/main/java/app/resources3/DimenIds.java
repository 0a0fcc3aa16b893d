/*
 * Names a set of integer ids as public static fields. The fields are not final: they are not
 * compile-time constants, reads see the current value, and any code may reassign them. The number
 * in each name gives only its position in this list, and the values are not in numeric order
 * across the whole class.
 */
package app.resources3;

public abstract class DimenIds {
   public static int DIMEN_1 = 2131165262;
   public static int DIMEN_2 = 2131165263;
   public static int DIMEN_3 = 2131165264;
   public static int DIMEN_4 = 2131165265;
   public static int DIMEN_5 = 2131165266;
   public static int DIMEN_6 = 2131165267;
   public static int DIMEN_7 = 2131165268;
   public static int DIMEN_8 = 2131165269;
   public static int DIMEN_9 = 2131165270;
   public static int DIMEN_10 = 2131165271;
   /**
    * DIMEN_10 to DIMEN_11 skips one value, so names that sit next to each other need not hold
    * consecutive numbers.
    */
   public static int DIMEN_11 = 2131165273;
   public static int DIMEN_12 = 2131165274;
   public static int DIMEN_13 = 2131165275;
   public static int DIMEN_14 = 2131165276;
   public static int DIMEN_15 = 2131165277;
   public static int DIMEN_16 = 2131165278;
   public static int DIMEN_17 = 2131165279;
   public static int DIMEN_18 = 2131165280;
   public static int DIMEN_19 = 2131165281;
   /**
    * From DIMEN_20 the values restart lower than DIMEN_1 and climb with gaps up to DIMEN_45, which
    * is still below DIMEN_1.
    */
   public static int DIMEN_20 = 2131165204;
   public static int DIMEN_21 = 2131165206;
   public static int DIMEN_22 = 2131165207;
   public static int DIMEN_23 = 2131165208;
   public static int DIMEN_24 = 2131165211;
   public static int DIMEN_25 = 2131165212;
   public static int DIMEN_26 = 2131165213;
   public static int DIMEN_27 = 2131165214;
   public static int DIMEN_28 = 2131165219;
   public static int DIMEN_29 = 2131165220;
   public static int DIMEN_30 = 2131165221;
   public static int DIMEN_31 = 2131165223;
   public static int DIMEN_32 = 2131165224;
   public static int DIMEN_33 = 2131165225;
   public static int DIMEN_34 = 2131165228;
   public static int DIMEN_35 = 2131165230;
   public static int DIMEN_36 = 2131165231;
   public static int DIMEN_37 = 2131165233;
   public static int DIMEN_38 = 2131165234;
   public static int DIMEN_39 = 2131165235;
   public static int DIMEN_40 = 2131165241;
   public static int DIMEN_41 = 2131165252;
   public static int DIMEN_42 = 2131165253;
   public static int DIMEN_43 = 2131165254;
   public static int DIMEN_44 = 2131165255;
   public static int DIMEN_45 = 2131165256;
}
