package resourceids;

/**
 * Index fields name positions in the two arrays. The pair fields cover slots 0 and 1 of
 * pairAttrIds, and the group fields cover slots 0 to 6 of the seven-element groupAttrIds.
 */
public abstract class ComponentStyleables {
    /**
     * No initializer, so this defaults to 0, the first slot.
     */
    public static int pairFirstAttrIndex;
    public static int pairSecondAttrIndex = 1;
    public static int groupFirstAttrIndex;
    public static int groupSecondAttrIndex = 1;
    public static int groupThirdAttrIndex = 2;
    public static int groupFourthAttrIndex = 3;
    public static int groupFifthAttrIndex = 4;
    public static int groupSixthAttrIndex = 5;
    public static int groupSeventhAttrIndex = 6;
    public static int[] pairAttrIds = new int[] {2130903526,2130903843};
    public static int[] groupAttrIds = new int[] {16842931,2130903537,2130903538,2130903539,2130903584,2130903593,2130903594};
}
