/*
 * Keeps one shared media codec number, reached through get() on a single eagerly built instance;
 * it starts at zero.
 */
package setting;

public class MySettings {

    private static final MySettings instance = new MySettings();
    private int mediaCodec;

    public static MySettings get() {
        return instance;
    }

    public int getMediaCodec() {
        return mediaCodec;
    }

    public void setMediaCodec(int mediaCodec) {
        this.mediaCodec = mediaCodec;
    }
}
