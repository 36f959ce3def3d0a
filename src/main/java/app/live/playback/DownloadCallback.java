package app.live.playback;

import app.util3.Constants;
import app.util3.FileUtils3;
import app.util3.HttpClient;
import app.util3.PreferenceUtils;
import app.imageloader.log.Logger;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

/**
 * Handles the playback file download. It reuses the saved file when the stored ETag matches.
 * Otherwise it copies the fresh temp file into the per-record folder. Either way it then starts
 * playback from that folder.
 */
public class DownloadCallback implements HttpClient.ResultCallback<Object> {
    public final PlaybackPlayer player;

    public DownloadCallback(PlaybackPlayer playbackPlayer) {
        this.player = playbackPlayer;
    }

    @Override
    public void onFailure(Exception exception) {
        // Cleared first on both paths so another restart can begin.
        PlaybackPlayer.setRestarting(this.player, false);
        // The retry counter is incremented before the route check. When no route remains, the
        // counter resets to 0 and error 100001 is sent as message 280.
        if (PlaybackPlayer.hasRouteStatic(this.player, PlaybackPlayer.incrementRetry(this.player))) {
            Logger.info(PlaybackPlayer.getLogTagForSeek(this.player), "download internal auto changePlayURl  : " + PlaybackPlayer.getMediaForSeekTo(this.player).getNickName() + ",error:" + exception.toString());
            PlaybackPlayer.sendMessageStatic(this.player, 311, 311, 0, null);
        } else {
            PlaybackPlayer.setRetryCount(this.player, 0);
            Logger.info(PlaybackPlayer.getLogTagForSpeed(this.player), "download error: " + exception.toString());
            PlaybackPlayer.sendMessageStatic(this.player, 280, 100001, 0, null);
        }
    }

    @Override
    public void onSuccess(Object result) {
        PlaybackPlayer.setRestarting(this.player, false);
        if (result instanceof Response) {
            Response response = (Response) result;
            File tempFile = new File(PlaybackPlayer.getCacheDir(this.player), Constants.BACK_TEMP_DIR);
            // Written before the ETag comparison so a fresh copy exists if the tags differ.
            FileUtils3.writeResponseToFile(tempFile, response);
            File backDir = new File(PlaybackPlayer.getContextForVolume(DownloadCallback.this.player).getExternalCacheDir().getAbsolutePath() + Constants.BACK_DIR);
            if (backDir.exists() || backDir.mkdirs()) {
                String urlTag = FileUtils3.getEtag(response);
                // The "-1" default means a record that was never saved does not match a real ETag.
                String savedTag = PreferenceUtils.getStringOrDefault(PlaybackPlayer.getContextForRoute(DownloadCallback.this.player), PlaybackPlayer.getMediaForRestart(DownloadCallback.this.player).getRecordId(), "-1");

                String recordDirPath = PlaybackPlayer.getContextForSeek(DownloadCallback.this.player).getExternalCacheDir().getAbsolutePath() +
                        Constants.BACK_DIR + PlaybackPlayer.getMediaForSeek(DownloadCallback.this.player).getRecordId();
                String playbackPath = recordDirPath + File.separator + Constants.PLAYBACK_FILE_NAME;
                File recordDir = new File(recordDirPath);
                if (!recordDir.exists()) {
                    recordDir.mkdir();
                }
                // A folder that cannot be listed counts as empty. This forces the copy branch even
                // when the tag matches.
                boolean fileEmpty = recordDir.listFiles() == null || recordDir.listFiles().length <= 0;
                // Matching tag with files present: the temp download is discarded and the existing
                // file is played.
                if (savedTag.equals(urlTag) && !fileEmpty) {
                    if (!(PlaybackPlayer.getCacheDir(DownloadCallback.this.player) == null || PlaybackPlayer.getCacheDir(DownloadCallback.this.player).listFiles() == null || PlaybackPlayer.getCacheDir(DownloadCallback.this.player).listFiles().length <= 0)) {
                        PlaybackPlayer.getCacheDir(DownloadCallback.this.player).listFiles()[0].delete();
                        PlaybackPlayer.getCacheDir(DownloadCallback.this.player).delete();
                    }
                    PlaybackPlayer.startPlaybackUrl(player, playbackPath);
                } else if (PlaybackPlayer.getCacheDir(DownloadCallback.this.player) != null && PlaybackPlayer.getCacheDir(DownloadCallback.this.player).listFiles() != null && PlaybackPlayer.getCacheDir(DownloadCallback.this.player).listFiles().length > 0) {
                    File cachedFile = PlaybackPlayer.getCacheDir(DownloadCallback.this.player).listFiles()[0];
                    File targetFile = new File(playbackPath);
                    try {
                        FileUtils3.copyFile(cachedFile, targetFile);
                        // The ETag is stored only after a successful copy, so a failed copy is
                        // downloaded again next time.
                        PreferenceUtils.putString(PlaybackPlayer.getContextForSpeed(DownloadCallback.this.player), PlaybackPlayer.getMediaForPlay(DownloadCallback.this.player).getRecordId(), urlTag);
                        cachedFile.delete();
                        PlaybackPlayer.getCacheDir(DownloadCallback.this.player).delete();
                    } catch (IOException e) {
                        PlaybackPlayer.getCacheDir(player).delete();
                        e.printStackTrace();
                        Logger.info(PlaybackPlayer.getLogTagForPlay(player), " down load complete copy failed " + e.toString());
                    }
                    // Playback is started even when the copy threw.
                    PlaybackPlayer.startPlaybackUrl(player, playbackPath);
                }
            } else {
                Logger.info(PlaybackPlayer.getLogTagForSpeedSet(player), "down load completed create real private store false");
            }
        }
    }
}
