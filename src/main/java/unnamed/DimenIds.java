/*
 * Holds integer ids of dimension resources as named int constants, so code can pass a name instead
 * of a raw number when it looks up a size, margin or padding.
 */
package unnamed;

public final class DimenIds {
  public static final int compat_button_inset_horizontal_material = 2131099734;

  public static final int compat_button_inset_vertical_material = 2131099735;

  public static final int compat_button_padding_horizontal_material = 2131099736;

  public static final int compat_button_padding_vertical_material = 2131099737;

  public static final int compat_control_corner_material = 2131099738;

  public static final int compat_notification_large_icon_max_height = 2131099739;

  public static final int compat_notification_large_icon_max_width = 2131099740;

  /**
   * Declared without an initializer, so unlike the other fields it is not a compile-time constant:
   * other classes read it from this class at run time instead of copying the value in, and it
   * cannot serve as a switch case label.
   */
  public static final int def_drawer_elevation;

  public static final int notification_action_icon_size = 2131100443;

  public static final int notification_action_text_size = 2131100444;

  public static final int notification_big_circle_margin = 2131100445;

  public static final int notification_content_margin_start = 2131100446;

  public static final int notification_large_icon_height = 2131100447;

  public static final int notification_large_icon_width = 2131100448;

  public static final int notification_main_column_padding_top = 2131100449;

  public static final int notification_media_narrow_margin = 2131100450;

  public static final int notification_right_icon_size = 2131100451;

  public static final int notification_right_side_padding_top = 2131100452;

  public static final int notification_small_icon_background_padding = 2131100453;

  public static final int notification_small_icon_size_as_large = 2131100454;

  public static final int notification_subtext_size = 2131100455;

  public static final int notification_top_pad = 2131100456;

  public static final int notification_top_pad_large_text = 2131100457;

  static {
    // Runs once, when the class is initialized, and gives the blank final its single required
    // assignment before any read.
    def_drawer_elevation = 2131099742;
  }
}
