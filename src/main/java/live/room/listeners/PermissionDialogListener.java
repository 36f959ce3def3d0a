/*
 * Requests microphone and camera permissions for the room when a dialog button is clicked.
 */
package live.room.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class PermissionDialogListener implements DialogInterface.OnClickListener {

  public final LiveRoomShow room;

  public PermissionDialogListener(LiveRoomShow activity) {
    this.room = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The clicked button in which is ignored; the result returns to the activity's
    // onRequestPermissionsResult with request code 0.
    ActivityCompat.requestPermissions(room, new String[] {
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    }, 0);
  }
}
