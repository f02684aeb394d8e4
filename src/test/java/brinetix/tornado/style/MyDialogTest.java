/*
 * Checks MyDialog.showDialogMessage under Robolectric. The dialog shows its title, message and
 * button texts and cannot be cancelled. Its OK button dismisses it before the callback runs, and a
 * null callback is allowed. Each test reaches the shown dialog through
 * ShadowDialog.getLatestDialog.
 */
package brinetix.tornado.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import brinetix.tornado.style.Utils.MyDialog;
import brinetix.tornado.style.action.ActionButtonClick;

/**
 * The message dialog, and the font views that its layout holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsTextsAndTheButtonDismissesBeforeTheCallback() {
        // A one-element array lets the anonymous callback set a flag that the test reads
        // afterwards, because captured locals must be effectively final.
        final boolean[] called = {false};
        MyDialog.showDialogMessage(activity, "Title", "Message", "OK", new ActionButtonClick() {
            @Override
            public void onButtonClicked() {
                // Checked inside the callback, so it proves the dismiss came first, not merely at
                // some point.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                called[0] = true;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back presses and touches outside leave the dialog open.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Title", text(dialog, R.id.tvTitle));
        assertEquals("Message", text(dialog, R.id.tvMessage));
        assertEquals("OK", text(dialog, R.id.btOk));

        dialog.findViewById(R.id.btOk).performClick();
        assertTrue(called[0]);
    }

    @Test
    public void buttonWithoutCallbackOnlyDismisses() {
        MyDialog.showDialogMessage(activity, "Title", "Message", "OK", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fontViewsCarryTheAssetFont() {
        MyDialog.showDialogMessage(activity, "Title", "Message", "OK", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Typeface title = ((TextView) dialog.findViewById(R.id.tvTitle)).getTypeface();
        Typeface button = ((TextView) dialog.findViewById(R.id.btOk)).getTypeface();
        // The expected font is built from the same asset path. The assertNotEquals keeps the test
        // from passing when both sides are just the default font.
        Typeface asset = Typeface.createFromAsset(activity.getAssets(), "fonts/OpenSans-Regular.ttf");
        assertNotEquals(Typeface.DEFAULT, asset);
        assertEquals(asset, title);
        assertEquals(asset, button);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
