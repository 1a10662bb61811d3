/*
 * Turns the app-wide codec setting from MySettings into an integer decoder mode, and keeps a
 * hardware-decode flag in the default shared preferences under a string-resource key. Several
 * settings make getDecoderMode write that flag, so isHardwareDecode reports the last value
 * written, either by that mapping or by setHardwareDecode.
 */
package app.player.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.player.diyp2020.R;

import setting.MySettings;

public class MediaCodecPrefs {

    public SharedPreferences prefs;
    public Context context;

    public MediaCodecPrefs(Context context) {
        // Holding the application context lets this object outlive any Activity passed in.
        this.context = context.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    // Maps the codec setting to a decoder mode, updating the stored hardware flag for some modes
    public int getDecoderMode() {
        int decoderMode;
        switch (MySettings.get().getMediaCodec()) {
            case 0:
                setHardwareDecode(false);
                decoderMode = 2;
                break;
            case 1:
                setHardwareDecode(true);
                decoderMode = 2;
                break;
            // Settings 2 and 3 leave the stored flag untouched, so it keeps its previous value.
            case 2:
                decoderMode = 1;
                break;
            case 3:
                decoderMode = 3;
                break;
            case 4:
                setHardwareDecode(true);
                decoderMode = 0;
                break;
            case 5:
                setHardwareDecode(true);
                decoderMode = 4;
                break;
            case 6:
                setHardwareDecode(true);
                decoderMode = 5;
                break;
            // Unknown settings fall back to mode 2 without writing the flag.
            default:
                decoderMode = 2;
                break;
        }
        return decoderMode;
    }

    public void setHardwareDecode(boolean enabled) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(context.getString(R.string.hardware_decode), enabled);
        // commit writes synchronously before returning, unlike apply.
        prefsEditor.commit();
    }

    public boolean isHardwareDecode() {
        // Reads false until a value has been written.
        return prefs.getBoolean(context.getString(R.string.hardware_decode), false);
    }
}
