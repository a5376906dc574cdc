/*
 * Computes an MD5 digest of a string and returns it as 32 uppercase hex characters. hash resets
 * the state words and the bit counter, then passes the text bytes to update. update fills a
 * 64-byte buffer and runs transformBlock on each full block. finish pads the data, appends the bit
 * length, and writes the state little-endian into digestBytes. All work lives in instance fields,
 * so one instance must not hash two strings at once, and each hash call starts from a fresh reset.
 */
package app.util;

public class Md5Hasher {

    /**
     * Holds the hex string of the latest hash call; each call rebuilds it from empty.
     */
    public String digest;
    /**
     * Chaining words kept in longs; encodeWords carries only the low 32 bits of each into the
     * output.
     */
    private long[] state = new long[4];
    /**
     * Bits processed so far: count[0] takes the running bit total and count[1] takes len >>> 29
     * per call; finish writes the low 32 bits of each as the 8-byte length.
     */
    private long[] count = new long[2];
    /**
     * Holds a partial block between update calls; the next free slot is (count[0] / 8) mod 64.
     */
    private byte[] buffer = new byte[64];
    /**
     * The 16 result bytes, written by finish and read by hash.
     */
    private byte[] digestBytes = new byte[16];

    /**
     * A 0x80 byte followed by zeros; finish feeds a prefix of 1 to 64 bytes of it so the data ends
     * 8 bytes short of a block boundary.
     */
    static final byte[] PADDING = new byte[]
            {
                    (byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
            };

    /**
     * 负责初始化类变量
     */
    private void resetState() {
        // Clears the bit counter and loads fixed starting words; hash calls this first so nothing
        // from an earlier digest carries into the next one.
        count[0] = count[1] = 0;
        state[0] = 0x67452301L;
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
    }

    private long funcF(long x, long y, long z) {
        // Bitwise select: takes the bit of y where x is 1 and the bit of z where x is 0.
        return x & y | ~x & z;
    }

    private long funcG(long x, long y, long z) {
        // Select by z: takes the bit of x where z is 1 and the bit of y where z is 0.
        return x & z | y & ~z;
    }

    private long funcH(long x, long y, long z) {
        // Parity: each result bit is 1 when an odd number of the three input bits are 1.
        return x ^ y ^ z;
    }

    private long funcI(long x, long y, long z) {
        return y ^ (x | ~z);
    }

    /**
     * 旋转移位运算
     */
    private long rotateLeft(long x, long n) {
        // Rotates only the low 32 bits: narrowing to int makes >>> shift zeros in at bit 31. For
        // example, x = 0x80000001 and n = 1 give 0x00000003. The int result is sign-extended back
        // to long, but later steps only use the low 32 bits.
        int a = (int) x;
        int b = (int) (32 - n);
        return a << n | a >>> b;
    }

    /**
     * One step: adds a, the mixing function of b, c and d, the message word and the constant,
     * rotates the sum left by s, then adds b; the caller stores the result back into the register
     * it passed as a. roundG, roundH and roundI differ only in the mixing function.
     */
    private long roundF(long a, long b, long c, long d, long x, long s, long t) {
        return b + rotateLeft(a + funcF(b, c, d) + x + t, s);
    }

    private long roundG(long a, long b, long c, long d, long x, long s, long t) {
        return b + rotateLeft(a + funcG(b, c, d) + x + t, s);
    }

    private long roundH(long a, long b, long c, long d, long x, long s, long t) {
        return b + rotateLeft(a + funcH(b, c, d) + x + t, s);
    }

    private long roundI(long a, long b, long c, long d, long x, long s, long t) {
        return b + rotateLeft(a + funcI(b, c, d) + x + t, s);
    }

    /**
     * Compresses one 64-byte block into state: copies the four words, runs 64 steps, then adds the
     * results back, so state carries over from block to block.
     */
    private void transformBlock(byte[] block) {
        long a = state[0];
        long b = state[1];
        long c = state[2];
        long d = state[3];
        // Sixteen little-endian message words. Round 1 reads them in order, round 2 from index 1
        // in steps of 5, round 3 from 5 in steps of 3, and round 4 from 0 in steps of 7, all mod
        // 16.
        long[] x = new long[16];
        //先将块内容转换进32位整型数组
        decodeWords(x, block, 64);

        /*
         * Four variations of auxiliary functions F,G,H and I
         * are used in 4 rounds. 16 operations in each round using
         * the following order:
         * [abcd k s1] [dabc k s2] [cdab k s3] [bcda k s4]
         */
        /* Round 1 */
        a = roundF(a, b, c, d, x[0], 7,0xd76aa478L);
        d = roundF(d, a, b, c, x[1], 12, 0xe8c7b756L);
        c = roundF(c, d, a, b, x[2], 17, 0x242070dbL);
        b = roundF(b, c, d, a, x[3], 22, 0xc1bdceeeL);
        a = roundF(a, b, c, d, x[4], 7,0xf57c0fafL);
        d = roundF(d, a, b, c, x[5], 12,0x4787c62aL);
        c = roundF(c, d, a, b, x[6], 17,0xa8304613L);
        b = roundF(b, c, d, a, x[7], 22, 0xfd469501L);
        a = roundF(a, b, c, d, x[8], 7,0x698098d8L);
        d = roundF(d, a, b, c, x[9], 12, 0x8b44f7afL);
        c = roundF(c, d, a, b, x[10], 17, 0xffff5bb1L);
        b = roundF(b, c, d, a, x[11], 22,0x895cd7beL);
        a = roundF(a, b, c, d, x[12], 7, 0x6b901122L);
        d = roundF(d, a, b, c, x[13], 12, 0xfd987193L);
        c = roundF(c, d, a, b, x[14], 17, 0xa679438eL);
        b = roundF(b, c, d, a, x[15], 22, 0x49b40821L);

        /* Round 2 */
        a = roundG(a, b, c, d, x[1], 5, 0xf61e2562L);
        d = roundG(d, a, b, c, x[6], 9, 0xc040b340L);
        c = roundG(c, d, a, b, x[11], 14,0x265e5a51L);
        b = roundG(b, c, d, a, x[0], 20, 0xe9b6c7aaL);
        a = roundG(a, b, c, d, x[5], 5, 0xd62f105dL);
        d = roundG(d, a, b, c, x[10], 9,0x02441453L);
        c = roundG(c, d, a, b, x[15], 14, 0xd8a1e681L);
        b = roundG(b, c, d, a, x[4], 20,0xe7d3fbc8L);
        a = roundG(a, b, c, d, x[9], 5, 0x21e1cde6L);
        d = roundG(d, a, b, c, x[14], 9,0xc33707d6L);
        c = roundG(c, d, a, b, x[3], 14, 0xf4d50d87L);
        b = roundG(b, c, d, a, x[8], 20, 0x455a14edL);
        a = roundG(a, b, c, d, x[13], 5, 0xa9e3e905L);
        d = roundG(d, a, b, c, x[2], 9, 0xfcefa3f8L);
        c = roundG(c, d, a, b, x[7], 14, 0x676f02d9L);
        b = roundG(b, c, d, a, x[12], 20, 0x8d2a4c8aL);

        /* Round 3 */
        a = roundH(a, b, c, d, x[5], 4, 0xfffa3942L);
        d = roundH(d, a, b, c, x[8], 11, 0x8771f681L);
        c = roundH(c, d, a, b, x[11], 16, 0x6d9d6122L);
        b = roundH(b, c, d, a, x[14], 23, 0xfde5380cL);
        a = roundH(a, b, c, d, x[1], 4, 0xa4beea44L);
        d = roundH(d, a, b, c, x[4], 11, 0x4bdecfa9L);
        c = roundH(c, d, a, b, x[7], 16, 0xf6bb4b60L);
        b = roundH(b, c, d, a, x[10], 23, 0xbebfbc70L);
        a = roundH(a, b, c, d, x[13], 4, 0x289b7ec6L);
        d = roundH(d, a, b, c, x[0], 11, 0xeaa127faL);
        c = roundH(c, d, a, b, x[3], 16, 0xd4ef3085L);
        b = roundH(b, c, d, a, x[6], 23, 0x04881d05L);
        a = roundH(a, b, c, d, x[9], 4, 0xd9d4d039L);
        d = roundH(d, a, b, c, x[12], 11, 0xe6db99e5L);
        c = roundH(c, d, a, b, x[15], 16, 0x1fa27cf8L);
        b = roundH(b, c, d, a, x[2], 23, 0xc4ac5665L);

        /* Round 4 */
        a = roundI(a, b, c, d, x[0], 6,0xf4292244L);
        d = roundI(d, a, b, c, x[7], 10, 0x432aff97L);
        c = roundI(c, d, a, b, x[14], 15, 0xab9423a7L);
        b = roundI(b, c, d, a, x[5], 21,0xfc93a039L);
        a = roundI(a, b, c, d, x[12], 6,0x655b59c3L);
        d = roundI(d, a, b, c, x[3], 10,0x8f0ccc92L);
        c = roundI(c, d, a, b, x[10], 15,0xffeff47dL);
        b = roundI(b, c, d, a, x[1], 21,0x85845dd1L);
        a = roundI(a, b, c, d, x[8], 6, 0x6fa87e4fL);
        d = roundI(d, a, b, c, x[15], 10,0xfe2ce6e0L);
        c = roundI(c, d, a, b, x[6], 15, 0xa3014314L);
        b = roundI(b, c, d, a, x[13], 21,0x4e0811a1L);
        a = roundI(a, b, c, d, x[4], 6,0xf7537e82L);
        d = roundI(d, a, b, c, x[11], 10, 0xbd3af235L);
        c = roundI(c, d, a, b, x[2], 15, 0x2ad7d2bbL);
        b = roundI(b, c, d, a, x[9], 21, 0xeb86d391L);

        // Adds rather than assigns, so the next block starts from this sum; bits above 32 are
        // dropped later by encodeWords.
        state[0] += a;
        state[1] += b;
        state[2] += c;
        state[3] += d;
    }

    /**
     * Writes each long as 4 little-endian bytes from its low 32 bits; len counts output bytes and
     * must be a multiple of 4. For example, 0x67452301 becomes 01 23 45 67.
     */
    private void encodeWords(byte[] output, long[] input, int len)
    {
        int inputIdx, outputIdx;

        for (inputIdx = 0, outputIdx = 0; outputIdx < len; inputIdx++, outputIdx += 4) {
            output[outputIdx] = (byte) (int)(input[inputIdx] & 0xff);

            output[outputIdx + 1] = (byte) (int)(input[inputIdx] >>> 8 & 0xff);

            output[outputIdx + 2] = (byte) (int)(input[inputIdx] >>> 16 & 0xff);
            output[outputIdx + 3] = (byte) (int)(input[inputIdx] >>> 24 & 0xff);
        }
    }

    /**
     * 将字节数组转化为32位整型数据
     */
    private void decodeWords(long[] output, byte[] input, int len)
    {
        // Inverse of encodeWords: bytes j to j+3 form one word with byte j lowest, and toUnsigned
        // stops negative bytes from setting high bits.
        int i, j;
        for (i = 0, j = 0; j < len; i++, j += 4)
            output[i] = toUnsigned(input[j]) | toUnsigned(input[j
                    + 1]) << 8 | toUnsigned(input[j + 2]) << 16 | toUnsigned(input[j + 3]) << 24;
    }

    /**
     * 将字节转化为无符号的长整型
     */
    public static long toUnsigned(byte b)
    {
        // Byte -1 becomes 255; non-negative bytes pass through unchanged.
        return b < 0 ? b & 0xff : b;
    }

    private void copyBytes(byte[] target, byte[] src, int targetIdx,
                          int srcIdx, int len) {
        for (int i = 0; i < len; i++)
            target[targetIdx + i] = src[srcIdx + i];
    }

    /**
     * 处理输入数据并更新内部状态
     */
    private void update(byte[] data, int len) {

        byte[] block = new byte[64];
        //计算缓冲区中的字节索引
        int idx = (int)(count[0] >>> 3) & 0x3f;
        // The counter advances after idx is read, so idx still reflects only the bytes already
        // buffered.
        count[0] += len << 3;
        if (count[0] < (len << 3))
            count[1] += 1;

        // Adds the bits of len * 8 that lie above 32.
        count[1] += len >>> 29;

        // The number of bytes still needed to fill buffer. For example, if idx is 60, then partLen is
        // 4.
        int partLen = 64 - idx;
        int i;
        // Example: with idx 60 and len 100, 4 bytes finish the buffered block and the loop hashes
        // bytes 4 to 67. The loop then stops at i = 68 because 68 + 63 >= 100, and the last 32
        // bytes go to buffer at 0.
        if (len >= partLen) {
            copyBytes(buffer, data, idx, 0, partLen);
            transformBlock(buffer);
            //对长于64字节的分组特殊处理
            for (i = partLen; i + 63 < len; i += 64) {
                copyBytes(block, data,0, i, 64);
                transformBlock(block);
            }
            // The tail goes to the start of the now empty buffer.
            idx = 0;
        } else {
            i = 0;
        }

        // Stores the tail. When len is smaller than partLen, this simply appends data after the
        // existing bytes.
        copyBytes(buffer, data, idx, i, len - i);
    }

    /**
     * Pads to 56 mod 64 bytes, then appends the 8-byte bit length, so the last update ends exactly
     * on a block and empties the buffer.
     */
    private void finish() {

        byte[] bits = new byte[8];
        // The length is captured before padding because update also advances count.
        encodeWords(bits, count, 8);
        int index = (int)(count[0] >>> 3) & 0x3f;
        // Example: 3 buffered bytes need 53 pad bytes, while 60 buffered bytes need 60, reaching
        // 120 = 56 + 64.
        int padLen = index < 56 ? 56 - index : 120 - index;
        update(PADDING, padLen);
        update(bits, 8);
        encodeWords(digestBytes, state, 16);

    }

    public String hash(String text) {
        resetState();
        // Encodes the text with the platform default charset.
        byte[] bytes = text.getBytes();
        update(bytes, bytes.length);
        finish();

        // The 16 digest bytes become 32 hex characters, two per byte.
        digest = "";
        for (int i = 0; i < 16; i++)
            digest += toHex(digestBytes[i]);

        return digest;
    }

    /**
     * 将字节转化为两个十六进制字数组
     */
    public static String toHex(byte b) {
        // Uses uppercase digits. b >>> 4 widens b to int first, and the & 0x0F mask drops the sign
        // bits, so byte -1 gives "FF" and 0x0A gives "0A".
        char[] DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

        char[] array = { DIGITS[(b >>> 4) & 0x0F], DIGITS[b & 0x0F] };

        return new String(array);
    }
}
