/*
 * Tests MindCleanService with one intent per case: start() builds and creates the service, sends a
 * single start command, then idles the main looper. Before each test the Rx io scheduler is
 * swapped for trampoline, and it is reset after, so scans and cleans finish inside that start
 * call. Files of chosen sizes are made under the emulated external storage root. Results are read
 * from the broadcasts sent (their event extra goes START, then DOING per item, then COMPLETE),
 * from DataMemoryCache, from clean_prefs and from the shadowed system services.
 */
package xxx.service

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import xxx.constant.Constants.*
import xxx.data.DataMemoryCache
import xxx.event.DataClearedEvent
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MindCleanServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val root: File get() = Environment.getExternalStorageDirectory()
    private val prefs get() = app.getSharedPreferences("clean_prefs", Context.MODE_PRIVATE)

    @Before
    fun syncIo() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetIo() = RxJavaPlugins.reset()

    /**
     * Makes a file of exactly size bytes (100 by default) and creates its folders; setLength
     * writes no data, so even a 10 MiB file is cheap.
     */
    private fun file(path: String, size: Long = 100) = File(root, path).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    /**
     * startId 1 is the id that intentWithoutActionOnlyStops expects back from stopSelf; idling
     * runs anything the service posted to the main thread.
     */
    private fun start(intent: Intent): ServiceController<MindCleanService> =
        Robolectric.buildService(MindCleanService::class.java, intent).create().startCommand(0, 1)
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun start(action: String) = start(Intent(action))

    /**
     * Broadcasts pile up over a whole test, so a second start of the same action has to be read
     * with last().
     */
    private fun sent(action: String) = shadowOf(app).broadcastIntents.filter { it.action == action }
    private fun events(action: String) = sent(action).map { it.getStringExtra("event") }
    private fun found(kind: String) = DataMemoryCache.get().getList(kind).map { it.path.removePrefix("$root/") }.toSet()

    @Test
    fun eachScanFindsItsKindKeepsItAndBroadcastsProgress() {
        file("Download/a.apk"); file("DCIM/Camera/p.jpg"); file("Android/data/com.smile.gifmaker/v.mp4")
        file("tencent/MicroMsg/w.dat"); file("DCIM/.thumbnails/t.bin"); file("Android/data/com.gone.app/files/g.bin")
        file("Android/data/${app.packageName}/cache/c.bin"); file("Android/data/${app.packageName}/files/keep.bin")
        // 10L shl 20 is 10,485,760 bytes: a file of exactly that size counts as large and one byte
        // less does not, so the bound is inclusive.
        file("big.bin", 10L shl 20); file("almost.bin", (10L shl 20) - 1)
        // One file can fall into several kinds: v.mp4 is both a short video and redundancy, g.bin
        // under another app's folder is redundancy, and keep.bin in the app's own files folder
        // falls into none.
        val expected = mapOf(
            ACTION_APK to setOf("Download/a.apk"),
            ACTION_LARGE_FILE to setOf("big.bin"),
            ACTION_PHOTO to setOf("DCIM/Camera/p.jpg"),
            ACTION_SHORT_VIDEO to setOf("Android/data/com.smile.gifmaker/v.mp4"),
            ACTION_SCAN_WECHAT to setOf("tencent/MicroMsg/w.dat"),
            ACTION_REDUNDANCY to setOf("Android/data/com.smile.gifmaker/v.mp4", "Android/data/com.gone.app/files/g.bin"),
            ACTION_QUICK_PHOTO_CACHE to setOf("DCIM/.thumbnails/t.bin"),
            ACTION_QUICK_CACHE to setOf("Android/data/${app.packageName}/cache/c.bin"),
        )
        for ((action, files) in expected) {
            start(action)
            assertEquals(action, files, found(action))
            val ev = events(action)
            assertEquals(action, listOf(START, COMPLETE), listOf(ev.first(), ev.last()))
            // Each found file gives one DOING event; the APK scan is exempt from that count.
            if (action != ACTION_APK) assertEquals(action, files.size, ev.count { it == DOING })
        }
        assertEquals("$root/Download/a.apk", sent(ACTION_APK_PATH).single().getStringExtra(ACTION_APK_PATH))
        assertEquals(100L, prefs.getLong("quick_cache_size", -1))
    }

    @Test
    fun cleanDeletesTheJunkOfDefaultPathsOrOfSpecialPathsForType14() {
        val log = file("log/a.txt", 100); val thumb = file("DCIM/.thumbnails/t.bin", 50)
        val xlog = file("tencent/MicroMsg/xlog/x.log", 70); val photo = file("DCIM/Camera/p.jpg")
        start(ACTION_CLEAN)
        // The default paths hold log/a.txt and the thumbnail, so 100 + 50 = 150 bytes are cleaned,
        // while the WeChat xlog and the camera photo stay.
        assertEquals(150L, sent(ACTION_CLEAN).last().getLongExtra(CLEAN_SIZE, -1))
        assertEquals(listOf(START, DOING, DOING, COMPLETE), events(ACTION_CLEAN))
        assertFalse(log.exists() || thumb.exists())
        assertTrue(xlog.exists() && photo.exists())

        // Type 14 switches to its special paths, which take only the 70-byte xlog.
        start(Intent(ACTION_CLEAN).putExtra(CLEAN_TYPE, 14))
        assertEquals(70L, sent(ACTION_CLEAN).last().getLongExtra(CLEAN_SIZE, -1))
        assertFalse(xlog.exists())
        assertTrue(photo.exists())
    }

    @Test
    fun quickCleanCacheDeletesOnlyTheCacheTypeFolders() {
        val cache = file("Android/data/com.x/cache/c.bin", 100); val temp = file("Android/data/com.y/temp/t.bin", 20)
        val kept = file("Android/data/com.x/files/f.bin", 30)
        start(ACTION_QUICK_CLEAN_CACHE)
        // 100 + 20 = 120 bytes come from the cache and temp folders; the cache folder itself is
        // removed, the files folder stays, and quick_cleaning is set.
        assertEquals(120L, sent(ACTION_QUICK_CLEAN_CACHE).last().getLongExtra(CLEAN_SIZE, -1))
        assertEquals(COMPLETE, events(ACTION_QUICK_CLEAN_CACHE).last())
        assertFalse(cache.parentFile!!.exists() || temp.exists())
        assertTrue(kept.exists())
        assertTrue(prefs.getBoolean("quick_cleaning", false))
    }

    @Test
    fun cleanMemoryKillsOnlyBackgroundProcessesAndReportsMemoryUsed() {
        val am = app.getSystemService(ActivityManager::class.java)
        fun process(pkg: String, importance: Int) = RunningAppProcessInfo(pkg, 1, arrayOf(pkg)).also { it.importance = importance }
        shadowOf(am).setProcesses(listOf(process("com.bg", RunningAppProcessInfo.IMPORTANCE_CACHED),
            process("com.fg", RunningAppProcessInfo.IMPORTANCE_FOREGROUND)))
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000; availMem = 1000 })
        start(ACTION_CLEAN_MEMORY)
        // The shadow keeps the package that was passed to killBackgroundProcesses, and the
        // foreground process is spared.
        assertEquals("com.bg", shadowOf(am).backgroundPackage)
        assertEquals(listOf(START, COMPLETE), events(ACTION_CLEAN_MEMORY_RESULT))
        // The share of memory in use is (4000 - 1000) / 4000 = 75%.
        assertEquals("75%", sent(ACTION_CLEAN_MEMORY_RESULT).last().getStringExtra(CLEAN_SIZE))
    }

    /**
     * Counts DataClearedEvent posts on the default EventBus; the test unregisters it in finally so
     * that no later test is left holding it.
     */
    class Cleared {
        var count = 0
        @Subscribe
        fun on(event: DataClearedEvent) { count++ }
    }

    @Test
    fun scanAllRunsEveryScanThenFinishesStopsAndDestroyPostsDataCleared() {
        file("Download/a.apk")
        val cleared = Cleared().also { EventBus.getDefault().register(it) }
        try {
            val controller = start(ACTION_SCAN_ALL_BY_USER)
            for (action in listOf(ACTION_APP, ACTION_APK, ACTION_LARGE_FILE, ACTION_SCAN_WECHAT, ACTION_REDUNDANCY,
                    ACTION_PHOTO, ACTION_SHORT_VIDEO, ACTION_QUICK_PHOTO_CACHE, ACTION_QUICK_CACHE)) {
                assertEquals(action, COMPLETE, events(action).last())
            }
            // The finish broadcast comes after the COMPLETE of every scan.
            assertEquals(ACTION_SCAN_FINISH, shadowOf(app).broadcastIntents.last().action)
            assertTrue(shadowOf(controller.get()).isStoppedBySelf)
            // Destroying the service, which has already stopped itself, posts exactly one
            // DataClearedEvent.
            controller.destroy()
            assertEquals(1, cleared.count)
        } finally {
            EventBus.getDefault().unregister(cleared)
        }
    }

    @Test
    fun intentWithoutActionOnlyStops() {
        // An intent with no action only calls stopSelf with its start id and broadcasts nothing.
        val service = start(Intent()).get()
        assertEquals(1, shadowOf(service).stopSelfId)
        assertTrue(sent(ACTION_SCAN_FINISH).isEmpty() && sent(ACTION_APK).isEmpty())
    }

    @Test
    fun residentNotificationShowsAndIsDroppedAfterOneSecondWhenHidden() {
        val nm = app.getSystemService(NotificationManager::class.java)
        val shown = start(ACTION_SCAN_BY_ALARM).get()
        // The scan started by the alarm puts the service in the foreground with notification id 1
        // and creates its channel.
        assertEquals(1, shadowOf(shown).lastForegroundNotificationId)
        assertTrue(nm.getNotificationChannel("mindclean_channel") != null)

        // With notifications off, the service started next leaves the foreground after exactly
        // 1000 ms (not at 999 ms), while the first service stays in the foreground.
        shadowOf(nm).setNotificationsEnabled(false)
        val hidden = start(Intent()).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(shadowOf(hidden).isForegroundStopped)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(shadowOf(hidden).isForegroundStopped)
        assertFalse(shadowOf(shown).isForegroundStopped)
    }
}
