package media;

/** A media entry handed between media caches. */
public class MediaItem {}
