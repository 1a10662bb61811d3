/*
 * Checks under Robolectric how MediaCodecPrefs maps the shared MySettings codec number to a
 * decoder mode, and which settings make that read rewrite the stored hardware flag.
 */
package app.player.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import setting.MySettings;

@RunWith(RobolectricTestRunner.class)
public class MediaCodecPrefsTest {

    private final MediaCodecPrefs prefs = new MediaCodecPrefs(RuntimeEnvironment.getApplication());

    @Test
    public void decoderModeMapsEachSettingAndWritesTheFlagForSome() {
        int[] settings = {0, 1, 2, 3, 4, 5, 6, 99};
        // Parallel to settings: setting 2 expects mode 1, and the unlisted 99 expects mode 2 like
        // 0 and 1.
        int[] modes = {2, 2, 1, 3, 0, 4, 5, 2};
        // The flag each setting writes, or null where it leaves the flag as it was.
        Boolean[] flags = {false, true, null, null, true, true, true, null};
        for (int i = 0; i < settings.length; i++) {
            // Starting from both flag values lets a null entry prove the flag is left unchanged.
            for (boolean start : new boolean[] {false, true}) {
                prefs.setHardwareDecode(start);
                MySettings.get().setMediaCodec(settings[i]);
                assertEquals(modes[i], prefs.getDecoderMode());
                assertEquals(flags[i] == null ? start : flags[i], prefs.isHardwareDecode());
            }
        }
    }

    @Test
    public void hardwareDecodeFlagReadsWhatWasStored() {
        assertEquals(false, prefs.isHardwareDecode());
        prefs.setHardwareDecode(true);
        assertEquals(true, prefs.isHardwareDecode());
        prefs.setHardwareDecode(false);
        assertEquals(false, prefs.isHardwareDecode());
        MySettings.get().setMediaCodec(1);
        // Reading the mode rewrites the flag, so setting 1 turns a stored false into true.
        prefs.getDecoderMode();
        assertEquals(true, prefs.isHardwareDecode());
    }
}
