/* Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java is not served): the info codes the app switches on. */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
}
