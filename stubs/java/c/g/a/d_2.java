// Stand-in for the MP3 (LAME) recorder that app/defend/audio/AudioRecorder uses under its
// obfuscated name c.g.a.d_2; the library is not known and no registry serves it. A device is not
// rebuilt here: there is no microphone, so a recording is the length of time between start and
// stop written as silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz) to the file it was given.
// As a device's recorder, it does not start without the RECORD_AUDIO permission (the microphone's
// AudioRecord is not initialised then): o stays false and nothing records.
package c.g.a;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class d_2 {

    /** One silent frame: 128 kbit/s at 44.1 kHz is 417 bytes, about 38 frames a second. */
    private static final int FRAME_BYTES = 417;
    private static final double FRAMES_PER_SECOND = 44100 / 1152.0;

    /** True once a recording has started (the permission to record was there). */
    public boolean o;

    private File file;
    private boolean recording;
    private long startedAt;

    public d_2() {
    }

    /** Whether a recording can start now: the recorder is not busy with one. */
    public boolean a() {
        return !recording;
    }

    /** The file the next recording goes to. */
    public void a(File file) {
        this.file = file;
    }

    /** The file of the last recording. */
    public File e() {
        return file;
    }

    /** Whether a recording is running. */
    public boolean f() {
        return recording;
    }

    /** Starts recording into the file given by a(File), when the app may use the microphone. */
    public void h() throws IOException {
        if (recording) {
            return;
        }
        if (file == null) {
            throw new IOException("no output file");
        }
        new FileOutputStream(file).close();
        o = microphoneAllowed();
        if (!o) {
            return;
        }
        startedAt = System.currentTimeMillis();
        recording = true;
    }

    private static boolean microphoneAllowed() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app != null && app.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Stops the recording and writes it out; nothing happens when none is running. */
    public void i() throws IOException {
        if (!recording) {
            return;
        }
        recording = false;
        long frames = Math.max(1, Math.round((System.currentTimeMillis() - startedAt) / 1000.0 * FRAMES_PER_SECOND));
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (OutputStream out = new FileOutputStream(file)) {
            for (long k = 0; k < frames; k++) {
                out.write(frame);
            }
        }
    }
}
