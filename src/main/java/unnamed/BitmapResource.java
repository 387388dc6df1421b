package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

/**
 * Resource that wraps one bitmap and hands it to the given pool when recycle() is called.
 */
public class BitmapResource implements Resource<Bitmap>, Initializable {
    private final Bitmap bitmap;
    private final BitmapPool bitmapPool;

    /**
     * Returns a new {@link BitmapResource} wrapping the given {@link android.graphics.Bitmap}
     * and using the given {@link BitmapPool} or null if the given {@link android.graphics.Bitmap} is null.
     *
     * @param bitmap     The {@link android.graphics.Bitmap} to wrap.
     * @param bitmapPool a non-null {@link BitmapPool} to use.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        // A null bitmap yields a null resource and never reaches the constructor's non-null
        // checks.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    /**
     * Constructor for a Resource.
     *
     * @param bitmap     The {@link android.graphics.Bitmap} to wrap.
     * @param bitmapPool A non-null {@link BitmapPool} to return the Bitmap to when {@link #recycle()}
     *                   is called.
     * @see #obtain(android.graphics.Bitmap, BitmapPool)
     */
    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }


    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        // The field is final, so get() still returns this same bitmap reference after the bitmap
        // has been handed to the pool.
        bitmapPool.put(bitmap);
    }

    @Override
    public void initialize() {
        // Asks Android to prepare the bitmap for drawing before it is first drawn.
        bitmap.prepareToDraw();
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(bitmap);
    }
}
