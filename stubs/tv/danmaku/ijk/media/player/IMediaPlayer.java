package tv.danmaku.ijk.media.player;

/**
 * Stand-in for the media player library's player, which isn't served.
 */
public interface IMediaPlayer {
}
