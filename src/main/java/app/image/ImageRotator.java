/*
 * Rotates a frame by 90 degrees into a new array of width*height*3/2 bytes. The frame holds
 * width*height one-byte pixels, followed by height/2 rows of width bytes of interleaved pairs.
 */
package app.image;

public final class ImageRotator {
    public static final ImageRotator INSTANCE = new ImageRotator();

    public final byte[] rotate90(byte[] yuv, int width, int height) {
        byte[] rotated = new byte[((width * height) * 3) / 2];
        int i3 = 0;
        int i4;
        int i5;
        int i6;
        // luma plane first
        if (width > 0) {
            // Each source column, from left to right, becomes one output row read from the bottom
            // row up. For example, width 2 and height 3 yield source bytes 4, 2, 0, 5, 3, 1.
            i4 = 0;
            do {
                i5 = i4 + 1;
                int i7 = height - 1;
                if (i7 >= 0) {
                    i6 = i7;
                    while (true) {
                        int i8 = i6 - 1;
                        rotated[i3] = yuv[i6 * width + i4];
                        i3++;
                        if (i8 < 0) {
                            break;
                        }
                        i6 = i8;
                    }
                }
                i4 = i5;
            } while (i5 < width);
        }
        // interleaved chroma pairs, filled from the end of the output
        i4 = rotated.length - 1;
        // Pair columns are taken right to left and written backwards from the end, second byte
        // first, so each pair keeps its byte order.
        for (i5 = width - 1; i5 > 0; i5 -= 2) {
            i3 = 0;
            i6 = height / 2;
            if (i6 > 0) {
                int i7;
                do {
                    i7 = i3 + 1;
                    int i9 = (i3 * width) + i5 + (width * height);
                    rotated[i4] = yuv[i9];
                    i4--;
                    rotated[i4] = yuv[i9 - 1];
                    i4--;
                    i3 = i7;
                } while (i7 < i6);
            }
        }
        return rotated;
    }
}
