/*
 * Builds a map whose three entries are set once, in init, at construction.
 */
package xxx.fragment

/**
 *  安全点击扫描list
 */
class SafeFunctionItemClick1:HashMap<String,String?>() {
    init {
        put("card_type", "安全检测list")
        put("card_id", "1")
        put("clean_up_type", "微信安全检测")
    }
}
