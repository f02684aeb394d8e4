/*
 * Builds and shows a one-button message dialog from the layout_warning layout. The dialog cannot
 * be cancelled, so its button is the only way the code closes it. A tap on the button dismisses
 * the dialog and then runs the optional ActionButtonClick.
 */
package brinetix.tornado.style.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import brinetix.tornado.style.R;
import brinetix.tornado.style.action.ActionButtonClick;

public class MyDialog {

    public static void showDialogMessage(Context context, String title, String message, String btnCaption, final ActionButtonClick actionButtonClick){
        Dialog dialog = createDialogMessage(context, title, message, btnCaption, actionButtonClick);
        dialog.show();
    }

    private static Dialog createDialogMessage(Context context, String title, String message, String btnCaption, final ActionButtonClick actionButtonClick) {
        final Dialog dialog = new Dialog(context);
        // With no title bar, the title appears only through the tvTitle view in the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_warning);
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the window's other settings, while width,
        // height and gravity are overridden.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        TextView tv = dialog.findViewById(R.id.tvTitle);
        tv.setText(title);

        tv = dialog.findViewById(R.id.tvMessage);
        tv.setText(message);

        android.widget.Button bt = dialog.findViewById(R.id.btOk);
        bt.setText(btnCaption);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, so the dialog is already closing when the
                // callback runs; with a null callback the tap just closes it.
                dialog.dismiss();
                if(actionButtonClick != null){
                    actionButtonClick.onButtonClicked();
                }
            }
        });
        return dialog;
    }
}
