/*
 * Holds a shared, mutable list of directory names; the clean presenter counts only cache
 * directories whose name matches one of them.
 */
package xxx.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MindClearFragment extends Fragment {
    public static List<String> cacheTypes = new ArrayList<>(Arrays.asList("cache", "log", "temp"));
}
