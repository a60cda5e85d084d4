/*
 * A function object that returns the network guide config, read at call time.
 */
package xxx.fragment

import xxx.data.NetworkGuideConfigsBean
import xxx.utils.CleanConfigUtils

/**
 * Home页面专用的指南配置提供者
 */
object HomeGuideConfigProvider : () -> NetworkGuideConfigsBean {
    override fun invoke(): NetworkGuideConfigsBean {
        // Falls back to a default bean when no config is stored.
        return CleanConfigUtils.getInstance().getNetworkGuideConfigsBean() ?: NetworkGuideConfigsBean()
    }
}
