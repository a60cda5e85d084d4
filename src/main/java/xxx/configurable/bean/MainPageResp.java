/*
 * Wraps a status string and a MainPageData. getMainPageData and getRespBean return the same
 * object.
 */
package xxx.configurable.bean;

public class MainPageResp {
    private String resp_status;
    private MainPageData mainPageData;

    public String getResp_status() {
        return resp_status;
    }

    public MainPageData getMainPageData() {
        return mainPageData;
    }

    public MainPageData getRespBean() {
        return mainPageData;
    }
}
