/*
 * A callable object that supplies the network guide config each time it is invoked.
 */
package xxx.fragment

import xxx.data.NetworkGuideConfigsBean
import xxx.utils.CleanConfigUtils

/**
 * Home4Huawei专用的指南配置提供者
 */
object Home4HuaweiGuideConfigProvider : () -> NetworkGuideConfigsBean {
    override fun invoke(): NetworkGuideConfigsBean {
        // A missing config yields a default-constructed bean, so callers never receive null.
        return CleanConfigUtils.getInstance().getNetworkGuideConfigsBean() ?: NetworkGuideConfigsBean()
    }
}
