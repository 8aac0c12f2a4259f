/*
 * Launches the app, taps the caption to open the text editor dialog, types into it and presses
 * finish, then checks that the caption shows the typed text and that the dialog has closed.
 */
package pelsalio.moyan.camera.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import pelsalio.moyan.camera.R;
import pelsalio.moyan.camera.StartApp;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextEditorDialogTest {
    @Test
    public void typedTextBecomesTheCaptionOnFinish() throws ReflectiveOperationException {
        Activity activity = StartApp.launch();
        TextView caption = activity.findViewById(R.id.main_tv_caption);
        caption.performClick();
        // Tapping the caption is what opens the editor, so the latest dialog is the one that tap
        // just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_editor_et)).setText("Sunset");
        dialog.findViewById(R.id.dialog_editor_btn_finish).performClick();
        assertEquals("Sunset", caption.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
