/*
 * Fills a TextEditorDialog's text input and finish button fields from the given source view, and
 * unbind clears both; the second unbind call finds target already null and throws.
 */
package pelsalio.moyan.camera.ui.dialog;

import pelsalio.moyan.camera.R;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.app.woc;

public class TextEditorDialog_ViewBinding implements Unbinder {
    private TextEditorDialog target;

    public TextEditorDialog_ViewBinding(TextEditorDialog target, View source) {
        this.target = target;
        target.mEtTextInput = Utils.findRequiredViewAsType(source, R.id.dialog_editor_et, woc.qhl("gUZqoq7bfpBCdMMTsuquSZYa79LaSbUo5lTMnxhmQFw%3D"), EditText.class);
        // The finish control is only bound as a TextView field; this binding attaches no click
        // listener to it.
        target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.dialog_editor_btn_finish, woc.qhl("CPh6y9u433ctlRRRhR1B5AUB4FvSZm%2FQJNi1jTrz2CE%3D"), TextView.class);
    }

    @Override
    public void unbind() {
        TextEditorDialog target = this.target;
        if (target == null) throw new IllegalStateException(woc.qhl("0207bWtKB8Qh7ni9bLWNxDuVt%2F%2F13q%2FlZ8K8CWC9XUA%3D"));
        this.target = null;

        target.mEtTextInput = null;
        target.mBtnFinish = null;

    }
}
