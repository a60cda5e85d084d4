/*
 * Plain holder for an app name and icon. Unlike the beans above, it is not Serializable.
 */
package xxx.data

import android.graphics.drawable.Drawable

class UserAppInfoBean {
    var appName: String? = null
    var icon: Drawable? = null
}
