// Stand-in for Compressor 1.0's Builder API: re-encodes a picture as a JPEG copy in the cache's images folder.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {
    private final File mDir;
    private final int mQuality;

    private Compressor(Builder builder) {
        mDir = new File(builder.mContext.getCacheDir(), "images");
        mQuality = builder.mQuality;
    }

    /**
     * Only re-encodes at the given quality; unlike Compressor, this stub does not scale the
     * picture down to a maximum width and height.
     */
    public File compressToFile(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return file;
        mDir.mkdirs();
        File out = new File(mDir, file.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, mQuality, stream);
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mQuality = 80;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setQuality(int quality) {
            mQuality = quality;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
