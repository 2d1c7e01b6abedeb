package app.buffer;

import codec.Codec;

import java.nio.ByteBuffer;

public abstract class BufferReader {
    public ByteBuffer buffer;
    public int flags;
    public int length;
    public int offset;

    public BufferReader() {
        // The first reader built creates the shared default Codec; later readers reuse it.
        if (Codec.defaultInstance == null) {
            Codec.defaultInstance = new Codec();
        }
    }

    // Reads the short stored at the given position, or 0 when the position is past the length
    public final int readShort(int position) {
        if (position < this.length) {
            return this.buffer.getShort(this.offset + position);
        }
        return 0;
    }
}
