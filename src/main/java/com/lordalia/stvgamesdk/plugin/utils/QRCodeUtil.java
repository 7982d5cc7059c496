/*
 * Turns a text payload into a square black-and-white QR bitmap whose side comes from a 360-unit
 * design value scaled by DisplayHelper, and can stamp a logo in its centre. ZXing encodes the
 * content into a BitMatrix. The matrix is copied into an ARGB pixel array and then into a Bitmap.
 * The logo is drawn last, over modules that the higher error-correction level can recover. Any
 * exception during encoding or drawing is logged and returned as null, the same result as empty
 * content.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（ZXing）
 */
public class QRCodeUtil {
    /**
     * 二维码边长，设计稿尺寸
     */
    private static final int QR_DESIGN_SIZE = 360;

    /**
     * 生成二维码图片，logo 不为空时画在中间；内容为空或生成失败返回 null
     */
    public static Bitmap generateQrCodeBitmap(Context context, String content, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // The size is scaled to the screen, so the same design value gives a different pixel size
        // on each device.
        int size = DisplayHelper.getInstance(context).getSizeByMinWidth(QR_DESIGN_SIZE);
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // The quiet zone is one module instead of ZXing's default of four, which leaves more
            // of the bitmap for the code itself.
            hints.put(EncodeHintType.MARGIN, 1);
            // 带 logo 时用高纠错，中间被挡住也能识别
            hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // ZXing can return a matrix larger than requested when the content needs more modules
            // than the size allows, so the dimensions are read back from the matrix.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Pixels are stored row by row: pixel (x, y) goes to index y * width + x, which is the
            // layout setPixels expects with a stride equal to width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo takes one fifth of the side and is centred. For example, a 360 px code
                // gets a 72 px logo from (144, 144) to (216, 216), and drawBitmap scales the whole
                // logo into that square.
                int logoSize = width / 5;
                int left = (width - logoSize) / 2;
                int top = (height - logoSize) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
            }
            return bitmap;
        } catch (Exception e) {
            LOG.e("QRCodeUtil", "generateQrCodeBitmap: " + e.getMessage());
            return null;
        }
    }
}
