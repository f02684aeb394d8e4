/*
 * Each of the three constructors passes its arguments to AppCompatButton and then calls setFont,
 * so the typeface is applied whether the button is built in code or inflated from a layout.
 */
package brinetix.tornado.style.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button that uses the bundled OpenSans font.
 */
public class Button extends AppCompatButton{
    public Button(final Context context){
        super(context);
        setFont();
    }
    public Button(final Context context,final AttributeSet attrs){
        super(context, attrs);
        setFont();
    }
    public Button(final Context context,final AttributeSet attrs,final int defStyle){
        super(context,attrs,defStyle);
        setFont();
    }
    /**
     * Loads the typeface from assets again for each button instance.
     */
    private void setFont(){
        Typeface font=Typeface.createFromAsset(getContext().getAssets(),"fonts/OpenSans-Regular.ttf");
        setTypeface(font,Typeface.NORMAL);
    }}
