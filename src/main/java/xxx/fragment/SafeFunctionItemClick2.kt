/*
 * Shares card_type with SafeFunctionItemClick1 but has card_id "2" and a different clean_up_type.
 */
package xxx.fragment

/**
 *  安全点击扫描list
 */
class SafeFunctionItemClick2:HashMap<String,String?>() {
    init {
        put("card_type", "安全检测list")
        put("card_id", "2")
        put("clean_up_type", "防诈骗检测")
    }
}
