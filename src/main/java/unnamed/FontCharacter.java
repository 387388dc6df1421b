/*
 * Holds one glyph's shape groups, size and advance width for a font family and style. Its hash is
 * built from the character, family and style only, so glyphs that differ only in size or shapes
 * hash alike.
 */
package unnamed;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

public class FontCharacter {
  private final List<ShapeGroup> shapes;
  private final char character;
  private final double size;
  private final double width;
  private final String style;
  private final String fontFamily;

  public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Starts from the character's code and folds in each string with multiplier 31. For 'A' this
   * gives 31 * (31 * 65 + familyHash) + styleHash. A null family or style throws.
   */
  public static int computeHash(
      char character,
      String fontFamily,
      String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }

  @Override public int hashCode() {
    return computeHash(character, fontFamily, style);
  }
}
