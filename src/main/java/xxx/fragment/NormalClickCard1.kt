/*
 * Builds a map preset with card_type, card_id "1" and clean_up_type values.
 */
package xxx.fragment

/**
 *  普通点击
 */
class NormalClickCard1:HashMap<String,String?>() {
    init {
        put("card_type", "单卡片")
        put("card_id", "1")
        put("clean_up_type", "大文件清理")
    }
}
