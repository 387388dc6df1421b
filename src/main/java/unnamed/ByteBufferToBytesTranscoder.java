package unnamed;

import java.nio.ByteBuffer;

/**
 * The options argument is not used; the result depends only on the wrapped buffer.
 */
public class ByteBufferToBytesTranscoder implements nf1<bd0, byte[]> {
    @Override
    public df1<byte[]> a(df1<bd0> toTranscode, c31 options) {
        bd0 wrapper = toTranscode.get();
        ByteBuffer byteBuffer = wrapper.c();
        byte[] imagedata = yg.e(byteBuffer);
        return new bh(imagedata);
    }
}
