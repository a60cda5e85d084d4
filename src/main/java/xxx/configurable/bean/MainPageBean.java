/*
 * Read-only holder for one main page entry: a display place plus font settings for the title,
 * subtitle and button text. There are no setters, so each field stays 0 unless something writes it
 * directly.
 */
package xxx.configurable.bean;

public class MainPageBean {
    private int displayPlace;
    private int buttonTextFontSize;
    private int subtitleFontSize;
    private int titleFontBold;
    private int titleFontSize;

    public int getDisplayPlace() {
        return displayPlace;
    }

    public int getButtonTextFontSize() {
        return buttonTextFontSize;
    }

    public int getSubtitleFontSize() {
        return subtitleFontSize;
    }

    public int getTitleFontBold() {
        return titleFontBold;
    }

    public int getTitleFontSize() {
        return titleFontSize;
    }
}
