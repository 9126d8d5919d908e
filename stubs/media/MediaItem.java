// Stand-in for the Adapty UI SDK's media cache entry under its R8 name media.MediaItem (not available here).
package media;

/** A media entry handed between media caches. */
public class MediaItem {}
