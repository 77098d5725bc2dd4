// Stand-in for ijkplayer's IjkMediaPlayer: a player whose native libraries can't run here, so loading
// them and profiling are recorded and nothing more.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    private static boolean sLibrariesLoaded;
    private static String sProfiling;

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
        sLibrariesLoaded = true;
    }

    public static void native_profileBegin(String libName) {
        sProfiling = libName;
    }

    public static void native_profileEnd() {
        sProfiling = null;
    }
}
