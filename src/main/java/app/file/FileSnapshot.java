/*
 * Pairs a file name with its raw bytes, and bases equality, hashing and printing on the name and
 * the array's contents rather than the array reference.
 */
package app.file;

import java.util.Arrays;

public final class FileSnapshot extends FileBase {

    public final String filename;
    public final byte[] contents;//文件内容的byte数组

    public FileSnapshot(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }



    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        else if (obj instanceof FileBase) {
            FileBase that = (FileBase) obj;
            // Only a FileSnapshot with an equal filename gets through; any other FileBase becomes
            // null and so compares unequal.
            FileSnapshot thatsnapshot = that instanceof FileSnapshot && this.filename.equals(((FileSnapshot) that).filename) ?
                    (FileSnapshot) that : null;
            if (thatsnapshot == null) return false;else {
                byte[] thatbytes = thatsnapshot.contents;
                return Arrays.equals(this.contents, thatbytes);
            }
        }
        else return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the filename hash with the array's content hash, so snapshots that equals treats
        // as equal get the same code.
        int result = this.filename.hashCode() ^ 1000003;
        result = result * 1000003;
        result = result ^ Arrays.hashCode(this.contents);
        return result;

    }

    @Override
    public final String toString() {
        // Prints every byte, so the text grows with the file size.
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
