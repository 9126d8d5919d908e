// Stand-ins for media3's subtitle format factory and timed sample under their renamed names.
package media

class MediaFormats {
    companion object { @JvmField val DEFAULT = MediaFormats() }
}

class TimedSample(@JvmField val time: Long)
