/*
 * Reads an asset file as UTF-8 text. try-with-resources closes the stream, and a missing or
 * unreadable file returns an empty string.
 */
package xxx.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;

public class LocalJsonUtils {

    public static String readJsonFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return ConvertUtils.inputStream2String(in, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
