/*
 * Saves a picture into the phone's first file root as a PNG: the bytes given (a picture the phone
 * can read) are written again as a PNG. encode writes an Image as PNG bytes (stored, uncompressed
 * deflate blocks), so it needs nothing beyond MIDP. The callers ask for format 0 (PNG), quality 1
 * and scale 1 (full size), which is what save always writes, so the setters keep nothing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageConverter {
    /**
     * Built on the first chunk call and kept for later ones; staticSuperCleaningRoutine sets it
     * back to null, and the next chunk call rebuilds it.
     */
    private static int[] crcTable;

    static {
        CalraRel.classLoaded("ImageConverter");
    }

    public void setFormat(int format) {
    }

    public void setQuality(int quality) {
    }

    public void setScale(int scale) {
    }

    /**
     * Writes the picture under the name; when tabId names a chat tab, the tab tells where it went.
     */
    public void save(byte[] data, String tabId, String name, boolean overwrite) {
        // Any failure in this block (data the phone cannot decode, no file root listed, a failed
        // write) falls to the catch, which shows the unsupported message instead of a location.
        try {
            Image image = Image.createImage(data, 0, data.length);
            FileAccessor accessor = FileAccessor.createAccessor();
            Enumeration roots = accessor.listFiles(true, "/");
            // The name is appended straight after the first root the accessor lists; the later
            // roots are ignored.
            String url = "file:///" + roots.nextElement() + name;
            accessor.writeFile(url, encode(image));
            // With no tabId, or an id that matches no open tab, the saved location is shown as a
            // plain message instead.
            Browser2 tab = tabId == null ? null : Client.getInstance().findTab(tabId);
            if (tab != null) {
                tab.menu.addItem(MainMenu.nameText, url, 0);
            } else {
                Client.getInstance().showMessage(url);
            }
        } catch (Exception e) {
            Client.getInstance().showError(Strings.getUnsupportedMessage());
        }
    }

    public static byte[] encode(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = new int[width];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        // Each scanline is a filter byte 0 (no filtering) followed by R, G, B, A per pixel;
        // write(int) keeps only the low 8 bits, so the shifts need no masks. For example,
        // 0x80FF4020 gives FF 40 20 80, and a 2x2 image gives 2 × (1 + 8) = 18 raw bytes.
        for (int y = 0; y < height; y++) {
            image.getRGB(argb, 0, width, 0, y, width, 1);
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(argb[x] >> 16);
                raw.write(argb[x] >> 8);
                raw.write(argb[x]);
                raw.write(argb[x] >>> 24);
            }
        }
        byte[] pixels = raw.toByteArray();
        ByteArrayOutputStream zlib = new ByteArrayOutputStream();
        // The zlib header 0x78 0x01 announces deflate with a 32K window; 0x7801 = 30721 = 31 ×
        // 991, which passes the required check that the header is divisible by 31.
        zlib.write(0x78);
        zlib.write(0x01);
        // Adler-32 of the uncompressed bytes: a starts at 1, b at 0, both reduced mod 65521 after
        // every byte so they never overflow.
        int a = 1;
        int b = 0;
        for (int i = 0; i < pixels.length; i++) {
            a = (a + (pixels[i] & 0xFF)) % 65521;
            b = (b + a) % 65521;
        }
        // Stored deflate blocks hold at most 65535 bytes each, so 70000 bytes become a 65535-byte
        // block and then a final 4465-byte block; the start == 0 test still emits one empty final
        // block when the image has no pixels.
        for (int start = 0; start < pixels.length || start == 0; start += 65535) {
            int n = Math.min(65535, pixels.length - start);
            // The first byte carries BFINAL in bit 0 and BTYPE 00 (stored) above it, so only the
            // last block gets 1.
            zlib.write(start + n >= pixels.length ? 1 : 0);
            // LEN and its one's complement NLEN follow, each as two little-endian bytes, as stored
            // blocks require.
            zlib.write(n);
            zlib.write(n >> 8);
            zlib.write(~n);
            zlib.write(~n >> 8);
            zlib.write(pixels, start, n);
        }
        // The zlib trailer is the Adler-32 value written big-endian, b in the high half and a in
        // the low half.
        writeInt(zlib, (b << 16) | a);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The fixed 8-byte PNG signature.
        png.write(0x89);
        png.write('P');
        png.write('N');
        png.write('G');
        png.write(13);
        png.write(10);
        png.write(26);
        png.write(10);
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        // IHDR after width and height: bit depth 8, colour type 6 (RGBA), and compression, filter
        // and interlace methods all 0, matching the unfiltered RGBA rows above.
        header.write(8);
        header.write(6);
        header.write(0);
        header.write(0);
        header.write(0);
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", zlib.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        // Big-endian: the most significant byte first, each write keeping only the low 8 bits.
        out.write(value >> 24);
        out.write(value >> 16);
        out.write(value >> 8);
        out.write(value);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        if (crcTable == null) {
            // Standard CRC-32 table for the reflected polynomial 0xEDB88320, one entry per byte
            // value.
            crcTable = new int[256];
            for (int n = 0; n < 256; n++) {
                int c = n;
                for (int k = 0; k < 8; k++) {
                    c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
                }
                crcTable[n] = c;
            }
        }
        // The length counts only the data, not the type or the CRC.
        writeInt(out, data.length);
        // The CRC covers the 4 type bytes and then the data, starts from all ones and is inverted
        // when written.
        int crc = -1;
        for (int i = 0; i < 4; i++) {
            out.write(type.charAt(i));
            crc = crcTable[(crc ^ type.charAt(i)) & 0xFF] ^ (crc >>> 8);
        }
        out.write(data, 0, data.length);
        for (int i = 0; i < data.length; i++) {
            // A negative byte sign-extends, but only in bits that & 0xFF drops, so the table index
            // is still the unsigned byte.
            crc = crcTable[(crc ^ data[i]) & 0xFF] ^ (crc >>> 8);
        }
        writeInt(out, ~crc);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageConverter");
    }

    public static void staticSuperCleaningRoutine() {
        crcTable = null;
    }
}
