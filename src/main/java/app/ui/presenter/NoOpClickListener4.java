/*
 * Click listener that does nothing on click; it only keeps the CodeLoginFragment it was created
 * with.
 */
package app.ui.presenter;

import android.view.View;

public class NoOpClickListener4 implements View.OnClickListener {
    public final CodeLoginFragment host;

    public NoOpClickListener4(CodeLoginFragment codeLoginFragment) {
        host = codeLoginFragment;
        // 保存外部类引用
    }

    @Override
    public void onClick(View view) {
        // 什么都没有，不干任何事
    }
}
