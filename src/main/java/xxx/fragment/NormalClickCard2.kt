/*
 * Uses the same keys and card_type as NormalClickCard1, but card_id is "2".
 */
package xxx.fragment

/**
 *  普通点击
 */
class NormalClickCard2:HashMap<String,String?>() {
    init {
        put("card_type", "单卡片")
        put("card_id", "2")
        put("clean_up_type", "照片专清")
    }
}
