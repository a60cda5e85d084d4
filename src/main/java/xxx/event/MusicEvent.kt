/*
 * Carries a play-or-stop flag together with the index of a track.
 */
package xxx.event

class MusicEvent(val isPlay: Boolean, val musicIndex: Int)
