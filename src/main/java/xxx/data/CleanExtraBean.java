/*
 * Extra options carried with a cleaning task. noticeType defaults to "unknown", and only showWay
 * has a setter.
 */
package xxx.data;

public class CleanExtraBean extends BaseBean {
    public String noticeType = "unknown";
    public int requestPermissionBefore;
    public int showWay;

    public String getNoticeType() { return noticeType; }
    public int getRequestPermissionBefore() { return requestPermissionBefore; }
    public int getShowWay() { return showWay; }
    public void setShowWay(int showWay) { this.showWay = showWay; }
}
