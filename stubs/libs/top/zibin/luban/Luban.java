// Stand-in for Luban 1.1.x (top.zibin.luban), not served here: only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses an image on a background thread: decoded at a power-of-two sample size so its
 * longer side is at most 1280 pixels, then written as a JPEG at quality 60 into the target
 * directory. Images of at most ignoreBy KB, and those the filter declines, are passed on as they
 * are.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String path;
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call replaces the path, so only the last loaded image is compressed. Luban's
         * builder adds each loaded path to a list, and launch then compresses every one of them,
         * calling onSuccess once per image.
         */
        public Builder load(String path) {
            this.path = path;
            return this;
        }

        /** In KB. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> listener.onStart());
            new Thread(() -> {
                try {
                    final File result = compress();
                    handler.post(() -> listener.onSuccess(result));
                } catch (final Throwable e) {
                    handler.post(() -> listener.onError(e));
                }
            }, "Luban").start();
        }

        private File compress() throws IOException {
            File source = new File(path);
            if (source.length() <= ignoreBy * 1024L || (predicate != null && !predicate.apply(path))) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longSide / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            // With no target directory, the stub writes to the app's internal cache, while Luban
            // by default uses a folder in the external cache.
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
