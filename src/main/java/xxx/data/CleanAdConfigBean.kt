/*
 * Ad setting with an SDK type that defaults to 0 and an open flag that defaults to true.
 */
package xxx.data

class CleanAdConfigBean(
    var sdkType: Int = 0,
    var isOpen: Boolean = true,
) : BaseBean()
