/*
 * Builds a QR code bitmap from a string with ZXing and can stamp a logo over its center.
 * createQRCode encodes the text into a BitMatrix at the requested size and paints each cell black
 * or white into an ARGB pixel array. It copies that array into a Bitmap and passes the result to
 * addLogo when a logo bitmap is given. addLogo redraws the code onto a new bitmap and draws the
 * logo scaled to a fifth of the code's width around its center. A caught WriterException in
 * createQRCode, or any caught exception in addLogo, ends in a null return.
 */
package com.talrodor.liangongbao.home.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能:二维码生成类
 *
 */
public class EncodingUtils {


    /**
     * 生成有logo的二维码，logo放在中心
     *
     * @param contents 二维码字符串内容
     * @param width    二维码宽
     * @param height   二维码高
     * @param bmp      二维码中心的图片
     */
    public static Bitmap createQRCode(String contents, int width, int height, Bitmap bmp) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // Null or empty text returns null before any encoding work, so callers must handle a
            // null bitmap.
            if (contents == null || "".equals(contents)) {
                return null;
            }
            // 配置参数 (纠错)
            Map<EncodeHintType, Object> hashMap = new HashMap<>();
            hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The highest error correction level is chosen so the code can still be read after the
            // center logo covers some of its modules.
            hashMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 容错率 L：7% M：15% Q：25% H：30%

            // 生成二维码矩阵信息
            BitMatrix matrix =
                    writer.encode(contents, BarcodeFormat.QR_CODE, width, height, hashMap);
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[width * height];
            // Pixels are stored row by row: cell (x, y) goes to index y * width + x, so for width
            // 300 the cell at x = 5, y = 2 lands at 605.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A set bit is a dark module and becomes opaque black; unset bits become
                    // opaque white, so the bitmap has no transparent areas.
                    if (matrix.get(x, y)) {
                        // 记录黑块信息
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array holds exactly width pixels per row,
            // matching the indexing above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (bmp != null) {
                return addLogo(bitmap, bmp);
            } else {
                return bitmap;
            }
        } catch (WriterException e) {
            // The stack trace is printed and execution falls through to the null return below.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     *
     * @param src  二维码位图
     * @param logo logo位图
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A missing code yields null, while a missing logo returns the code unchanged.
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // Zero-size inputs follow the same rule: a blank code gives null and a blank logo gives
        // back the code, which also keeps the ratio below from dividing by a zero logo width.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // logo缩放为二维码宽度的1/5
        float ratio = (srcWidth * 1.0f / 5) / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling about the code's center and then drawing the logo at its unscaled centered
            // offset keeps it centered: with the numbers above the logo spans 150 to 350 before
            // scaling and 200 to 300 after, 100 px wide.
            canvas.scale(ratio, ratio, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure discards the new bitmap, so the method returns null.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

}
