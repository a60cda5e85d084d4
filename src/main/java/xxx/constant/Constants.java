/*
 * Gathers the shared literal values: plain integers, progress-state words, intent action names,
 * deep-link URIs, keys for passing extras, a list of package names and two nested groups of keys
 * and result codes. Callers compare or send these exact strings, so changing a value changes what
 * other components must match. Interface fields are implicitly public static final, so no state is
 * held beyond the shared package list.
 */
package xxx.constant;

import java.util.ArrayList;
import java.util.List;

public interface Constants {
    /**
     * Several names share one value (two for 0, six for 1, three for 2), so a value alone cannot
     * tell which name was used, and changing one name leaves its twins unchanged.
     */
    int VALUE_0 = 0;
    int VALUE_0_B = 0;
    int VALUE_1 = 1;
    int VALUE_1_B = 1;
    int VALUE_1_C = 1;
    int VALUE_1_D = 1;
    int VALUE_1_E = 1;
    int VALUE_1_F = 1;
    int VALUE_2 = 2;
    int VALUE_2_B = 2;
    int VALUE_2_C = 2;
    int VALUE_3 = 3;
    int VALUE_3_B = 3;
    int VALUE_4 = 4;
    int VALUE_5 = 5;
    int VALUE_6 = 6;
    int VALUE_6_B = 6;
    int VALUE_7 = 7;
    int VALUE_8 = 8;
    int VALUE_9 = 9;
    int VALUE_10 = 10;
    int VALUE_11 = 11;
    int VALUE_12 = 12;
    int VALUE_13 = 13;
    int VALUE_14 = 14;
    int VALUE_15 = 15;
    int VALUE_16 = 16;
    int VALUE_17 = 17;
    int VALUE_1500 = 1500;

    /**
     * Four progress strings, matched by exact text.
     */
    String START    = "start";
    String DOING    = "doing";
    String COMPLETE = "complete";
    String PART_COMPLETE = "part_complete";

    String CLEANER         = "Cleaner";
    /**
     * An anonymous ArrayList subclass fills six package names in its instance initializer. The
     * field is final but the list itself stays modifiable and is shared by every reader.
     */
    List<String> SOCIAL_APP_PACKAGES  = new ArrayList<String>() {
        {
            add("com.tencent.mm");
            add("com.tencent.mobileqq");
            add("jp.naver.line.android");
            add("com.twitter.android");
            add("com.whatsapp");
            add("com.sina.weibo");
        }
    };

    String CLEAN_EXTRA_DATA       = "clean_extra_data";

    /**
     * The same package text is repeated as a literal in EVENT_MIME_TYPE and in every URI_ scheme,
     * so changing it means editing each of those too.
     */
    String CLEANER_PACKAGE        = "com.dalrevex.clearmaster.cleaner";

    String STORAGE_PATH    = "/storage";

    String EVENT       = "event";
    String EVENT_MIME_TYPE = "vnd.android.cursor.item/com.dalrevex.clearmaster.cleaner.event";

    /**
     * Every ACTION_ value shares one prefix, and senders and receivers must use the exact text.
     */
    String ACTION_PHOTO  = "com.gzym.xyxtttc.intent.PHOTO";
    String ACTION_SCAN_ALL     = "com.gzym.xyxtttc.intent.SCAN_ALL";

    String ACTION_SCAN_ALL_BY_USER = "com.gzym.xyxtttc.intent.SCAN_ALL_BY_USER";
    String ACTION_CLEAN       = "com.gzym.xyxtttc.intent.CLEAN";
    String ACTION_APK        = "com.gzym.xyxtttc.intent.APK";
    String ACTION_SHORT_VIDEO = "com.gzym.xyxtttc.intent.SHORT_VIDEO";
    String ACTION_SCAN_WECHAT   = "com.gzym.xyxtttc.intent.SCAN_WECHAT";
    String ACTION_APP  = "com.gzym.xyxtttc.intent.APP";
    String ACTION_LARGE_FILE    = "com.gzym.xyxtttc.intent.LARGE_FILE";
    String ACTION_LARGE_PART_FILE = "com.gzym.xyxtttc.intent.LARGE_PART_FILE";
    String ACTION_APK_PATH  = "com.gzym.xyxtttc.intent.APK_PATH";
    String ACTION_CLEAN_MEMORY   = "com.gzym.xyxtttc.intent.CLEAN_MEMORY";
    String ACTION_QUICK_CLEAN_CACHE       = "com.gzym.xyxtttc.intent.QUICK_CLEAN_CACHE";
    String ACTION_CLEAN_MEMORY_RESULT   = "com.gzym.xyxtttc.intent.CLEAN_MEMORY_RESULT";
    String ACTION_UPDATE_ITEM   = "com.gzym.xyxtttc.intent.UPDATE_ITEM";
    String ACTION_QUICK_CACHE = "com.gzym.xyxtttc.intent.QUICK_CACHE";


    String ACTION_QUICK_PHOTO_CACHE = "com.gzym.xyxtttc.intent.QUICK_PHOTO_CACHE";
    String ACTION_REDUNDANCY  = "com.gzym.xyxtttc.intent.REDUNDANCY";
    /**
     * The stored text reads "SCAN_FINSISH", so a receiver matching the literal must use that
     * spelling rather than the constant's name.
     */
    String ACTION_SCAN_FINISH  = "com.gzym.xyxtttc.intent.SCAN_FINSISH";
    String ACTION_SCAN_BY_ALARM = "com.gzym.xyxtttc.intent.SCAN_BY_ALARM";

    /**
     * The URI_ values share one scheme and the host "home" and differ only in the last path
     * segment.
     */
    String URI_POWER = "com.dalrevex.clearmaster.cleaner://home/storage/power";
    String URI_APP = "com.dalrevex.clearmaster.cleaner://home/storage/app";
    String URI_FILE  = "com.dalrevex.clearmaster.cleaner://home/storage/file";
    String URI_APK   = "com.dalrevex.clearmaster.cleaner://home/storage/apk";
    String BOOSTER     = "Booster";
    String URI_QUICK_CLEAN = "com.dalrevex.clearmaster.cleaner://home/storage/quickclean";
    String URI_ACCELERATE      = "com.dalrevex.clearmaster.cleaner://home/storage/accelerate";
    String URI_SHORT_VIDEO    = "com.dalrevex.clearmaster.cleaner://home/storage/shortvideo";
    String URI_SAFE_SCAN   = "com.dalrevex.clearmaster.cleaner://home/storage/safescan";
    String URI_REDUNDANCY = "com.dalrevex.clearmaster.cleaner://home/storage/redundancy";
    String URI_COOLDOWN      = "com.dalrevex.clearmaster.cleaner://home/storage/cooldown";
    String URI_VIRUS_DETECTION       = "com.dalrevex.clearmaster.cleaner://home/storage/virusdetection";
    String URI_WECHAT     = "com.dalrevex.clearmaster.cleaner://home/storage/wechat";
    String URI_VIRUS_UPDATE  = "com.dalrevex.clearmaster.cleaner://home/storage/virusupdate";
    String CPU_COOLER     = "CpuCooler";
    String VIRUS     = "Virus";

    /**
     * Keys under which values are put into and read from intents or bundles, so the writer and
     * reader must use the same constant.
     */
    String MEMORY_CLEAN     = "memory.clean";
    String CLEAN_FROM_DETAIL = "clean_from_detail";
    String LONG_PRESS_ON_LAUNCHER  = "long_press_on_launcher";
    String CLEAN_TYPE     = "clean_type";
    String CLEAN_SIZE  = "clean_size";
    String SCAN_SIZE     = "scan_size";
    String SIZE   = "size";
    String REFER       = "refer";
    String TITLE  = "title";
    String PATH   = "path";
    String NAME     = "name";
    String PKG   = "pkg";
    String CLEAN_PKG         = "clean_pkg";
    String CLEAN_IS_DIRECT_IN = "clean_is_direct_in";
    String CLEAN_IS_OPEN_MAIN = "clean_is_open_main";
    String CLEAR_MASTER = "clear_master";
    /**
     * MainPageConfigUtils.getTotalControlConfig compares against this value to choose display
     * place 1.
     */
    String HOME = "home";
    String PAGE_NAME = "pageName";

    String INTENT_TYPE   = "intent_type";
    String INTENT_TITLE    = "intent_title";
    String INTENT_EXTRA  = "intent_extra";

    /**
     * Nested classes in an interface are implicitly public and static, so these are read as
     * Constants.ConfigKeys.X.
     */
    class ConfigKeys {
        /**
         * The key text is "swich_bug_type", and lookups must match that literal, not the
         * constant's name.
         */
        public static final String SWITCH_BUG_TYPE     = "swich_bug_type";
        public static final String REAL_TIME_NO_USE  = "real_time_no_use";
        public static final String APPLOCK_NO_USE = "applock_no_use";
    }

    class ResultCodes {
        public static final int CODE_1  = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_0 = 0;
        /**
         * The two negative codes lie far outside the small 0 to 2 range, so they cannot be
         * confused with those codes.
         */
        public static final int CODE_MINUS_10000   = -10000;
        public static final int CODE_MINUS_10001   = -10001;
    }
}
