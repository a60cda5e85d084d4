package xxx.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.yoyo.ad.service.ForegroundService;
import com.yy.common.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xxx.a.activity.CleanDialogActivity;
import xxx.common.CacheManager;
import xxx.constant.CleanType;
import xxx.data.AllCacheBean;
import xxx.data.AppStore;
import xxx.data.DataMemoryCache;
import xxx.data.DataRepository;
import xxx.data.FileDataHelper;
import xxx.data.FileDataSource;
import xxx.data.PathRepository;
import xxx.event.DataClearedEvent;
import xxx.fragment.MindClearFragment;
import xxx.presenter.CleanContract;
import xxx.presenter.CleanServicePresenter;
import xxx.utils.AppUtil;
import xxx.utils.CleanPrefs;
import xxx.utils.ForegroundUtils;
import xxx.utils.NotificationUtils;
import xxx.utils.RandomUtil;

public class MindCleanService extends ForegroundService implements CleanContract.CleanView {
    private static final String TAG = "MindCleanService";

    private static final String CHANNEL_ID = "mindclean_channel";
    private static final int NOTIFICATION_ID = 1;

    CleanContract.CleanPresenter presenter;

    /**
     * Created while the service is constructed on the main thread, so it posts to the main looper.
     * The delayed stopForeground calls also run through it.
     */
    private final MyHandler handler = new MyHandler(this);
    private boolean isIdle = true;
    private final BroadcastReceiver phoneUnlockedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * Shows at most one clean dialog, and only when the clean time has come, the dialog is allowed
     * and the service is idle. Any failed check returns without touching the stored times.
     */
    private void showCleanDialogIfNeeded() {
        boolean isCleanTime = CleanPrefs.get().isCleanTime(System.currentTimeMillis());
        if (!isCleanTime) {
            LogUtils.d(TAG, "PhoneUnlockedReceiver clean time is not now!");
            return;
        }

        boolean isDialog = isShowDialogAllowed();
        if (!isDialog) {
            LogUtils.d(TAG, "handle isShowDialog false");
            return;
        }

        LogUtils.d(TAG, "PhoneUnlockedReceiver isIdle:" + isIdle);
        if (!isIdle) {
            LogUtils.d(TAG, "PhoneUnlockedReceiver phone is not isIdle!");
            return;
        }

        // A value that matches none of the CleanType branches shows nothing and leaves the last
        // dialog time unchanged.
        int type = RandomUtil.randomInt(CleanType.POWER, CleanType.QUICK_CLEAN);
        LogUtils.d(TAG, "handle type:" + type);
        if (type == CleanType.POWER) {
            // showScreen checks and also records this screen's time. The last dialog time is
            // stored only when it returns true, just before the dialog opens.
            boolean result = showScreen("com.dalrevex.clearmaster.cleaner://home/storage/power");
            if (result) {
                CleanPrefs.get().setLastDialogTime(System.currentTimeMillis());
                CleanDialogActivity.showCleanDialog(this, "com.dalrevex.clearmaster.cleaner://home/storage/power");
            }
        } else if (type == CleanType.COOLDOWN) {
            boolean result = showScreen("com.dalrevex.clearmaster.cleaner://home/storage/cooldown");
            if (result) {
                CleanPrefs.get().setLastDialogTime(System.currentTimeMillis());
                CleanDialogActivity.showCleanDialog(this, "com.dalrevex.clearmaster.cleaner://home/storage/cooldown");
            }
        } else if (type == CleanType.VIRUS_UPDATE) {
            boolean result = showScreen("com.dalrevex.clearmaster.cleaner://home/storage/virusupdate");
            if (result) {
                CleanPrefs.get().setLastDialogTime(System.currentTimeMillis());
                CleanDialogActivity.showCleanDialog(this, "com.dalrevex.clearmaster.cleaner://home/storage/virusupdate");
            }
        } else if (type == CleanType.ACCELERATE) {
            boolean result = showScreen("com.dalrevex.clearmaster.cleaner://home/storage/accelerate");
            if (result) {
                CleanPrefs.get().setLastDialogTime(System.currentTimeMillis());
                CleanDialogActivity.showCleanDialog(this, "com.dalrevex.clearmaster.cleaner://home/storage/accelerate");
            }
        } else if (type == CleanType.SAFE_SCAN) {
            boolean result = showScreen("com.dalrevex.clearmaster.cleaner://home/storage/safescan");
            if (result) {
                CleanPrefs.get().setLastDialogTime(System.currentTimeMillis());
                CleanDialogActivity.showCleanDialog(this, "com.dalrevex.clearmaster.cleaner://home/storage/safescan");
            }
        } else if (type == CleanType.WECHAT) {
            boolean result = showScreen("com.dalrevex.clearmaster.cleaner://home/storage/wechat");
            if (result) {
                CleanPrefs.get().setLastDialogTime(System.currentTimeMillis());
                CleanDialogActivity.showCleanDialog(this, "com.dalrevex.clearmaster.cleaner://home/storage/wechat");
            }
        } else if (type == CleanType.QUICK_CLEAN) {
            boolean result = showScreen("com.dalrevex.clearmaster.cleaner://home/storage/quickclean");
            if (result) {
                CleanPrefs.get().setLastDialogTime(System.currentTimeMillis());
                CleanDialogActivity.showCleanDialog(this, "com.dalrevex.clearmaster.cleaner://home/storage/quickclean");
            }
        }
    }

    private void showNotification() {
        LogUtils.d(TAG, "showNotification");
        NotificationsControl.show(this, new NotificationUtils.NotificationCallback() {
            @Override
            public boolean onNotificationReady(int notificationId, Notification notification) {
                // On O and later the service goes foreground here and returns false. Below O it
                // only reports whether the notification should stay visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForeground(notificationId, notification);
                    boolean isHidden = ForegroundUtils.isNotificationHidden();
                    if (isHidden) {
                        // With the hidden setting on, foreground is dropped after 1000 ms and
                        // stopForeground(true) also removes the notification.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                stopForeground(true);
                                LogUtils.d(TAG, "stopForeground");
                            }
                        }, 1000);
                    }
                    return false;
                } else {
                    return !ForegroundUtils.isNotificationHidden();
                }
            }

            @Override
            public void onSuccess() {

            }
        });
        // This check runs right after show() returns, whether or not the callback has fired yet.
        boolean isNotificationEnabled = CleanPrefs.get().isNotificationEnabled();
        if (!isNotificationEnabled) {
            LogUtils.d(TAG, "showNotification close!");
            boolean isHidden = ForegroundUtils.isNotificationHidden();
            if (isHidden) {
                // Same 1000 ms delayed removal as in the callback, used when notifications are
                // turned off in prefs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopForeground(true);
                        LogUtils.d(TAG, "stopForeground");
                    }
                }, 1000);
            }
        }
    }

    /**
     * The check and the record happen together, so the next call for the same screen already sees
     * this display.
     */
    private boolean showScreen(String screenUri) {
        boolean isScreen = CleanPrefs.get().isScreenAllowed(screenUri, System.currentTimeMillis());
        if (!isScreen) {
            LogUtils.d(TAG, "showScreen clean time is not now!");
            return false;
        }

        LogUtils.d(TAG, "showScreen:" + screenUri);
        CleanPrefs.get().recordScreenShown(screenUri, System.currentTimeMillis());
        return true;
    }

    private boolean isShowDialogAllowed() {
        boolean isTopApp = AppUtil.isAppOnTop(this, getPackageName());
        boolean isScreenOn = AppUtil.isScreenOn(this);

        return !isTopApp && isScreenOn;
    }

    @Override
    public void onAppEvent(String event) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.APP");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    /**
     * The event is always "complete". The path goes in an extra named after the action itself.
     */
    @Override
    public void onApkPath(String apkPath) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.APK_PATH");
        intent.putExtra("event", "complete");
        intent.putExtra("com.gzym.xyxtttc.intent.APK_PATH", apkPath);
        sendBroadcast(intent);
    }

    @Override
    public void onApkEvent(String event) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.APK");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    /**
     * Only the event and the size are broadcast. The data list is not sent.
     */
    @Override
    public void onCleanEvent(String event, long cleanSize, List<Object> data) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.CLEAN");
        intent.putExtra("event", event);
        intent.putExtra("clean_size", cleanSize);
        sendBroadcast(intent);
    }

    /**
     * Here "clean_size" holds a String, while other actions put a long under it. Receivers must
     * read it with the matching type.
     */
    @Override
    public void onCleanMemoryResult(String event, String memInfo) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.CLEAN_MEMORY_RESULT");
        intent.putExtra("event", event);
        intent.putExtra("clean_size", memInfo);
        sendBroadcast(intent);
    }


    @Override
    public void onLargeFileEvent(String event) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.LARGE_FILE");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    @Override
    public void onSizeUpdate(long size) {
    }

    /**
     * The path argument is not sent. This broadcasts the same action as onLargeFileEvent.
     */
    @Override
    public void onLargeFileObjectsEvent(String event, AllCacheBean path) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.LARGE_FILE");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    @Override
    public void onQuickCacheEvent(String event, long cacheSize, List<Object> data) {
        // The quick cache size is saved only on "complete". Other events just broadcast.
        if ("complete".equals(event)) {
            CleanPrefs.get().setQuickCacheSize(cacheSize);
        }
        Intent intent = new Intent("com.gzym.xyxtttc.intent.QUICK_CACHE");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    @Override
    public void onQuickPhotoCacheEvent(String event) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.QUICK_PHOTO_CACHE");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    @Override
    public void onPhotoEvent(String event) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.PHOTO");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }


    @Override
    public void onRedundancyEvent(String event) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.REDUNDANCY");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    @Override
    public void onShortVideoEvent(String event) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.SHORT_VIDEO");
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    @Override
    public void onQuickCleanCache(String event, long cleanSize, List<Object> data) {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.QUICK_CLEAN_CACHE");
        intent.putExtra("event", event);
        intent.putExtra("clean_size", cleanSize);
        sendBroadcast(intent);

        // These flags are set on every event, not only on completion.
        CleanPrefs.get().setQuickCleaning(true);
        CleanPrefs.get().setLastQuickCleanTime(System.currentTimeMillis());
    }

    @Override
    public void onBroadcastEvent(String event, String intentString) {
        Intent intent = new Intent(intentString);
        intent.putExtra("event", event);
        sendBroadcast(intent);
    }

    /**
     * The finish broadcast goes out before the service stops itself. An exception from stopSelf is
     * printed and swallowed.
     */
    @Override
    public void onScanFinished() {
        Intent intent = new Intent("com.gzym.xyxtttc.intent.SCAN_FINSISH");
        intent.putExtra("event", "complete");
        sendBroadcast(intent);
        try {
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The notification is shown first so the service goes foreground before the slower setup
     * below.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        showNotification();
        DataMemoryCache cacheSource = DataMemoryCache.get();
        FileDataSource localSource = FileDataHelper.get(this);
        AppStore appStore = AppStore.get();
        appStore.init(this);

        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        sendBroadcast(intent);
        // presenter is assigned here. onCreate always runs before any onStartCommand, so commands
        // see it set.
        presenter = new CleanServicePresenter(getApplicationContext(), cacheSource, localSource, DataRepository.get(), new PathRepository(), appStore);
        LogUtils.d(TAG, "CleanerService CleanerServicePresenter");
        presenter.attachView(this);
        registerReceiver(phoneUnlockedReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }


    /**
     * The event is posted on every destroy, including the stop that follows onScanFinished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(phoneUnlockedReceiver);
        EventBus.getDefault().post(new DataClearedEvent());
    }

    @Override
    public int onStartCommand(Intent rawIntent, int flags, int startId) {
        super.onStartCommand(rawIntent, flags, startId);
        LogUtils.d(TAG, "onStartCommand: " + rawIntent);
        try {
            // A null intent or one without an action carries no work. stopSelf(startId) stops the
            // service only if this is the latest start.
            if (rawIntent == null || rawIntent.getAction() == null) {
                stopSelf(startId);
                LogUtils.d(TAG, "stop self: " + startId);
                return super.onStartCommand(rawIntent, flags, startId);
            }
        } catch (Throwable ignored) {}

        String action = rawIntent.getAction();
        LogUtils.d(TAG, "onStartCommand ACTION: " + action);
        switch (action) {
            case "com.gzym.xyxtttc.intent.CLEAN":
                // The type defaults to -1 when the extra is absent. Only type 14 uses the special
                // paths; every other type uses the default paths.
                int type = rawIntent.getIntExtra("clean_type", -1);
                if (type == 14) {
                    presenter.clean(type, CacheManager.get().getSpecialPaths());
                } else {
                    presenter.clean(type, CacheManager.get().getDefaultPaths());
                }
                break;
            case "com.gzym.xyxtttc.intent.CLEAN_MEMORY":
                if (presenter != null)
                    presenter.cleanMemory(2);
                break;
            case "com.gzym.xyxtttc.intent.QUICK_CLEAN_CACHE": {
                if (presenter != null) {
                    List<String> cachePaths = CacheManager.get().getCachePaths();
                    presenter.quickCleanCache(1, cachePaths, MindClearFragment.cacheTypes);
                }
            }
            break;
            case "com.gzym.xyxtttc.intent.APK":
                presenter.scanApk();
                break;
            case "com.gzym.xyxtttc.intent.LARGE_FILE":
                presenter.setDataSize(10);
                presenter.scanLargeFiles(getApplicationContext(), false);
                break;
            case "com.gzym.xyxtttc.intent.SCAN_WECHAT":
                if (presenter != null)
                    presenter.scanWechat();
                break;

            case "com.gzym.xyxtttc.intent.REDUNDANCY":
                presenter.scanRedundancy();
                break;
            case "com.gzym.xyxtttc.intent.PHOTO":
                presenter.scanPhoto();
                break;
            case "com.gzym.xyxtttc.intent.SHORT_VIDEO":
                presenter.scanShortVideo();
                break;
            case "com.gzym.xyxtttc.intent.QUICK_PHOTO_CACHE":
                if (presenter != null) {
                    presenter.quickPhotoCache();
                }
                break;
            case "com.gzym.xyxtttc.intent.QUICK_CACHE":
                if (presenter != null) {
                    presenter.quickCache();
                }
                break;

            // All three actions start the same full scan.
            case "com.gzym.xyxtttc.intent.SCAN_ALL":
            case "com.gzym.xyxtttc.intent.SCAN_BY_ALARM":
            case "com.gzym.xyxtttc.intent.SCAN_ALL_BY_USER":
                presenter.start();
                break;
        }
        // An unknown action does no work and does not stop the service.
        return super.onStartCommand(rawIntent, flags, startId);
    }



    /**
     * These static accessors give the nested handler a way to reach the service's tag, handler and
     * dialog check.
     */
    static String getTag() {
        return TAG;
    }

    static MyHandler getHandler(MindCleanService mindCleanService) {
        return mindCleanService.handler;
    }

    static void triggerCleanCheck(MindCleanService mindCleanService) {
        mindCleanService.showCleanDialogIfNeeded();
    }

    // Holds the service weakly so pending messages do not leak it
    protected static class MyHandler extends Handler {

        private final WeakReference<MindCleanService> serviceRef;

        public MyHandler(MindCleanService service) {
            serviceRef = new WeakReference<>(service);
        }


        /**
         * Every message leads to the dialog check, whatever its what or data. Once the service has
         * been collected, the message is dropped.
         */
        @Override
        public void handleMessage(Message msg) {
            LogUtils.d(getTag(), "MyHandler handleMessage");
            if (serviceRef == null) {
                return;
            }

            MindCleanService service = serviceRef.get();
            if (service == null) {
                return;
            }

            triggerCleanCheck(service);
        }
    }
}
