/*
 * Runs the checks in a fixed order: text fields, then the tray image, the sticker count, and each
 * sticker's emoji count and image. It stops at the first failure because fail always throws. Image
 * checks read each file through StickerPackLoader.readAsset, compare its byte length, then take
 * width and height from the file header without decoding the image.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.IOException;

/**
 * Checks a pack against WhatsApp's rules before it is offered: identifier, name and publisher up
 * to 128 characters, 3 to 30 stickers of 512x512 WebP up to 100 KB with at most 3 emojis each, a
 * 96x96 PNG tray image up to 50 KB, and well-formed optional e-mail and web addresses. Each
 * failure throws an IllegalStateException whose message the screen shows.
 */
class StickerPackValidator {

    private static final int MAX_TEXT_LENGTH = 128;
    /**
     * Both bounds are inclusive: packs of 3 and of 30 stickers pass.
     */
    private static final int MIN_STICKERS = 3;
    private static final int MAX_STICKERS = 30;
    private static final int MAX_EMOJIS = 3;
    private static final int STICKER_SIZE = 512;
    private static final int STICKER_MAX_BYTES = 100 * 1024;
    private static final int TRAY_SIZE = 96;
    private static final int TRAY_MAX_BYTES = 50 * 1024;

    private StickerPackValidator() {
    }

    static void verifyStickerPackValidity(Context context, StickerPack pack) throws IOException {
        checkText("identificador", pack.identifier);
        // Runs after checkText, so identifier is known to be non-null here; in Java, \w covers
        // only ASCII letters, digits and '_' by default.
        if (!pack.identifier.matches("[\\w\\-. ]+")) {
            fail("El identificador " + pack.identifier + " solo admite letras, números, '_', '-', '.' y espacios");
        }
        checkText("nombre", pack.name);
        checkText("autor", pack.publisher);
        // An empty e-mail is allowed; a non-empty one must match the platform's e-mail pattern in
        // full.
        if (!TextUtils.isEmpty(pack.publisherEmail) && !Patterns.EMAIL_ADDRESS.matcher(pack.publisherEmail).matches()) {
            fail("El e-mail del autor no es válido: " + pack.publisherEmail);
        }
        checkUrl(pack.publisherWebsite);
        checkUrl(pack.privacyPolicyWebsite);
        checkUrl(pack.licenseAgreementWebsite);

        // The tray image is checked before the sticker count, so a pack with both problems reports
        // the tray one.
        checkImage(context, pack, pack.trayImageFile, true, TRAY_SIZE, TRAY_MAX_BYTES);
        int count = pack.getStickers().size();
        if (count < MIN_STICKERS || count > MAX_STICKERS) {
            fail("El paquete tiene " + count + " stickers y debe tener entre " + MIN_STICKERS + " y " + MAX_STICKERS);
        }
        for (Sticker sticker : pack.getStickers()) {
            if (sticker.emojis.size() > MAX_EMOJIS) {
                fail("El sticker " + sticker.imageFileName + " tiene más de " + MAX_EMOJIS + " emojis");
            }
            checkImage(context, pack, sticker.imageFileName, false, STICKER_SIZE, STICKER_MAX_BYTES);
        }
    }

    private static void checkText(String field, String value) {
        // TextUtils.isEmpty is also true for null, so a null field fails here before length() is
        // reached.
        if (TextUtils.isEmpty(value)) {
            fail("Falta el " + field + " del paquete");
        }
        if (value.length() > MAX_TEXT_LENGTH) {
            fail("El " + field + " del paquete supera los " + MAX_TEXT_LENGTH + " caracteres");
        }
    }

    private static void checkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // Only http and https with a host pass; a value with no scheme, such as a bare host name,
        // parses with a null scheme and fails.
        if (!("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) || TextUtils.isEmpty(uri.getHost())) {
            fail("La dirección web no es válida: " + url);
        }
    }

    private static void checkImage(Context context, StickerPack pack, String fileName, boolean png,
                                   int size, int maxBytes) throws IOException {
        if (TextUtils.isEmpty(fileName)) {
            fail("Falta un archivo de imagen en el paquete " + pack.identifier);
        }
        byte[] bytes = StickerPackLoader.readAsset(context, pack.identifier, fileName);
        if (bytes.length > maxBytes) {
            // The message uses integer division: 150000 bytes shows as 146 KB against a maximum of
            // 100 KB.
            fail(fileName + " pesa " + bytes.length / 1024 + " KB y el máximo es " + maxBytes / 1024 + " KB");
        }
        int[] dimensions = png ? pngSize(bytes) : webpSize(bytes);
        // fail throws, so a null dimensions is never dereferenced below.
        if (dimensions == null) {
            fail(fileName + " no es una imagen " + (png ? "PNG" : "WebP"));
        }
        if (dimensions[0] != size || dimensions[1] != size) {
            fail(fileName + " mide " + dimensions[0] + "x" + dimensions[1] + " y debe medir " + size + "x" + size);
        }
    }

    /**
     * Width and height from the IHDR chunk, or null when the bytes are not a PNG.
     */
    static int[] pngSize(byte[] b) {
        // 24 bytes reach offset 23, the last byte of the height. Width and height are 4-byte
        // big-endian values at 16 and 20, so 96 is read from 00 00 00 60.
        if (b.length < 24 || (b[0] & 0xff) != 0x89 || !ascii(b, 1, "PNG") || !ascii(b, 12, "IHDR")) {
            return null;
        }
        return new int[]{bigEndian(b, 16), bigEndian(b, 20)};
    }

    /**
     * Width and height from the first chunk of a WebP (lossy VP8, lossless VP8L or extended VP8X),
     * or null when the bytes are not a WebP.
     */
    static int[] webpSize(byte[] b) {
        if (b.length < 30 || !ascii(b, 0, "RIFF") || !ascii(b, 8, "WEBP")) {
            return null;
        }
        if (ascii(b, 12, "VP8 ")) {
            // Each value is a 16-bit little-endian number whose mask keeps the low 14 bits, so
            // bytes 00 02 give 512.
            return new int[]{(u(b, 26) | u(b, 27) << 8) & 0x3fff, (u(b, 28) | u(b, 29) << 8) & 0x3fff};
        }
        if (ascii(b, 12, "VP8L")) {
            // width-1 sits in the low 14 bits of a little-endian word and height-1 in the next 14;
            // a 512x512 image stores 511 and 511, and adding 1 gives 512 for each.
            int bits = u(b, 21) | u(b, 22) << 8 | u(b, 23) << 16 | u(b, 24) << 24;
            return new int[]{(bits & 0x3fff) + 1, ((bits >> 14) & 0x3fff) + 1};
        }
        if (ascii(b, 12, "VP8X")) {
            // 24-bit little-endian width-1 and height-1, so bytes FF 01 00 give 511, plus 1 is
            // 512.
            return new int[]{(u(b, 24) | u(b, 25) << 8 | u(b, 26) << 16) + 1, (u(b, 27) | u(b, 28) << 8 | u(b, 29) << 16) + 1};
        }
        return null;
    }

    private static boolean ascii(byte[] b, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            // Compares bytes to chars directly, which holds for the ASCII tags used here; callers
            // check the array length first, so offset + i stays in range.
            if (b[offset + i] != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static int u(byte[] b, int i) {
        // Masks the signed byte to 0..255, so a byte holding -1 reads as 255.
        return b[i] & 0xff;
    }

    private static int bigEndian(byte[] b, int i) {
        return u(b, i) << 24 | u(b, i + 1) << 16 | u(b, i + 2) << 8 | u(b, i + 3);
    }

    private static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
