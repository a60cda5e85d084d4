package xxx.data;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public interface FileDataSource {
    /** Every file or folder under dir that the filter accepts; accepted folders are not entered. */
    List<File> find(File dir, FileFilter filter);

    /** Deletes the file or folder and returns the bytes freed. */
    long delete(File file);
}
