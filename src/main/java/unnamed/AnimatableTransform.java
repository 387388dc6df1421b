/*
 * Holds the animated values of a layer transform (anchor point, position, scale, rotation,
 * opacity, plus optional skew, skew angle and start and end opacity) together with a mutable
 * hidden flag. The no-argument constructor leaves every value null. toContent gives back no
 * content. The values are put to use through createContent, which copies them into the library's
 * own transform model and wraps that in a TransformKeyframeAnimation.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform implements ContentModel {
  private final AnimatablePathValue anchorPoint;
  private final AnimatableValue<PointF, PointF> position;
  private final AnimatableScaleValue scale;
  private final AnimatableFloatValue rotation;
  private final AnimatableIntegerValue opacity;

  @Nullable private final AnimatableFloatValue startOpacity;
  @Nullable private final AnimatableFloatValue endOpacity;
  @Nullable private final AnimatableFloatValue skewAngle;
  @Nullable private final AnimatableFloatValue skew;

  /**
   * The only field that is not final, so it can change after construction through setHidden; it
   * starts as false.
   */
  private boolean hidden = false;

  public AnimatableTransform() {
    // Passes null for all nine values, so every getter returns null until a fully built instance
    // is used instead.
    this(null, null, null, null, null, null, null, null,null);
  }

  public AnimatablePathValue getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public AnimatableFloatValue getSkewAngle() {
    return skewAngle;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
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
   * The parameter order here puts skew and skewAngle before startOpacity and endOpacity.
   * createContent reorders them for the library constructor, so arguments must be passed in this
   * order and not in the library's.
   */
  public AnimatableTransform(
          @Nullable AnimatablePathValue anchorPoint,
          @Nullable AnimatableValue<PointF, PointF> position,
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

  @Nullable
  @Override
  public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer parentLayer) {
    // Returns null for every call. A caller asking this model for drawable content gets none, and
    // the transform's values are reached only through createContent.
    return null;
  }

  public TransformKeyframeAnimation createContent() {
    // The library's animation takes the library's transform, so this one's values are handed over in
    // the library constructor's order.
    return new TransformKeyframeAnimation(new com.airbnb.lottie.model.animatable.AnimatableTransform(
        anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle));
  }

}
