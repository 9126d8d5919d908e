// Stand-in for the media player's audio track description audio.AudioTrackInfo (not available here).
package audio

open class AudioTrackInfo
