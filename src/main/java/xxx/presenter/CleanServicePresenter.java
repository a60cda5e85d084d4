/*
 * Runs clean and scan jobs on RxJava's io scheduler and posts every view callback to the main
 * looper. Each scan walks its roots through FileDataSource with a filter. It stores what it finds
 * in DataMemoryCache under an action key and reports START, one DOING per file, and then COMPLETE
 * through a small Event adapter. That adapter maps the events onto the matching CleanView method.
 * Clean jobs delete through FileDataSource and report a running total of freed bytes. start chains
 * every scan on one worker so that the results arrive in a fixed order.
 */
package xxx.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import xxx.common.CacheManager;
import xxx.data.AllCacheBean;
import xxx.data.AppStore;
import xxx.data.DataMemoryCache;
import xxx.data.DataRepository;
import xxx.data.FileDataSource;
import xxx.data.PathRepository;
import xxx.fragment.MindClearFragment;

import static xxx.constant.Constants.*;

/** Works on Schedulers.io() and calls the view back on the main thread. */
public class CleanServicePresenter implements CleanContract.CleanPresenter {

    /**
     * item is null for START and COMPLETE and holds the found file for DOING.
     */
    private interface Event {
        void on(String event, AllCacheBean item);
    }

    private final Context context;
    private final DataMemoryCache cache;
    private final FileDataSource files;
    private final DataRepository repository;
    private final PathRepository paths;
    private final AppStore appStore;
    /**
     * Posts run in submission order, so one worker's START, DOING and COMPLETE reach the view in
     * that order.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Must be attached before any job runs, because every posted callback dereferences it.
     */
    private CleanContract.CleanView view;
    /**
     * Minimum size for largeFiles, in megabytes.
     */
    private int dataSizeMb = 10;

    public CleanServicePresenter(Context context, DataMemoryCache cache, FileDataSource files,
                                 DataRepository repository, PathRepository paths, AppStore appStore) {
        this.context = context;
        this.cache = cache;
        this.files = files;
        this.repository = repository;
        this.paths = paths;
        this.appStore = appStore;
    }

    @Override
    public void attachView(CleanContract.CleanView view) {
        this.view = view;
    }

    @Override
    public void clean(int type, List<String> cleanPaths) {
        work(() -> {
            main.post(() -> view.onCleanEvent(START, 0, null));
            List<Object> cleaned = new ArrayList<>();
            long freed = 0;
            for (String path : cleanPaths) {
                // delete returns the bytes freed; only paths that freed something are reported and
                // listed.
                long size = files.delete(new File(path));
                if (size > 0) {
                    cleaned.add(new AllCacheBean(path, size));
                    freed += size;
                    // Copied into a final local because the lambda cannot capture the changing
                    // freed.
                    long total = freed;
                    main.post(() -> view.onCleanEvent(DOING, total, null));
                }
            }
            long total = freed;
            // For paths of 2048 and 0 bytes, one DOING with 2048 is posted, then COMPLETE with
            // 2048 and a list of one bean.
            main.post(() -> view.onCleanEvent(COMPLETE, total, cleaned));
        });
    }

    @Override
    public void cleanMemory(int type) {
        work(() -> {
            main.post(() -> view.onCleanMemoryResult(START, null));
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // A larger importance value means a less important process, so foreground and
                    // visible processes are skipped.
                    if (process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE || process.pkgList == null) {
                        continue;
                    }
                    for (String pkg : process.pkgList) {
                        // Never kills this app's own package.
                        if (!pkg.equals(context.getPackageName())) {
                            manager.killBackgroundProcesses(pkg);
                        }
                    }
                }
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            // The used share is truncated by integer division: 4 GB total with 1 GB free gives
            // 75%. It is empty when the total is unknown.
            String used = info.totalMem > 0 ? (info.totalMem - info.availMem) * 100 / info.totalMem + "%" : "";
            main.post(() -> view.onCleanMemoryResult(COMPLETE, used));
        });
    }

    @Override
    public void quickCleanCache(int type, List<String> cachePaths, List<String> cacheTypes) {
        work(() -> {
            main.post(() -> view.onQuickCleanCache(START, 0, null));
            List<Object> cleaned = new ArrayList<>();
            long freed = 0;
            // Unlike clean, every matched directory is listed and reported, even one that freed 0
            // bytes.
            for (File dir : cacheDirs(cachePaths, cacheTypes)) {
                long size = files.delete(dir);
                cleaned.add(new AllCacheBean(dir.getPath(), size));
                freed += size;
                long total = freed;
                main.post(() -> view.onQuickCleanCache(DOING, total, null));
            }
            long total = freed;
            main.post(() -> view.onQuickCleanCache(COMPLETE, total, cleaned));
        });
    }

    @Override
    public void scanApk() {
        work(this::apk);
    }

    @Override
    public void setDataSize(int sizeMb) {
        // Read when the next largeFiles runs on a worker.
        dataSizeMb = sizeMb;
    }

    @Override
    public void scanLargeFiles(Context context, boolean refresh) {
        work(this::largeFiles);
    }

    @Override
    public void scanWechat() {
        work(this::wechat);
    }

    @Override
    public void scanRedundancy() {
        work(this::redundancy);
    }

    @Override
    public void scanPhoto() {
        work(this::photo);
    }

    @Override
    public void scanShortVideo() {
        work(this::shortVideo);
    }

    @Override
    public void quickPhotoCache() {
        work(this::photoCache);
    }

    @Override
    public void quickCache() {
        work(this::cacheSize);
    }

    @Override
    public void start() {
        // All steps share one worker task, so each scan finishes before the next starts.
        // onScanFinished is queued after the last COMPLETE.
        work(() -> {
            main.post(() -> view.onAppEvent(START));
            appStore.init(context);
            main.post(() -> view.onAppEvent(COMPLETE));
            apk();
            largeFiles();
            wechat();
            redundancy();
            photo();
            shortVideo();
            photoCache();
            cacheSize();
            main.post(() -> view.onScanFinished());
        });
    }

    private void apk() {
        // Lifecycle events go to onApkEvent and each found file goes to onApkPath.
        scan(ACTION_APK, paths.getRoot(), f -> f.isFile() && repository.isApk(f), (event, item) -> {
            if (item == null) {
                view.onApkEvent(event);
            } else {
                view.onApkPath(item.getPath());
            }
        });
    }

    private void largeFiles() {
        // Long math keeps large thresholds from overflowing int: 10 MB gives 10485760 bytes.
        long min = dataSizeMb * 1024L * 1024L;
        scan(ACTION_LARGE_FILE, paths.getRoot(), f -> f.isFile() && f.length() >= min, (event, item) -> {
            if (item == null) {
                view.onLargeFileEvent(event);
            } else {
                view.onLargeFileObjectsEvent(event, item);
            }
        });
    }

    private void wechat() {
        // The item is ignored; every event passes ACTION_SCAN_WECHAT as the second argument.
        scan(ACTION_SCAN_WECHAT, paths.getWechatPaths(), File::isFile, (event, item) -> view.onBroadcastEvent(event, ACTION_SCAN_WECHAT));
    }

    private void redundancy() {
        List<File> leftovers = new ArrayList<>();
        // A directory under an app-data root counts as a leftover when appStore reports no
        // installed app by that name. Unreadable roots return null and are skipped.
        for (File root : paths.getAppDataPaths()) {
            File[] dirs = root.listFiles(File::isDirectory);
            if (dirs == null) {
                continue;
            }
            for (File dir : dirs) {
                if (!appStore.isInstalled(dir.getName())) {
                    leftovers.add(dir);
                }
            }
        }
        scan(ACTION_REDUNDANCY, leftovers, File::isFile, (event, item) -> view.onRedundancyEvent(event));
    }

    private void photo() {
        scan(ACTION_PHOTO, paths.getRoot(), f -> f.isFile() && repository.isPhoto(f), (event, item) -> view.onPhotoEvent(event));
    }

    private void shortVideo() {
        scan(ACTION_SHORT_VIDEO, paths.getShortVideoPaths(), f -> f.isFile() && repository.isVideo(f), (event, item) -> view.onShortVideoEvent(event));
    }

    private void photoCache() {
        scan(ACTION_QUICK_PHOTO_CACHE, paths.getPhotoCachePaths(), File::isFile, (event, item) -> view.onQuickPhotoCacheEvent(event));
    }

    private void cacheSize() {
        List<File> dirs = cacheDirs(CacheManager.get().getCachePaths(), MindClearFragment.cacheTypes);
        scan(ACTION_QUICK_CACHE, dirs, File::isFile, (event, item) -> {
            // START reports 0 and each DOING reports that file's own size, not a running total.
            if (!COMPLETE.equals(event)) {
                view.onQuickCacheEvent(event, item == null ? 0 : item.getSize(), null);
                return;
            }
            // scan stores its list before it posts COMPLETE, so this read sees the full result:
            // files of 100 and 300 bytes sum to 400.
            List<AllCacheBean> found = cache.getList(ACTION_QUICK_CACHE);
            long size = 0;
            for (AllCacheBean bean : found) {
                size += bean.getSize();
            }
            view.onQuickCacheEvent(event, size, new ArrayList<>(found));
        });
    }

    /** Finds the files under the roots, keeps them in the cache under the kind, and reports each. */
    private void scan(String kind, List<File> roots, FileFilter filter, Event event) {
        // START is queued before the walk, so it reaches the view before any DOING.
        main.post(() -> event.on(START, null));
        List<AllCacheBean> found = new ArrayList<>();
        for (File root : roots) {
            for (File file : files.find(root, filter)) {
                AllCacheBean item = new AllCacheBean(file.getPath(), file.length());
                found.add(item);
                main.post(() -> event.on(DOING, item));
            }
        }
        // Stored before COMPLETE is posted so that COMPLETE handlers can read it from the cache.
        cache.put(kind, found);
        main.post(() -> event.on(COMPLETE, null));
    }

    private List<File> cacheDirs(List<String> cachePaths, List<String> cacheTypes) {
        List<File> dirs = new ArrayList<>();
        for (String path : cachePaths) {
            // Keeps only directories whose name equals one of the cache types exactly.
            dirs.addAll(files.find(new File(path), f -> f.isDirectory() && cacheTypes.contains(f.getName())));
        }
        return dirs;
    }

    private void work(Runnable task) {
        // Each call is a separate task on an elastic pool, so two requests may run at the same
        // time.
        Schedulers.io().scheduleDirect(task);
    }
}
