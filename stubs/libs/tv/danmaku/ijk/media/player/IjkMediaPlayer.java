// Stand-in for ijkplayer's IjkMediaPlayer: a player whose native libraries can't run here, so loading
// them and profiling are recorded, and a player keeps its data source, the display it is given, its state
// (prepared, playing), the position it is sought to and the track it is told to select; it decodes and
// draws nothing (no tracks, no duration).
package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public final class IjkMediaPlayer {
    private static boolean sLibrariesLoaded;
    private static String sProfiling;

    private String dataSource;
    private SurfaceHolder display;
    private boolean prepared;
    private boolean playing;
    private long position;
    private int selectedTrack = -1;

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
        sLibrariesLoaded = true;
    }

    public static void native_profileBegin(String libName) {
        sProfiling = libName;
    }

    public static void native_profileEnd() {
        sProfiling = null;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDisplay(SurfaceHolder sh) {
        display = sh;
    }

    public void prepareAsync() {
        prepared = dataSource != null && !dataSource.isEmpty();
    }

    public void start() {
        playing = prepared;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void seekTo(long msec) {
        position = msec;
    }

    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    public void selectTrack(int stream) {
        selectedTrack = stream;
    }

    public void deselectTrack(int stream) {
        if (selectedTrack == stream) selectedTrack = -1;
    }

    public int getSelectedTrack(int trackType) {
        return selectedTrack;
    }
}
