/*
 * Keeps one shared instance that logs each integer path code and appends it in call order; addPath
 * only adds and nothing removes entries.
 */
package xxx.userpath

import android.util.Log

class UserPathController private constructor() {
    val paths = ArrayList<Int>()

    fun addPath(path: Int) {
        Log.d("UserPath", "$path")
        paths.add(path)
    }

    companion object {
        private val instance = UserPathController()

        @JvmStatic
        fun getInstance() = instance
    }
}
