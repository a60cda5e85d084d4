// Stand-in for the maker's common library (com.yy.common.utils): the file names in an assets folder.
package com.yy.common.utils;

import android.content.Context;

import java.io.IOException;

public final class MusicFileUtils {
    private MusicFileUtils() {
    }

    public static String[] getFiles(Context context, String folder) {
        try {
            return context.getAssets().list(folder);
        } catch (IOException e) {
            return new String[0];
        }
    }
}
