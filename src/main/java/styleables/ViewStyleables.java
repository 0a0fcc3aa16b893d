/*
 * Index fields give positions in the five ID arrays below. The view fields cover 0 to 10 of the
 * eleven-element viewAttrIds, and the text fields cover 0 to 3 of textAttrIds. The badge fields
 * cover 0 to 2 of badgeAttrIds, icon covers 0 of the one-element iconAttrIds, and layout covers 1
 * to 3 of layoutAttrIds. All fields are public and non-final.
 */
package styleables;

public abstract class ViewStyleables {
    /**
     * Fields without an initializer, here and in textFirstAttrIndex, iconFirstAttrIndex and
     * badgeFirstAttrIndex, default to 0.
     */
    public static int viewFirstAttrIndex;
    public static int viewSecondAttrIndex = 1;
    public static int viewThirdAttrIndex = 2;
    public static int viewFourthAttrIndex = 3;
    public static int viewFifthAttrIndex = 4;
    public static int viewSixthAttrIndex = 5;
    public static int viewSeventhAttrIndex = 6;
    public static int viewEighthAttrIndex = 7;
    public static int viewNinthAttrIndex = 8;
    public static int viewTenthAttrIndex = 9;
    public static int viewEleventhAttrIndex = 10;
    public static int textFirstAttrIndex;
    public static int textSecondAttrIndex = 1;
    public static int textThirdAttrIndex = 2;
    public static int textFourthAttrIndex = 3;
    /**
     * No field here names slot 0 of layoutAttrIds.
     */
    public static int layoutSecondAttrIndex = 1;
    public static int layoutThirdAttrIndex = 2;
    public static int layoutFourthAttrIndex = 3;
    public static int badgeThirdAttrIndex = 2;
    public static int iconFirstAttrIndex;
    public static int badgeFirstAttrIndex;
    public static int badgeSecondAttrIndex = 1;
    public static int[] badgeAttrIds = new int[] {16842753,16842960,2130903780};
    public static int[] iconAttrIds = new int[] {2130903831};
    public static int[] layoutAttrIds = new int[] {16844014,2130903040,2130903661,2130903987};
    public static int[] textAttrIds = new int[] {16842755,16843245,2130903094,2130903705};
    /**
     * The first value here, 16842960, also appears as the second entry of badgeAttrIds.
     */
    public static int[] viewAttrIds = new int[] {16842960,2130903336,2130903380,2130903388,2130903532,2130903745,2130903746,2130903747,2130903748,2130903749,2130903775};
}
