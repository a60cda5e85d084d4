/*
 * Creates a MusicPlayer for the given context and lets one listener be attached to it; attaching
 * again replaces the listener.
 */
package xxx.utils

import android.content.Context

class AssetMusicController(context: Context?) {
    val player = MusicPlayer(context)

    fun attach(listener: MusicPlayer.PlayerListener) {
        player.listener = listener
    }
}
