// Stand-in for ijkplayer's ITrackInfo: a media track (audio, video, text) of a stream; the app only
// passes these along, so no member is needed.
package tv.danmaku.ijk.media.player.misc;

public interface ITrackInfo {
}
