/*
 * Converts a Glide bitmap resource into compressed image bytes. transcode compresses the bitmap
 * into an in-memory stream using the configured format and quality, recycles the source resource,
 * and wraps the resulting bytes in a byte-array resource.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapJpegEncoder() {
        // Defaults to JPEG at quality 100, the top of Bitmap.compress's 0 to 100 range.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapJpegEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }
    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // The source resource is released here, so the caller must not use the bitmap after
        // transcode returns.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
