/*
 * Prefills card_type, card_id and clean_up_type, and callers can still change the entries because
 * HashMap is mutable.
 */
package xxx.fragment

/**
 *  普通点击
 */
class NormalClickEntry3:HashMap<String,String?>() {
    init {
        put("card_type", "单卡片入口")
        put("card_id", "1")
        put("clean_up_type", "微信清理")
    }
}
