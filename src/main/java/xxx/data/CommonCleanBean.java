/*
 * One titled cleaning item with a state number and a checked flag. The title is fixed at
 * construction, while state (0 at start) and check can change.
 */
package xxx.data;

public class CommonCleanBean extends BaseBean {
    private String title;
    private int curState;
    private boolean check;

    public CommonCleanBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getCurState() {
        return curState;
    }

    public void setCurState(int curState) {
        this.curState = curState;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
