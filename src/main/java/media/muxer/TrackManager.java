/*
 * Keeps the MediaTrack objects of one muxing job and applies prepare, flush, write, release, end
 * checks and time bounds across all of them. addTrack also remembers the latest VideoTrack and the
 * latest VideoEncoderTrack, which is exposed as the audio track. pollNextOutput drives the tracks:
 * it writes samples of the other tracks itself and hands video samples back to the caller.
 * releaseAll empties the list but leaves both remembered track fields set.
 */
package media.muxer;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TrackManager {

    public List<MediaTrack> tracks = new ArrayList<>();
    public static final String TAG = "";
    public VideoTrack videoTrack;
    public VideoEncoderTrack audioTrack;

    public TrackManager() {
    }

    public void addTrack(MediaTrack track) {
        tracks.add(track);

        // Tracks of neither type are still kept in the list, and a later track of the same type
        // replaces the earlier reference.
        if(track instanceof VideoTrack) {
            this.videoTrack = (VideoTrack) track;
        }else if(track instanceof VideoEncoderTrack) {
            this.audioTrack = (VideoEncoderTrack) track;
        }
    }

    public VideoEncoderTrack getAudioTrack() {
        return audioTrack;
    }

    public long getStartTime() {
        long start = Long.MAX_VALUE;
        for (MediaTrack t : tracks) {
            start = Math.min(t.getStartTime(), start);
        }
        // With no tracks the minimum stays Long.MAX_VALUE and -1 is returned; starts of 500 and
        // 300 give 300.
        if (start == Long.MAX_VALUE) {
            start = -1;
        }
        return start;
    }

    public long getEndTime() {
        long end = Long.MAX_VALUE;
        for (MediaTrack t : tracks) {
            long trackEnd = t.getEndTime();
            // Long.MIN_VALUE marks an unknown end and is skipped, so ends of 900 and MIN_VALUE
            // give 900; if no end is usable the result stays Long.MAX_VALUE.
            if (trackEnd != Long.MIN_VALUE) {
                end = Math.min(trackEnd, end);
            }
        }
        return end;
    }

    public List<MediaTrack> getTracks() {
        return tracks;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    public boolean allTracksEnded() {
        for(MediaTrack track: getTracks()) {
            if(!track.isEnded()) {
                return false;
            }
        }

        return true;
    }

    public boolean allTracksDone() {
        int done = 0;

        for(MediaTrack track : tracks) {
            if(track.isDone()) {
                done++;
            }
        }

        // An empty list counts as done, as it does in allTracksEnded.
        return done == tracks.size();
    }
    public void releaseAll() {
        for (MediaTrack t : tracks) {
            // A failing release is logged, and the remaining tracks are still released.
            try {
                t.release();
            } catch (Exception e) {
                Log.e(TAG, "release failed", e);
            }
        }
        tracks.clear();
    }

    public void flushAll() {
        for (MediaTrack t : tracks) {
            t.flush();
        }
    }

    public void prepareAll() {
        for (MediaTrack t : tracks) {
            t.prepare();
        }
    }

    // Samples of the video track are returned; samples of other tracks are written straight away.
    public MediaTrack.Sample pollNextOutput(boolean wait) {
        while (true) {
            MediaTrack.Sample sampleOutput = null;
            int donetracks = 0;
            for (MediaTrack track : tracks) {
                MediaTrack.Sample sample;
                while ((sample = track.pollSample()) != null) {
                    // The inner loop stops at the first video sample and leaves later ones queued
                    // for the next call.
                    if(track == videoTrack) {
                        sampleOutput = sample;
                        break;
                    }else {
                        track.writeSample(sample, 0);
                    }
                }
                while (track.fillOutput(false));
                if (track.isDone()) {
                    donetracks++;
                }
            }
            if (sampleOutput != null) {
                return sampleOutput;
            }
            if (!wait) {
                return null;
            }
            // With wait set, the outer loop repeats until a video sample appears or every track is
            // done; an empty list returns null at once.
            if (donetracks == tracks.size()) {
                Log.d(TAG, "");
                return null;
            }
        }
    }

    public void writeSampleData(int trackId, long pts) throws IOException {
        for (MediaTrack track : tracks) {
            track.writeSampleData(trackId, pts);
        }
    }
}
