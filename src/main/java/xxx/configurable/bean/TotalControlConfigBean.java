/*
 * Mutable text style values: font sizes for the title, subtitle and button text, plus a title
 * boldness value. Each is a plain int that starts at 0.
 */
package xxx.configurable.bean;

public class TotalControlConfigBean {
    private int buttonTextFontSize;
    private int subtitleFontSize;
    /**
     * titleFontBold is an int, not a boolean, so readers compare it against numbers.
     */
    private int titleFontBold;
    private int titleFontSize;

    public int getButtonTextFontSize() {
        return buttonTextFontSize;
    }

    public void setButtonTextFontSize(int buttonTextFontSize) {
        this.buttonTextFontSize = buttonTextFontSize;
    }

    public int getSubtitleFontSize() {
        return subtitleFontSize;
    }

    public void setSubtitleFontSize(int subtitleFontSize) {
        this.subtitleFontSize = subtitleFontSize;
    }

    public int getTitleFontBold() {
        return titleFontBold;
    }

    public void setTitleFontBold(int titleFontBold) {
        this.titleFontBold = titleFontBold;
    }

    public int getTitleFontSize() {
        return titleFontSize;
    }

    public void setTitleFontSize(int titleFontSize) {
        this.titleFontSize = titleFontSize;
    }
}
