package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegEncoder implements Transcoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    /**
     * Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress accepts.
     */
    public BitmapJpegEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapJpegEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }
    @Override
    public ResourceHolder<byte[]> transcode(ResourceHolder<Bitmap> resource, LoadOptions options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // Recycles the input resource right after compressing it, so callers must not use it after
        // transcode returns.
        resource.recycle();
        return new BytesResourceHolder(os.toByteArray());
    }
}
