/*
 * Display settings for a card with two states, executed and unexecuted. The unexecuted state has
 * separate first-time and other-time texts. Each state carries an animation path with a flag read
 * alongside it, titles and subtitles with keywords and colors, and button text and colors. Most
 * fields have getters only. The badge value, user mark text, isTitle and isTvCopy can be set after
 * the bean is created.
 */
package xxx.data;

public class MainBannerBean4Wdwifi extends BaseBean {
    private int cleanType;
    /**
     * firstUsed and noData start false and have no setters, so nothing in this class changes them
     * after creation.
     */
    private boolean firstUsed;
    private boolean noData;
    private String btnBadge;
    /**
     * Integer bounds kept next to the badge value. This class never checks the value against them.
     */
    private int btnBadgeMinValue;
    private int btnBadgeMaxValue;
    /**
     * The badge value is text even though its bounds are ints. setBtnBadgeValue lets a computed
     * badge replace the loaded one.
     */
    private String btnBadgeValue;
    private String userMarkText;
    private String isTitle;
    private String isTvCopy;
    /**
     * Default keyword colors for the shared title and subtitle, separate from each state's own
     * default colors.
     */
    private String titleKeywordDefaultColor;
    private String subtitleKeywordDefaultColor;

    /**
     * Each state begins with an animation path and a boolean flag read with it. A missing path
     * stays null and the flag stays false.
     */
    private String executedAnimatorPath;
    private boolean executedAnimatorPag;
    /**
     * In the executed state, the title and subtitle each have a keyword, a keyword color and a
     * keyword default color. Any of them is null if absent.
     */
    private String executedTitle;
    private String executedTitleKeyword;
    private String executedTitleKeywordColor;
    private String executedTitleKeywordDefaultColor;
    private String executedSubtitle;
    private String executedSubtitleKeyword;
    private String executedSubtitleKeywordColor;
    private String executedSubtitleKeywordDefaultColor;
    private String executedButtonText;
    private String executedButtonTextColor;
    private String executedButtonBackgroundColor;

    private String unexecutedAnimatorPath;
    private boolean unexecutedAnimatorPag;
    /**
     * The unexecuted state keeps two text sets, first-time and other-time, but both share one
     * button text and its colors.
     */
    private String unexecutedFirstTimeTitle;
    private String unexecutedFirstTimeTitleKeyword;
    private String unexecutedFirstTimeTitleKeywordColor;
    private String unexecutedFirstTimeTitleKeywordDefaultColor;
    private String unexecutedFirstTimeSubtitle;
    private String unexecutedFirstTimeSubtitleKeyword;
    private String unexecutedFirstTimeSubtitleKeywordColor;
    private String unexecutedFirstTimeSubtitleKeywordDefaultColor;
    /**
     * Other-time title and subtitle have a keyword and a keyword color but no default color of
     * their own, unlike the first-time ones.
     */
    private String unexecutedOtherTimeTitle;
    private String unexecutedOtherTimeTitleKeyword;
    private String unexecutedOtherTimeTitleKeywordColor;
    private String unexecutedOtherTimeSubtitle;
    private String unexecutedOtherTimeSubtitleKeyword;
    private String unexecutedOtherTimeSubtitleKeywordColor;
    /**
     * Button text and both colors are strings, so any color parsing, and any failure on a bad
     * value, happens where they are used.
     */
    private String unexecutedButtonText;
    private String unexecutedButtonTextColor;
    private String unexecutedButtonBackgroundColor;

    public int getCleanType() {
        return cleanType;
    }

    /**
     * Returns false both when the value was never set and when it was loaded as false, so the two
     * cases cannot be told apart.
     */
    public boolean isFirstUsed() {
        return firstUsed;
    }

    public boolean isNoData() {
        return noData;
    }

    public String getBtnBadge() {
        return btnBadge;
    }

    public int getBtnBadgeMinValue() {
        return btnBadgeMinValue;
    }

    public int getBtnBadgeMaxValue() {
        return btnBadgeMaxValue;
    }

    public String getBtnBadgeValue() {
        return btnBadgeValue;
    }

    public void setBtnBadgeValue(String btnBadgeValue) {
        this.btnBadgeValue = btnBadgeValue;
    }

    public String getUserMarkText() {
        return userMarkText;
    }

    /**
     * Lets text computed at runtime replace the loaded value.
     */
    public void setUserMarkText(String userMarkText) {
        this.userMarkText = userMarkText;
    }

    public void setIsTitle(String isTitle) {
        this.isTitle = isTitle;
    }

    public void setIsTvCopy(String isTvCopy) {
        this.isTvCopy = isTvCopy;
    }

    /**
     * These getters return fields exactly as stored, without filling in defaults, so a null text
     * or color reaches the caller unchanged.
     */
    public String getTitleKeywordDefaultColor() {
        return titleKeywordDefaultColor;
    }

    public String getSubtitleKeywordDefaultColor() {
        return subtitleKeywordDefaultColor;
    }

    public String getExecutedAnimatorPath() {
        return executedAnimatorPath;
    }

    public boolean isExecutedAnimatorPag() {
        return executedAnimatorPag;
    }

    public String getExecutedTitle() {
        return executedTitle;
    }

    public String getExecutedTitleKeyword() {
        return executedTitleKeyword;
    }

    public String getExecutedTitleKeywordColor() {
        return executedTitleKeywordColor;
    }

    public String getExecutedTitleKeywordDefaultColor() {
        return executedTitleKeywordDefaultColor;
    }

    public String getExecutedSubtitle() {
        return executedSubtitle;
    }

    public String getExecutedSubtitleKeyword() {
        return executedSubtitleKeyword;
    }

    public String getExecutedSubtitleKeywordColor() {
        return executedSubtitleKeywordColor;
    }

    public String getExecutedSubtitleKeywordDefaultColor() {
        return executedSubtitleKeywordDefaultColor;
    }

    public String getExecutedButtonText() {
        return executedButtonText;
    }

    public String getExecutedButtonTextColor() {
        return executedButtonTextColor;
    }

    public String getExecutedButtonBackgroundColor() {
        return executedButtonBackgroundColor;
    }

    public String getUnexecutedAnimatorPath() {
        return unexecutedAnimatorPath;
    }

    public boolean isUnexecutedAnimatorPag() {
        return unexecutedAnimatorPag;
    }

    public String getUnexecutedFirstTimeTitle() {
        return unexecutedFirstTimeTitle;
    }

    public String getUnexecutedFirstTimeTitleKeyword() {
        return unexecutedFirstTimeTitleKeyword;
    }

    public String getUnexecutedFirstTimeTitleKeywordColor() {
        return unexecutedFirstTimeTitleKeywordColor;
    }

    public String getUnexecutedFirstTimeTitleKeywordDefaultColor() {
        return unexecutedFirstTimeTitleKeywordDefaultColor;
    }

    public String getUnexecutedFirstTimeSubtitle() {
        return unexecutedFirstTimeSubtitle;
    }

    public String getUnexecutedFirstTimeSubtitleKeyword() {
        return unexecutedFirstTimeSubtitleKeyword;
    }

    public String getUnexecutedFirstTimeSubtitleKeywordColor() {
        return unexecutedFirstTimeSubtitleKeywordColor;
    }

    public String getUnexecutedFirstTimeSubtitleKeywordDefaultColor() {
        return unexecutedFirstTimeSubtitleKeywordDefaultColor;
    }

    public String getUnexecutedOtherTimeTitle() {
        return unexecutedOtherTimeTitle;
    }

    public String getUnexecutedOtherTimeTitleKeyword() {
        return unexecutedOtherTimeTitleKeyword;
    }

    public String getUnexecutedOtherTimeTitleKeywordColor() {
        return unexecutedOtherTimeTitleKeywordColor;
    }

    public String getUnexecutedOtherTimeSubtitle() {
        return unexecutedOtherTimeSubtitle;
    }

    public String getUnexecutedOtherTimeSubtitleKeyword() {
        return unexecutedOtherTimeSubtitleKeyword;
    }

    public String getUnexecutedOtherTimeSubtitleKeywordColor() {
        return unexecutedOtherTimeSubtitleKeywordColor;
    }

    public String getUnexecutedButtonText() {
        return unexecutedButtonText;
    }

    public String getUnexecutedButtonTextColor() {
        return unexecutedButtonTextColor;
    }

    public String getUnexecutedButtonBackgroundColor() {
        return unexecutedButtonBackgroundColor;
    }
}
