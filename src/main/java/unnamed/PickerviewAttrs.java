/*
 * Integer constants for wheel picker attributes: seven index constants, 0 to 6, that line up in
 * declared order with the seven entries of the pickerview array.
 */
package unnamed;

public final class PickerviewAttrs {
  public static final int pickerview_wheelview_dividerColor = 0;

  public static final int pickerview_wheelview_dividerWidth = 1;

  public static final int pickerview_wheelview_gravity = 2;

  public static final int pickerview_wheelview_lineSpacingMultiplier = 3;

  public static final int pickerview_wheelview_textColorCenter = 4;

  public static final int pickerview_wheelview_textColorOut = 5;

  public static final int pickerview_wheelview_textSize = 6;

  public static final int[] pickerview = { 0x7f0305a8, 0x7f0305a9, 0x7f0305aa, 0x7f0305ab, 0x7f0305ac, 0x7f0305ad, 0x7f0305ae };
}
