/*
 * Walks and deletes file trees for the FileDataSource contract. get ignores its context and always
 * returns the one shared instance.
 */
package xxx.data;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class FileDataHelper implements FileDataSource {
    private static final FileDataHelper INSTANCE = new FileDataHelper();

    public static FileDataSource get(Context context) {
        return INSTANCE;
    }

    @Override
    public List<File> find(File dir, FileFilter filter) {
        List<File> found = new ArrayList<>();
        File[] children = dir.listFiles();
        // listFiles returns null for a plain file or a folder that cannot be read, which gives an
        // empty result.
        if (children == null) {
            return found;
        }
        for (File child : children) {
            if (filter.accept(child)) {
                found.add(child);
            } else if (child.isDirectory()) {
                found.addAll(find(child, filter));
            }
        }
        return found;
    }

    @Override
    public long delete(File file) {
        long freed = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                freed += delete(child);
            }
        }
        // The size is read before deleting and counted only if the delete succeeds, and folders
        // add nothing of their own. For example, a folder holding files of 10 and 20 bytes, where
        // only the second deletes, frees 20.
        long length = file.isFile() ? file.length() : 0;
        if (file.delete()) {
            freed += length;
        }
        return freed;
    }
}
