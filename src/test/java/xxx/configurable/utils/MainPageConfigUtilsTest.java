/*
 * Tests the main-page config singleton: loading a bundled file chosen from stored mode flags,
 * falling back by display place, and remote requests made to a local ConfigServer that serves a
 * temporary JSON file. The singleton lives across tests, so setUp clears its mainPageData and
 * configReady fields by reflection and clears the preferences. The IO scheduler is made a
 * trampoline, so the request runs on the calling thread, and idling the main looper then completes
 * whatever it posted. Each test starts a fresh server, and tearDown stops it and removes the
 * base-URL property.
 */
package xxx.configurable.utils;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import configserver.ConfigServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import xxx.utils.ConfigUtils;
import xxx.utils.YSPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bundled config: place 1 title 18, place 2 title 16. The stand-in server's config: version 5, title 30. */
@RunWith(RobolectricTestRunner.class)
public class MainPageConfigUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One instance is shared by every test, which is why setUp resets its private state.
     */
    private final MainPageConfigUtils utils = MainPageConfigUtils.getInstance();
    private File serverConfig;
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        // Removes stored versions, modes and saved replies left over from an earlier test.
        SPUtils.getInstance().clear(true);
        set("mainPageData", null);
        set("configReady", false);
        // The tests start from the real current time; the retry test then moves it back.
        ConfigUtils.setSystemTime(System.currentTimeMillis());
        // With a trampoline, the request and its callbacks run inline, so request() returns only
        // once they are done.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        serverConfig = tmp.newFile();
        // A resp_status 1000 reply carrying version 5, with place 1 at title size 30.
        Files.write(serverConfig.toPath(), ("{\"resp_status\":\"1000\",\"mainPageData\":{\"configVersion\":5,"
                + "\"mainPageConfigs\":[{\"displayPlace\":1,\"titleFontSize\":30}]}}").getBytes(StandardCharsets.UTF_8));
        startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        System.clearProperty("clearmaster.apiBaseUrl");
    }

    private void startServer() throws Exception {
        // The server is built with port 0, its actual port is read back through getPort(), and the
        // request base URL is pointed at that port through the system property.
        server = new ConfigServer(0, serverConfig.getPath());
        System.setProperty("clearmaster.apiBaseUrl", "http://127.0.0.1:" + server.getPort() + "/clean-master/");
    }

    /**
     * Writes a private field of the singleton by reflection so that each test starts from a known
     * state.
     */
    private void set(String name, Object value) throws Exception {
        Field field = MainPageConfigUtils.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(utils, value);
    }

    /**
     * Reads the private configReady flag by reflection, since the tests check it directly.
     */
    private boolean ready() throws Exception {
        Field field = MainPageConfigUtils.class.getDeclaredField("configReady");
        field.setAccessible(true);
        return field.getBoolean(utils);
    }

    private void request() {
        // The request is made with its second argument set to true, and the main looper is idled
        // so that anything the request posted there is finished.
        utils.requestConfigRemote(context, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int homeTitleSize() {
        return utils.getTotalControlConfig("home").getTitleFontSize();
    }

    /**
     * Clearing mainPageData first makes loadLocalData build the data again from the stored reply
     * or the bundled file.
     */
    private int reload() throws Exception {
        set("mainPageData", null);
        utils.loadLocalData(context);
        return homeTitleSize();
    }

    @Test
    public void loadLocalDataAnswersByPlace() {
        // "home" reads place 1 (18) and "mine" reads place 2 (16); an unknown name such as "other"
        // gets 18, the same as home.
        utils.loadLocalData(context);
        assertEquals(2, utils.getMainPageConfigList().size());
        assertEquals(18, homeTitleSize());
        assertEquals(16, utils.getTotalControlConfig("mine").getTitleFontSize());
        assertEquals(18, utils.getTotalControlConfig("other").getTitleFontSize());
    }

    @Test
    public void brokenStoredJsonIsOnlyLogged() {
        // A stored value that is not JSON leaves the list null and throws nothing out of
        // loadLocalData.
        YSPUtils.putString(context, "main_page_config_1", "{broken", "main_page_config");
        utils.loadLocalData(context);
        assertNull(utils.getMainPageConfigList());
    }

    @Test
    public void modePicksBundledFile() throws Exception {
        // Each mode gives its own title size: mode 1 gives 18, 3 gives 15, 4 gives 17 and 5 gives
        // 19. With mode 0, either attribute_source 2 or special_attribute true gives 20.
        SPUtils.getInstance().put("audit_security_mode", 1);
        assertEquals(18, reload());
        SPUtils.getInstance().put("audit_security_mode", 3);
        assertEquals(15, reload());
        SPUtils.getInstance().put("audit_security_mode", 4);
        assertEquals(17, reload());
        SPUtils.getInstance().put("audit_security_mode", 5);
        assertEquals(19, reload());
        SPUtils.getInstance().put("audit_security_mode", 0);
        SPUtils.getInstance().put("attribute_source", 2);
        assertEquals(20, reload());
        SPUtils.getInstance().put("attribute_source", 0);
        SPUtils.getInstance().put("special_attribute", true);
        assertEquals(20, reload());
    }

    @Test
    public void remote1000ReplacesDataAndStoresReplyForLoadLocal() throws Exception {
        request();
        assertTrue(ready());
        assertEquals(30, homeTitleSize());
        assertEquals(5, SPUtils.getInstance().getLong("mainConfigVersion"));
        // The reply is saved to preferences off the calling thread, so the test polls up to 100
        // times at 20 ms (about 2 s) until it appears, then reloads and gets 30 from the stored
        // reply.
        for (int i = 0; i < 100 && utils.getSavedConfig(context).isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(30, reload());
    }

    @Test
    public void remote1001KeepsData() throws Exception {
        // With version 5 already stored, the request still sets ready, but home keeps the bundled
        // size 18.
        SPUtils.getInstance().put("mainConfigVersion", 5L);
        request();
        assertTrue(ready());
        assertEquals(18, homeTitleSize());
    }

    @Test
    public void remote1206SetsTimeAndRetries() throws Exception {
        // Moving the clock back one hour (3,600,000 ms) leads to a reply in which the time is
        // corrected to within 60 s of real time, after which a second attempt loads size 30.
        ConfigUtils.setSystemTime(System.currentTimeMillis() - 3600_000L);
        request();
        assertTrue(Math.abs(ConfigUtils.getSystemTime() - System.currentTimeMillis()) < 60_000L);
        assertTrue(ready());
        assertEquals(30, homeTitleSize());
    }

    @Test
    public void errorLeavesNotReadyAndLaterRequestRuns() throws Exception {
        // With the server stopped, the request fails, ready stays false, and the bundled size 18
        // remains in use.
        server.stop();
        request();
        assertFalse(ready());
        assertEquals(18, homeTitleSize());
        // A new server on a new port followed by a second request succeeds, so an earlier failure
        // does not block later requests.
        startServer();
        request();
        assertTrue(ready());
        assertEquals(30, homeTitleSize());
    }
}
