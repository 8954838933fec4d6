package app.qrcode;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

/**
 * Splits a symbol's codewords into blocks, error-corrects each block in place, and passes only the
 * data bytes on.
 */
public final class CodewordDecoder {

    private final com.google.zxing.common.reedsolomon.ReedSolomonDecoder decoder;

    public CodewordDecoder() {
        decoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * <p>Reads the codewords from the given modules, corrects errors and decodes the data.</p>
     *
     * @param bits the modules of the symbol
     * @param hints not used
     * @return text and bytes encoded within the symbol
     * @throws FormatException if the mode is not supported
     * @throws ChecksumException if error correction fails
     */
    public DecoderResult decode(BitMatrix bits, Map hints)
            throws ChecksumException, FormatException {
        // Read the raw codewords
        CodewordParser parser = new CodewordParser(bits);
        byte[] codewordBytes = parser.readCodewords();
        // Correct the first block, which holds the mode
        correctErrors(codewordBytes, 0, 10, 10, 0);
        // The mode is the low 4 bits of the first byte. It is read only after block 0 (10 data and
        // 10 EC codewords at 0..19) is corrected, so a damaged mode byte is repaired first.
        int symbolSequence = codewordBytes[0] & 0x0F;
        byte[] correctedData;
        // Modes 2-4 use 84 data and 40 EC codewords from offset 20, corrected as two interleaved
        // halves of 42 and 20. The result is 10 + 84 = 94 bytes. The input must hold at least 144
        // codewords.
        if (symbolSequence == 2 || symbolSequence == 3 || symbolSequence == 4) {
            correctErrors(codewordBytes, 20, 84, 40, 1);
            correctErrors(codewordBytes, 20, 84, 40, 2);
            correctedData = new byte[94];
        } else if (symbolSequence == 5) {
            // Mode 5 uses 68 data and 56 EC codewords, split as 34 and 28 per half. The result is
            // 10 + 68 = 78 bytes, and 144 codewords are needed here too.
            correctErrors(codewordBytes, 20, 68, 56, 1);
            correctErrors(codewordBytes, 20, 68, 56, 2);
            correctedData = new byte[78];
        } else {
            throw FormatException.getFormatInstance();
        }
        // The result is block 0's 10 data bytes followed by the second block's data. Block 0's EC
        // bytes at 10..19 are dropped.
        System.arraycopy(codewordBytes, 0, correctedData, 0, 10);
        System.arraycopy(codewordBytes, 20, correctedData, 10, correctedData.length - 10);

        return DataDecoder.decode(correctedData, symbolSequence);
    }

    /**
     * <p>Given data and error-correction codewords received, possibly corrupted by errors, attempts to
     * correct the errors in-place using Reed-Solomon error correction.</p>
     *
     * @param codewordBytes data and error correction codewords
     * @param start 数据偏移
     * @param dataLength 数据长度
     * @param ecLength 错误校验长度
     * @param mode 0 for all codewords, 1 for even positions, 2 for odd positions
     */
    private void correctErrors(byte[] codewordBytes, int start, int dataLength, int ecLength, int mode) throws ChecksumException {

        int numCodewords = dataLength + ecLength;

        int divisor = mode == 0 ? 1 : 2;	// interleaved modes use every second codeword

        // First read into an array of ints
        int[] codewordsInts = new int[numCodewords / divisor];
        for (int i = 0; i < numCodewords; i++) {

            // Mode 1 keeps even i and mode 2 keeps odd i. For example, 124 codewords give 62 per
            // half.
            if(mode == 0 || i % 2 == mode - 1){

                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;	// & 0xFF for dropping sign
            }
        }
        try {
            decoder.decode(codewordsInts, ecLength / divisor);	// 纠错码长度
        } catch (ReedSolomonException ignored) {
            // A failed correction becomes a ChecksumException, and codewordBytes is left unchanged
            // because the copy-back below is never reached.
            throw ChecksumException.getChecksumInstance();
        }

        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < dataLength; i++) {

            // Skip the positions that belong to the other mode
            if(mode == 0 || i % 2 == mode - 1)

                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
        }
    }

}
