/*
 * Shows an image file, decoded at full size on the calling thread, or the placeholder resource
 * when the path is empty or names no regular file.
 */
package xxx.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

public class YoyoGlideModule {

    public static void loadImage(Context context, String path, ImageView imageView, int placeholderRes) {
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        } else {
            imageView.setImageResource(placeholderRes);
        }
    }
}
