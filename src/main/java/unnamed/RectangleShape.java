package unnamed;

import android.graphics.PointF;

/**
 * Immutable shape model holding a name, position, size, corner radius and reversed flag, all fixed
 * at construction.
 */
public class RectangleShape implements sp
{
    
    private final String name;
    private final t6<PointF, PointF> position;
    private final t6<PointF, PointF> size;
    private final d6 cornerRadius;
    private final boolean reversed;
    
    
    public RectangleShape(String name, t6<PointF, PointF> position, t6<PointF, PointF> size, d6 cornerRadius, boolean reversed)
    {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    /**
     * Each call builds a new bd1 from the drawable, layer and this model; layerModel is not used.
     */
    @Override
    public ep a(com.airbnb.lottie.o drawable, sr0 layerModel, bd layer)
    {
        return new bd1(drawable, layer, this);
    }
    
    public d6 getCornerRadius()
    {
        return cornerRadius;
    }
    
    public String getName()
    {
        return name;
    }
    
    public t6<PointF, PointF> getPosition()
    {
        return position;
    }
    
    public t6<PointF, PointF> getSize()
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
        // The name, corner radius and reversed flag are left out of this text.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }
}
