/*
 * Turns a long into 12 bytes by stepping a 48-bit linear congruential generator held in the shared
 * static seed. Separately, it shuffles and XORs a slice of a byte array in place using only its
 * arguments.
 */
package app.crypto;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.ranges.RangesKt;

public final class SeedScrambler {
    public static final SeedScrambler INSTANCE = new SeedScrambler();

    public static AtomicLong seed = new AtomicLong(0);

    public final byte[] generateSeedBytes(long j) {
        seed = new AtomicLong(j);
        Integer[] arr = new Integer[15];
        for (int i = 0; i < 15; i++) {
            AtomicLong atomicLong = seed;
            long j3;
            long j4;
            // advance a 48-bit linear congruential generator atomically
            do {
                j3 = atomicLong.get();
                j4 = (j3 * 25214903917L + 11L) & 281474976710655L;
            } while (!atomicLong.compareAndSet(j3, j4));
            arr[i] = (int) (j4 >>> 16);
        }
        int num13 = arr[0];
        int i2 = 0;
        // Compares arr[0] with arr[3], arr[6], arr[9] and arr[12]. The strict > keeps the earliest
        // index on ties, and since i2 is at most 12, i2 + 2 stays within the 15 values.
        for (Integer num2 : RangesKt.until(1, 5)) {
            int num24 = (num2 * 3) + 0;
            if (arr[num24] > num13) {
                i2 = num24;
                num13 = arr[num24];
            }
        }

        // ByteBuffer writes big-endian by default, so the three chosen ints become bytes 0-3, 4-7
        // and 8-11.
        ByteBuffer byteBuffer = ByteBuffer.allocate(12);

        byteBuffer.putInt(arr[i2]);
        byteBuffer.putInt(arr[i2 + 1]);
        byteBuffer.putInt(arr[i2 + 2]);

        return byteBuffer.array();
    }

    public final byte[] scramble(byte[] bArr, int i, int i2, byte b, long j) {
        int i3 = 0;
        for (int i4 = i2 - 1; i3 <= i4; i4 = i4) {
            long j2 = 0;
            for (int i5 = 0; i5 < i3; i5++) {
                j2 += j;
            }
            long j3 = Long.rotateLeft(Long.rotateLeft(j2 * j2 + j2, 32) * Long.rotateLeft(j2 * j2 + j2, 32) + (j2 + j), 32);
            int numberToEncrypt = Math.abs((int) ((j3 * j3 + j2) >>> 32));
            if (i3 < i2 - 1) {
                // Swaps position i3 with a position from i3 to i2-1. For example, i2 = 4 and i3 =
                // 1 give i7 = 1 + n % 3, which is 1 to 3.
                int i7 = i3 + (numberToEncrypt % (i2 - i3));
                byte b2 = bArr[i + i3];
                bArr[i + i3] = bArr[i + i7];
                bArr[i + i7] = b2;
            }
            int b3 = b + i3 + numberToEncrypt + 1;
            byte k = (byte) b3;
            bArr[i + i3] = (byte) (bArr[i + i3] ^ k);
            i3++;
        }

        return bArr;
    }
}
