/*
 * Fixed integer settings for ad requests. getChannelId simply returns CHANNEL_ID, which is 1.
 */
package xxx.constant;

public class AdConstants {
    public static final int CHANNEL_ID = 1;
    public static final int AD_SCENE = 1;
    public static final int PAGE_TYPE = 2;
    public static final int PAGE_SKIP_HURRY_OFF = 3;
    public static final int FLOW_SHOW_WAY = 1;

    public static int getChannelId() {
        return CHANNEL_ID;
    }
}
