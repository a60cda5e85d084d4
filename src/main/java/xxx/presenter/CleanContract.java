/*
 * Defines both sides of the clean and scan flow. A presenter takes clean and scan requests, and a
 * view receives progress as event strings such as START, DOING and COMPLETE. The view must be
 * attached before any request is made.
 */
package xxx.presenter;

import android.content.Context;

import java.util.List;

import xxx.data.AllCacheBean;

public interface CleanContract {

    /**
     * Receives callbacks on the main thread when CleanServicePresenter is the implementation; data
     * lists are non-null only with COMPLETE.
     */
    interface CleanView {
        void onAppEvent(String event);

        void onApkPath(String apkPath);

        void onApkEvent(String event);

        /**
         * cleanSize is the running total of bytes freed so far.
         */
        void onCleanEvent(String event, long cleanSize, List<Object> data);

        void onCleanMemoryResult(String event, String memInfo);

        void onLargeFileEvent(String event);

        void onSizeUpdate(long size);

        void onLargeFileObjectsEvent(String event, AllCacheBean path);

        void onQuickCacheEvent(String event, long cacheSize, List<Object> data);

        void onQuickPhotoCacheEvent(String event);

        void onPhotoEvent(String event);

        void onRedundancyEvent(String event);

        void onShortVideoEvent(String event);

        void onQuickCleanCache(String event, long cleanSize, List<Object> data);

        void onBroadcastEvent(String event, String intentString);

        void onScanFinished();
    }

    /**
     * Each request runs in the background and reports back to the attached view.
     */
    interface CleanPresenter {
        void attachView(CleanView view);

        void clean(int type, List<String> paths);

        void cleanMemory(int type);

        void quickCleanCache(int type, List<String> cachePaths, List<String> cacheTypes);

        void scanApk();

        /**
         * Sets the minimum size in megabytes for the large-file scan.
         */
        void setDataSize(int sizeMb);

        void scanLargeFiles(Context context, boolean refresh);

        void scanWechat();

        void scanRedundancy();

        void scanPhoto();

        void scanShortVideo();

        void quickPhotoCache();

        void quickCache();

        /**
         * Runs app loading and then every scan in sequence, followed by onScanFinished.
         */
        void start();
    }
}
