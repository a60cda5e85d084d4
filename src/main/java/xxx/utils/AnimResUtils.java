/*
 * Checks that an asset exists by opening it, and decodes an asset into a Bitmap only when that
 * check passes.
 */
package xxx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class AnimResUtils {

    public static String resolvePath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Returns the path unchanged when the asset opens and "" when the path is empty or the
        // open fails.
        try (InputStream ignored = context.getAssets().open(path)) {
            return path;
        } catch (IOException e) {
            return "";
        }
    }

    public static Bitmap loadBitmap(Context context, String path) {
        // The asset is opened twice: once for the check and once to decode. decodeStream gives
        // null for data it cannot decode.
        if (TextUtils.isEmpty(resolvePath(context, path))) {
            return null;
        }
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
