package media;

/** Marker for media pipeline parts. */
public interface MediaComponent {}
