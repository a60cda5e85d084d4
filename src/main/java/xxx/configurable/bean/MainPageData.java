/*
 * Groups a list of MainPageBean entries with a config version and a system time. The list getter
 * returns the stored list itself, which may be null.
 */
package xxx.configurable.bean;

import java.util.ArrayList;

public class MainPageData {
    private ArrayList<MainPageBean> mainPageConfigs;
    private long configVersion;
    private long systemTime;

    public ArrayList<MainPageBean> getMainPageConfigs() {
        return mainPageConfigs;
    }

    public long getConfigVersion() {
        return configVersion;
    }

    public long getSystemTime() {
        return systemTime;
    }
}
