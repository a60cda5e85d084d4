// Stand-in for the PAG animation library (org.libpag, native renderer): a .pag placeholder holds
// only the animation's duration in milliseconds as text.
package org.libpag;

import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Scanner;

public class PAGFile {
    final long durationMs;

    private PAGFile(long durationMs) {
        this.durationMs = durationMs;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        try {
            return read(manager.open(path));
        } catch (Exception e) {
            return null;
        }
    }

    public static PAGFile Load(String path) {
        try {
            return read(new FileInputStream(path));
        } catch (Exception e) {
            return null;
        }
    }

    private static PAGFile read(InputStream in) throws Exception {
        try (Scanner scanner = new Scanner(in)) {
            return new PAGFile(Long.parseLong(scanner.next().trim()));
        }
    }
}
