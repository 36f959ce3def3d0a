/*
 * Shows a chat input dialog for a live room and hands the typed text back to the room. The
 * constructor wires its views to three helper listeners (send, text watcher and cancel), which
 * reach the dialog's fields through the static accessors. show and dismiss keep the room's
 * input-showing flag in step with the dialog, and they open or hide the soft keyboard. A send goes
 * through forwardSend to the room's sendChatMessage.
 */
package live.room.input;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetec.baodian.R;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

import java.util.Timer;

/**
 * 发送消息界面
 */
public class MessageInputDialog extends Dialog {
    public int state = 0;
    public LiveRoomShow room;

    public final TextView sendView, cancelView;
    public final EditText inputView;
    public final RelativeLayout rootLayout;
    public InputMethodManager inputMethodManager;//键盘管理器

    public Context context;

    public MessageInputDialog(@NonNull Context context, LiveRoomShow room) {
        super(context, R.style.inputdialog);
        this.context = context;
        this.room = room;
        // The content view must be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.message_input_layout);
        inputView = (EditText) findViewById(R.id.inputMsg);
        sendView = (TextView) findViewById(R.id.sendMsg);
        cancelView = (TextView) findViewById(R.id.cancel);
        inputMethodManager = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_messageroot);
        sendView.setOnClickListener(new SendClickListener(this));
        inputView.addTextChangedListener(new InputTextWatcher(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    public static EditText getInputView(MessageInputDialog dialog){
      return dialog.inputView;
    }

    public static InputMethodManager getInputMethodManager(MessageInputDialog dialog){
      return dialog.inputMethodManager;
    }

    public static Context getDialogContext(MessageInputDialog dialog){
      return dialog.context;
    }

    public static TextView getSendView(MessageInputDialog dialog){
      return dialog.sendView;
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard uses the input view's window token, so it runs before super.dismiss
        // detaches the window.
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0); //隐藏键盘
        room.setInputShowing(false);
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        room.setInputShowing(true);
        // Opening the keyboard is delayed 200 ms so that the dialog window is up first; each show
        // creates a new Timer, and the task runs on that Timer's thread.
        new Timer().schedule(new ShowKeyboardTask( this), 200);
    }

    /**
     * Static entry point for the send listener, since sendToRoom is private.
     */
    public static void forwardSend(MessageInputDialog dialog, String msg){
      dialog.sendToRoom(msg);
    }

    private void sendToRoom(String msg){
        this.room.sendChatMessage(msg);
    }
}
