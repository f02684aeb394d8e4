/*
 * A text view whose three constructors each call the superclass and then setFont, so the OpenSans
 * Regular asset is applied to views built in code and views inflated from layouts alike.
 */
package brinetix.tornado.style.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
        setFont();
    }
    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }
    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }
    /**
     * Creates a new Typeface from assets for every view; createFromAsset throws if the font file
     * is absent.
     */
    private void setFont(){
        Typeface font=Typeface.createFromAsset(getContext().getAssets(),"fonts/OpenSans-Regular.ttf");
        setTypeface(font,Typeface.NORMAL);
    }
}
