/*
 * Plays one asset audio file at a time with MediaPlayer and reports state changes, completion and
 * errors to an optional listener. setDataSource must run before play: it releases any previous
 * player, prepares the new one synchronously and reports STATE_PREPARED. play, pause and stop then
 * drive that single player, and stop also drops it.
 */
package xxx.utils

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

class MusicPlayer(private val context: Context?) {
    interface PlayerListener {
        fun onError(error: String?)
        fun onPlayCompletion()
        fun onPlayerStateChanged(state: Int)
    }

    var listener: PlayerListener? = null
    private var mediaPlayer: MediaPlayer? = null

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    fun setDataSource(assetPath: String) {
        stop()
        try {
            mediaPlayer = MediaPlayer().apply {
                context!!.assets.openFd(assetPath).use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                setOnCompletionListener { changeState(STATE_COMPLETED); listener?.onPlayCompletion() }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { _, what, extra -> listener?.onError("$what/$extra"); true }
                prepare()
            }
            changeState(STATE_PREPARED)
        } catch (e: Exception) {
            Log.e("MusicPlayer", "setDataSource $assetPath", e)
            stop()
            listener?.onError(e.message)
        }
    }

    fun play() {
        // With no loaded player it returns before any state is reported.
        mediaPlayer?.start() ?: return
        changeState(STATE_PLAYING)
    }

    fun pause() {
        if (isPlaying) {
            mediaPlayer?.pause()
            changeState(STATE_PAUSED)
        }
    }

    fun stop() {
        // With no player nothing is reported, so STATE_STOPPED is sent only when a player was
        // released, including when setDataSource replaces one.
        mediaPlayer?.release() ?: return
        mediaPlayer = null
        changeState(STATE_STOPPED)
    }

    private fun changeState(state: Int) = listener?.onPlayerStateChanged(state)

    companion object {
        const val STATE_STOPPED = 0
        const val STATE_PREPARED = 1
        const val STATE_PLAYING = 2
        const val STATE_PAUSED = 3
        const val STATE_COMPLETED = 4
    }
}
