/*
 * Turns a decoded GIF resource into a byte-array resource by copying the drawable's buffer.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class ByteBufferToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
        // ByteBufferUtil.toBytes copies this buffer into an array that BytesResource then wraps.
        ByteBuffer byteBuffer = toTranscode.get().getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
