package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the image hosts the app loads pictures from (image.host.url): any path that isn't under
 * api/ answers a plain placeholder picture, one solid square whose colour follows the path, so that each
 * picture shows and different pictures tell apart; a picture put to a path (an upload) answers itself there.
 */
final class ImageHost {

    private static final int SIZE = 64;

    private ImageHost() {
    }

    static boolean isImage(String path) {
        return !path.startsWith("api/") && path.matches("(?i).*\\.(png|jpe?g|gif|webp)$");
    }

    /** The picture kept at the path, else the path's placeholder. */
    static byte[] picture(java.util.Map<String, byte[]> kept, String path) throws IOException {
        return kept.containsKey(path) ? kept.get(path) : placeholder(path);
    }

    static byte[] placeholder(String path) throws IOException {
        int rgb = java.awt.Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < SIZE; y++) {
                z.write(0);
                for (int x = 0; x < SIZE; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(SIZE);
        h.writeInt(SIZE);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] name = type.getBytes("US-ASCII");
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
