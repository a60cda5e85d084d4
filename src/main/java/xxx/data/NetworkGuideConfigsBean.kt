/*
 * The guide list starts empty and mutable. Each Guide holds a title, a link, a type and two flags.
 */
package xxx.data

class NetworkGuideConfigsBean : BaseBean() {
    var guides: MutableList<Guide> = ArrayList()

    class Guide : BaseBean() {
        var title: String? = null
        var clickUrl: String? = null
        var cleanType = 0
        var isHasUsed = false
        var showHandGuide = false
    }
}
