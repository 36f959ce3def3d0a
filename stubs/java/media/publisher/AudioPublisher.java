// Stand-in for the live-class SDK's microphone capture (media.publisher.AudioPublisher), missing from the vendored sources.
package media.publisher;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records the microphone (16-bit mono, 16 kHz) on its own thread and hands each block to the
 * listener.
 */
public class AudioPublisher {
    private static final int SAMPLE_RATE = 16000;

    public interface AudioDataListener {
        void onAudioData(byte[] data, int length);

        /**
         * The microphone could not be opened (none, or no permission).
         */
        void onMicOpenFailed();
    }

    private AudioDataListener listener;
    private volatile boolean running;
    private Thread thread;

    public void setListener(AudioDataListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this::record, "AudioPublisher");
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    private void record() {
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioRecord recorder;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            recorder.startRecording();
        } catch (RuntimeException e) {
            // No microphone or no permission to use it.
            running = false;
            AudioDataListener current = listener;
            if (current != null) {
                current.onMicOpenFailed();
            }
            return;
        }
        byte[] buffer = new byte[size];
        while (running) {
            int read = recorder.read(buffer, 0, buffer.length);
            AudioDataListener current = listener;
            if (read > 0 && current != null) {
                current.onAudioData(buffer, read);
            }
        }
        recorder.stop();
        recorder.release();
    }
}
