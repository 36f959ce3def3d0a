/*
 * Handles the result of a playback file download for a PlaybackPlayer, reading and writing that
 * player's shared fields. A failure either asks the player to switch source and try again or
 * reports a final error, with downloadRetryCount counting the attempts. A success writes the
 * response into the player's cacheDir and compares its ETag with the one saved for the record. If
 * the ETag is unchanged and the record folder has files, the copy already on disk is reused;
 * otherwise the new file is copied into the record folder. Both success paths end by passing the
 * local playback file path to findHandleByUid.
 */
package app.live.playback;

import app.util3.Constants;
import app.util3.FileUtils3;
import app.util3.HttpClient;
import app.util3.PreferenceUtils;
import app.imageloader.log.Logger;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

public class DownloadCallback implements HttpClient.ResultCallback<Object> {
    public final PlaybackPlayer player;

    public DownloadCallback(PlaybackPlayer playbackPlayer) {
        this.player = playbackPlayer;
    }

    @Override
    public void onFailure(Exception exception) {
        // Cleared first so the player can start again, whichever branch follows.
        this.player.isRestarting = false;
        // The counter is incremented before the call, so the first failure passes 1.
        if (this.player.dispatchShowVideo(++this.player.downloadRetryCount)) {
            Logger.info(player.logTag, "download internal auto changePlayURl  : " + player.roomInfo.getNickName() + ",error:" + exception.toString());
            this.player.sendMessage(311, 311, 0, null);
        } else {
            // Reset so that a later failed download starts counting from 1 again.
            this.player.downloadRetryCount = 0;
            Logger.info(player.logTag, "download error: " + exception.toString());
            this.player.sendMessage(280, 100001, 0, null);
        }
    }

    @Override
    public void onSuccess(Object result) {
        this.player.isRestarting = false;
        if (result instanceof Response) {
            Response response = (Response) result;
            // The response body is written to a temp entry inside cacheDir. The branches below
            // take the first entry of cacheDir to be that downloaded file.
            File tempFile = new File(player.cacheDir, Constants.BACK_TEMP_DIR);
            FileUtils3.writeResponseToFile(tempFile, response);
            File backDir = new File(player.context.getExternalCacheDir().getAbsolutePath() + Constants.BACK_DIR);
            if (backDir.exists() || backDir.mkdirs()) {
                String urlTag = FileUtils3.getEtag(response);
                // A record with no saved tag is compared against the default "-1", so its first
                // download normally takes the copy branch.
                String savedTag = PreferenceUtils.getStringOrDefault(player.context, player.roomInfo.getRecordId(), "-1");

                String recordDirPath = player.context.getExternalCacheDir().getAbsolutePath() +
                        Constants.BACK_DIR + player.roomInfo.getRecordId();
                String playbackPath = recordDirPath + File.separator + Constants.PLAYBACK_FILE_NAME;
                File recordDir = new File(recordDirPath);
                if (!recordDir.exists()) {
                    recordDir.mkdir();
                }
                // listFiles returns null when the path is not a readable directory, and that
                // counts as empty here.
                boolean fileEmpty = recordDir.listFiles() == null || recordDir.listFiles().length <= 0;
                // The ETag is unchanged and the record folder already has files, so the fresh
                // download is discarded and the stored file is opened.
                if (savedTag.equals(urlTag) && !fileEmpty) {
                    if (!(player.cacheDir == null || player.cacheDir.listFiles() == null || player.cacheDir.listFiles().length <= 0)) {
                        player.cacheDir.listFiles()[0].delete();
                        // File.delete removes a directory only when it is empty, so the file
                        // inside is deleted first.
                        player.cacheDir.delete();
                    }
                    player.findHandleByUid(playbackPath);
                } else if (player.cacheDir != null && player.cacheDir.listFiles() != null && player.cacheDir.listFiles().length > 0) {
                    File cachedFile = player.cacheDir.listFiles()[0];
                    File targetFile = new File(playbackPath);
                    try {
                        FileUtils3.copyFile(cachedFile, targetFile);
                        // The new ETag is saved only after the copy succeeds, so after a failed
                        // copy the next download is still compared with the old tag.
                        PreferenceUtils.putString(player.context, player.roomInfo.getRecordId(), urlTag);
                        cachedFile.delete();
                        player.cacheDir.delete();
                    } catch (IOException e) {
                        player.cacheDir.delete();
                        e.printStackTrace();
                        Logger.info(player.logTag, " down load complete copy failed " + e.toString());
                    }
                    // Reached after either outcome of the copy.
                    player.findHandleByUid(playbackPath);
                }
            } else {
                Logger.info(player.logTag, "down load completed create real private store false");
            }
        }
    }
}
