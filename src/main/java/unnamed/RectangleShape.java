/*
 * Lottie shape model holding a rectangle's name, animated position and size, animated corner
 * radius and a reversed flag. toContent makes it renderable by rebuilding the library's own
 * RectangleShape from these values and wrapping it in RectangleContent. All fields are final and
 * set only in the constructor, and the getters return them as stored.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class RectangleShape implements ContentModel
{
    
    private final String name;
    private final AnimatableValue<PointF, PointF> position;
    private final AnimatableValue<PointF, PointF> size;
    private final AnimatableFloatValue cornerRadius;
    /**
     * Only passed through, unchanged, to the library shape built in toContent.
     */
    private final boolean reversed;
    
    
    /**
     * No argument is checked, so a null reaches the library shape that toContent builds.
     */
    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size, AnimatableFloatValue cornerRadius, boolean reversed)
    {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    /**
     * Each call builds a new RectangleContent from the drawable, layer and this model; composition is not used.
     */
    @Override
    public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer)
    {
        // The library's content takes the library's shape, built here from this one's values.
        return new RectangleContent(drawable, layer, new com.airbnb.lottie.model.content.RectangleShape(name, position, size, cornerRadius, reversed));
    }
    
    public AnimatableFloatValue getCornerRadius()
    {
        return cornerRadius;
    }
    
    public String getName()
    {
        return name;
    }
    
    public AnimatableValue<PointF, PointF> getPosition()
    {
        return position;
    }
    
    public AnimatableValue<PointF, PointF> getSize()
    {
        return size;
    }
    
    public boolean isReversed()
    {
        return reversed;
    }
    
    @Override
    public String toString()
    {
        // Reports only position and size; name, corner radius and reversed are left out.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }
}
