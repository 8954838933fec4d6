/*
 * Decodes, shrinks, rotates and saves bitmaps given by file path. compressToSize lowers JPEG
 * quality in steps until the encoded size fits a kilobyte limit, and the two compressImageFile
 * methods use it to rewrite an image file in place. decodeSampledBitmap reads only the image
 * bounds first and derives a sample size through calculatePowerOfTwoSampleSize and
 * calculateInSampleSize. It then decodes through decodeStreamSafely, retries with coarser sampling
 * while the result is null, and corrects orientation from EXIF data. Failures are logged and
 * reported as null rather than thrown.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ImageUtils {
    /**
     * Returns false for any other storage state, including a read-only mount.
     */
    public static boolean isExternalStorageMounted() {//表明内存卡存在
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Tries JPEG quality 100, 90 and so on down to 0, re-encoding into the same buffer each time.
     * The limit compares whole kilobytes after integer division, so with series 1024 any result
     * under 1,049,600 bytes passes. If even quality 0 is too large, that output is returned
     * anyway; null comes back only when an exception is caught.
     */
    public static ByteArrayOutputStream compressToSize(Bitmap bmp, int series) {//压缩图片，直到不大于 series KB
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();/*存放压缩后的图片,内部以字节数组的形式存放*/
            int options = 100;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//质量压缩方法，把压缩后的数据存放到baos中
            while (baos.toByteArray().length / 1024 > series) {//循环判断压缩后图片是否大于 series KB
                options -= 10;
                // Reached after the quality 0 attempt, once options has dropped to -10.
                if (options < 0)
                    return baos;
                Log.i("ImageUtils", baos.toByteArray().length / 1024 + "");//打印压缩后存放图片的字节数
                // Clears the buffer so the next attempt replaces the previous bytes instead of
                // appending to them.
                baos.reset();//重置ByteArrayOutputStream大小
                bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            }
            return baos;
        } catch (Exception e) {
            e.printStackTrace();//e.printStackTrace():将这个异常的信息,堆栈信息打印处了
            Log.e("ImageUtils", "压缩图片异常......", e);
            System.gc();
        }
        return null;
    }

    /**
     * Same steps as compressImageFileToSize with a 1024 KB limit: the compressed JPEG overwrites
     * the file it was read from and that same File is returned. Null means the file could not be
     * opened or decoded, or an exception occurred.
     */
    public static File compressImageFile(String pathFile) {//把压缩好的图片写入内存卡
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(pathFile);/*得到指定文件的一个输入流*/
            ByteArrayOutputStream baos = new ByteArrayOutputStream();/*存放压缩后的图片,内部以字节数组的形式存放*/
            Bitmap bm = BitmapFactory.decodeFile(pathFile);/*将文件解码为Bitmap类型*/
            if (bm != null) {
                baos = compressToSize(bm, 1024);/*调用 compressToSize 压缩图片*/
            }
            // An undecodable file returns here before anything is written, leaving the original
            // untouched.
            if (bm == null || baos == null) {
                return null;
            }
            File compressedImage = new File(pathFile);
            File parent = new File(compressedImage.getParent());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!compressedImage.exists()) {
                compressedImage.createNewFile();
            }
            fos = new FileOutputStream(compressedImage);
            fos.write(baos.toByteArray());//写入到文件
            fos.close();//关闭输出流
            fis.close();//关闭输入流
            return compressedImage;
        } catch (Exception e) {
            e.printStackTrace();/*打印出这个异常的信息*/
            return null;
        } finally {
            // Repeats the closes done on success so the streams are also closed when an exception
            // skips them; closing an already closed file stream has no effect.
            closeQuietly(fos);
            closeQuietly(fis);
        }

    }

    /**
     * Takes the limit in kilobytes as size and otherwise behaves like compressImageFile.
     */
    public static File compressImageFileToSize(String pathFile, int size) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(pathFile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bm = BitmapFactory.decodeFile(pathFile);
            if (bm != null) {
                baos = compressToSize(bm, size);
            }
            if (bm == null || baos == null) {
                return null;
            }
            File compressedImage = new File(pathFile);
            File parent = new File(compressedImage.getParent());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!compressedImage.exists()) {
                compressedImage.createNewFile();
            }
            fos = new FileOutputStream(compressedImage);
            fos.write(baos.toByteArray());
            fos.close();
            fis.close();
            return compressedImage;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(fos);
            closeQuietly(fis);
        }

    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called with reqWidth holding the minimum side length and reqHeight the maximum pixel count,
     * -1 meaning unset. The pixel cap gives ceil(sqrt(w*h/cap)), and the side length gives the
     * smaller of w/side and h/side, rounded down. Example: a 4000x3000 image with cap 921,600
     * gives 12,000,000/921,600, about 13.02. Its square root is about 3.61, so the value is 4.
     * With the side unset the bound is 128, the comparison fails, and the reqWidth -1 branch
     * returns 4.
     */
    private static int calculateInSampleSize(Options options, int reqWidth, int reqHeight) {
        //原始图片的宽高
        final double width = options.outWidth;
        final double height = options.outHeight;
        int inSampleSize;
        // 按最大像素数求出采样率，未设置时为1
        if (reqHeight == -1) {
            inSampleSize = 1;
        } else {
            inSampleSize = (int) Math.ceil(Math.sqrt(width * height / reqHeight));
        }
        // 按最小边长求出采样率，未设置时为128
        int lowerBound;
        if (reqWidth == -1) {
            lowerBound = 128;
        } else {
            lowerBound = (int) Math.min(Math.floor(width / reqWidth), Math.floor(height
                    / reqWidth));
        }
        /*
           权衡条件   比较上面的inSampleSize与lowerBound
         */
        if (lowerBound < inSampleSize) {
            // When a side length is set, this return and the final one together yield the larger
            // of the two values. When the side is unset the result is the pixel-based value either
            // way.
            return inSampleSize;
        }
        /*
         两者都未设置则返回1，只设置了像素数则用inSampleSize，否则用lowerBound
         */
        if (reqHeight == -1 && reqWidth == -1) {
            return 1;
        } else if (reqWidth == -1) {
            return inSampleSize;
        } else {
            return lowerBound;
        }
    }

    /**
     * 求要采样的大小：不大于8时取2的幂，否则取8的倍数
     *
     * @param options   The options.
     * @param minSideLength The min side length of bitmap, -1 if unset.
     * @param maxNumOfPixels The max num of pixel of bitmap, -1 if unset.
     * @return the value for BitmapFactory options inSampleSize
     */
    public static int calculatePowerOfTwoSampleSize(Options options, int minSideLength,
            int maxNumOfPixels) {
        // Arguments pass straight through, so minSideLength lands in calculateInSampleSize's
        // reqWidth and maxNumOfPixels in its reqHeight.
        int sampleSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);
        long roundedSampleSize;
        // Values up to 8 round up to the next power of two: 3 becomes 4, 5 becomes 8, and anything
        // 1 or below becomes 1. Larger values round up to a multiple of 8, so 9 and 13 both become
        // 16.
        if (sampleSize <= 8) {
            long newSampleSize = 1;
            while (newSampleSize < sampleSize) {
                newSampleSize = newSampleSize << 1;
            }
            roundedSampleSize = newSampleSize;
        } else {
            roundedSampleSize = (sampleSize + 7) / 8 * 8;
        }
        return (int) roundedSampleSize;
    }

    public static Bitmap decodeBitmap(String filePath) {
        // Caps the decoded size at 921,600 pixels; a 4000x3000 photo therefore decodes with sample
        // size 4 as 1000x750.
        int maxNumOfPixels = 1024 * 900;
        return decodeSampledBitmap(filePath, maxNumOfPixels);
    }

    /**
     * 怎样加载Bitmap对象，会避免OOM产生
     * 先得到Bitmap对象的大小，然后进行判断
     *
     * @param filePath  filePath
     * @param maxNumOfPixels 最大的bitmap的大小,可以为-1
     * @return Bitmap
     */
    public static Bitmap decodeSampledBitmap(String filePath, int maxNumOfPixels) {
        if (TextUtils.isEmpty(filePath) || !FileUtils.isFileExists(filePath)) {
            Log.e("ImageUtils", "不能获取到bitmap,pathFile=" + filePath);
            return null;
        }
        Bitmap bitmap = null;
        try {
            final Options options = new Options();
            // The bounds-only decode fills outWidth and outHeight without allocating pixels. The
            // flag must be cleared again before the real decode, or that decode would return no
            // bitmap either.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inJustDecodeBounds = false;
            // A minSideLength of -1 leaves only the pixel cap in effect; a cap of -1 as well gives
            // sample size 1.
            options.inSampleSize = calculatePowerOfTwoSampleSize(options, -1, maxNumOfPixels);
            int tryCount = 1;
            Log.d("ImageUtils", "获取bitmap，pathFile=" + filePath);
            // Makes at most four decodes, and each retry multiplies the current sample size by the
            // attempt number, so a starting 4 becomes 8, then 24, then 96. EXIF rotation is
            // applied to whichever decode succeeds.
            do {
                if (tryCount > 1) {
                    if (options.inSampleSize < 1) {
                        options.inSampleSize = 1;
                    }
                    options.inSampleSize *= tryCount;
                }
                bitmap = decodeStreamSafely(filePath, options);
                int rotation = readExifRotation(filePath);
                if (bitmap != null && (rotation % 360) != 0) {
                    bitmap = rotateBitmap(rotation, bitmap);
                }
                tryCount++;
                // tryCount has already been incremented here, so the logged count is one ahead of
                // the attempt just made.
                Log.d("ImageUtils", "尝试打开图片次数，tryCount=" + tryCount + ",压缩大小=" + options.inSampleSize);
            } while (bitmap == null && tryCount < 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Catches OutOfMemoryError and returns null so decodeSampledBitmap can retry with a larger
     * sample size; a missing file or an empty path also yields null.
     */
    private static Bitmap decodeStreamSafely(String filePath, Options options) {
        Bitmap bitmap = null;
        FileInputStream fin = null;
        if (!TextUtils.isEmpty(filePath)) {
            try {
                fin = new FileInputStream(filePath);
                bitmap = BitmapFactory.decodeStream(fin, null, options);
            } catch (FileNotFoundException e) {
                Log.e("ImageUtils", "没有文件，pathFile=" + filePath, e);
            } catch (OutOfMemoryError e) {
                long length = -1;
                if (fin != null) {
                    try {
                        // Bytes still unread in the stream, used only for the log line below.
                        length = fin.available();
                    } catch (IOException ie) {
                        Log.e("ImageUtils", ie.toString(), ie);
                    }
                }
                Log.e("ImageUtils", "获取图片内存溢出，option=" + options.inSampleSize + ",length=" + length);
            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException e) {
                        Log.e("ImageUtils", "close InputStream is Error", e);
                    }
                }
            }
        }
        return bitmap;
    }


    /**
     * 从ExifInterface.TAG_ORIENTATION中读取旋转角度
     */
    public static int readExifRotation(String path) {
        // Returns clockwise degrees for EXIF orientations 90, 180 and 270. Normal, mirrored or
        // transposed tags, a missing tag and read errors all give 0.
        int orientation = 0;
        try {
            ExifInterface original = new ExifInterface(path);
            int mOrientation = original.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (mOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:// 顺时针旋转90
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:// 顺时针旋转180
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:// 顺时针旋转270
                    orientation = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    orientation = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * 按角度旋转图片
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        // Returns a new filtered bitmap whose width and height swap for 90 or 270 degrees; the
        // source bitmap is not recycled here.
        Matrix m = new Matrix();
        m.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m,
                true);
    }

    /**
     * Does nothing when external storage is not mounted. Otherwise creates missing parent folders,
     * writes a lossless PNG where the quality value has no effect, and deletes the file if opening
     * or writing fails. A null bitmap still leaves the opened file in place, empty.
     */
    public static void saveBitmapAsPng(Bitmap bitmap, String path) {
        if (isExternalStorageMounted()) {
            File file = new File(path);
            File parent = new File(file.getParent());
            if (!parent.exists())
                parent.mkdirs();
            FileOutputStream fOut = null;/*保存 bitmap 到指定的文件*/
            try {
                fOut = new FileOutputStream(file);
                boolean flag = bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                if (flag) {
                    fOut.flush();
                }
            } catch (FileNotFoundException e) {
                file.delete();
                e.printStackTrace();
            } catch (IOException e) {
                file.delete();
                e.printStackTrace();
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
