/*
 * Builds a string map that starts with three fixed card entries when constructed.
 */
package xxx.fragment

/**
 *  功能列表点击
 */
class FunctionDataItemClick7:HashMap<String,String?>() {
    init {
        put("card_type", "3x2卡片")
        put("card_id", "1")
        put("clean_up_type", "广告清理")
    }
}
