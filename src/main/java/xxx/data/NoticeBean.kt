/*
 * displayApps starts empty, and the @Transient app info is dropped when the bean is serialized.
 */
package xxx.data

class NoticeBean : BaseBean() {
    var displayApps: List<String> = emptyList()

    @Transient
    var userAppInfoBean: UserAppInfoBean? = null
}
