// Stand-in for FancyButtons' mehdi.sakout.fancybuttons.FancyButton: a clickable LinearLayout that
// shows one centred line of text. From a layout it reads android:text, android:textColor and
// android:textSize.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {

    // Ascending, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {
            android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    private final TextView textView;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's button draws its own coloured background, border, corner radius and icon
        // from its fb_ attributes; this stub draws none of these and reads no fb_ attribute.
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            if (a.hasValue(0)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
            }
            ColorStateList textColor = a.getColorStateList(1);
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
            CharSequence text = a.getText(2);
            if (text != null) {
                textView.setText(text);
            }
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /** Size in sp. */
    public void setTextSize(int textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
