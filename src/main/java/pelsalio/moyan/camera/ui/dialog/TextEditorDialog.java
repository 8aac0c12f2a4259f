package pelsalio.moyan.camera.ui.dialog;

import pelsalio.moyan.camera.R;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.function.Consumer;

/**
 * Asks for a line of text and hands it to its caller when finish is tapped.
 */
public class TextEditorDialog extends Dialog {
    EditText mEtTextInput;
    TextView mBtnFinish;

    public TextEditorDialog(Context context, Consumer<String> onFinish) {
        super(context);
        setContentView(R.layout.dialog_text_editor);
        ButterKnife.bind(this);
        mBtnFinish.setOnClickListener(view -> {
            onFinish.accept(mEtTextInput.getText().toString());
            dismiss();
        });
    }
}
