package app.media

/** Audio settings of a player; the attributes built from it are the default media ones. */
class AudioConfig
