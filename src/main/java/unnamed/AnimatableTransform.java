package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * Holds the animatable transform properties. Drawable content comes from createContent, never from
 * createAnimation.
 */
public class AnimatableTransform implements ContentModel {
  private final AnimatablePointValue anchorPoint;
  private final AnimatablePathValue<PointF, PointF> position;
  private final AnimatableScaleValue scale;
  private final AnimatableFloatValue rotation;
  private final AnimatableIntegerValue opacity;

  @Nullable private final AnimatableFloatValue startOpacity;
  @Nullable private final AnimatableFloatValue endOpacity;
  @Nullable private final AnimatableFloatValue skewAngle;
  @Nullable private final AnimatableFloatValue skew;

  private boolean hidden = false;

  /**
   * Every property is null; only hidden has a default, false.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null,null);
  }

  public AnimatablePointValue getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public AnimatableFloatValue getSkewAngle() {
    return skewAngle;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public AnimatablePathValue<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableFloatValue getRotation() {
    return rotation;
  }

  public AnimatableScaleValue getScale() {
    return scale;
  }

  @Nullable
  public AnimatableFloatValue getStartOpacity() {
    return startOpacity;
  }

  @Nullable
  public AnimatableFloatValue getEndOpacity() {
    return endOpacity;
  }

  @Nullable
  public AnimatableFloatValue getSkew() {
    return skew;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  /**
   * Parameter order puts skew before skewAngle and the opacity bounds last, which differs from the
   * field order, so callers must match by position.
   */
  public AnimatableTransform(
          @Nullable AnimatablePointValue anchorPoint,
          @Nullable AnimatablePathValue<PointF, PointF> position,
          @Nullable AnimatableScaleValue scale,
          @Nullable AnimatableFloatValue rotation,
          @Nullable AnimatableIntegerValue opacity,
          @Nullable AnimatableFloatValue skew,
          @Nullable AnimatableFloatValue skewAngle,
          @Nullable AnimatableFloatValue startOpacity,
          @Nullable AnimatableFloatValue endOpacity
  ) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }

  /**
   * Always returns null; a TransformContent comes from createContent instead.
   */
  @Nullable
  @Override
  public Content createAnimation(com.airbnb.lottie.o drawable, LayerModel layer, BaseLayer parentLayer) {
    return null;
  }

  public TransformContent createContent() {
    return new TransformContent(this);
  }

}
