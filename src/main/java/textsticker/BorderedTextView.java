package textsticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import comm.injuryface.faceeditor.R;

/**
 * A text sticker on the canvas: a border (child 0), the text's shadow (child 1) and the text
 * (child 2); the border shows while it is selected.
 */
public class BorderedTextView extends FrameLayout {
    /** A locked sticker neither moves nor gets selected. */
    public boolean locked;
    private final View border;
    private final TextView shadowView;
    private final TextView textView;

    public BorderedTextView(Context context) {
        super(context);
        // 8 dp in pixels, e.g. 16 px at density 2; it pads both text views and sets the shadow's
        // offset.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        // An ImageView measures to its content, so the text alone sizes the sticker.
        border = new ImageView(context);
        border.setBackgroundResource(R.drawable.bg_border);
        shadowView = new TextView(context);
        textView = new TextView(context);
        for (TextView view : new TextView[]{shadowView, textView}) {
            view.setPadding(padding, padding, padding, padding);
            // With one argument setTextSize takes scaled pixels, so this is 28 sp.
            view.setTextSize(28);
        }
        // The shadow sits a little below and right of the text, invisible until given a colour.
        shadowView.setTextColor(Color.TRANSPARENT);
        // A third of the padding, e.g. 16 / 3 ≈ 5.3 px at density 2. Translation moves the drawing
        // only, so the measured size is unchanged.
        shadowView.setTranslationX(padding / 3f);
        shadowView.setTranslationY(padding / 3f);
        // Child order is draw order: border at the back, then the shadow, with the text on top.
        addView(border, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(shadowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The border then takes the sticker's size.
        border.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public String getText() {
        // Read from the text view; the shadow holds the same text, since setText is the only place
        // either is set.
        return textView.getText().toString();
    }

    public void setText(String text) {
        // Both views take every text, font and gravity change, so the shadow keeps the text's
        // shape.
        shadowView.setText(text);
        textView.setText(text);
    }

    public boolean getBorderVisibility() {
        return border.getVisibility() == VISIBLE;
    }

    public void setBorderVisibility(boolean visible) {
        border.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextShadowColor(int color) {
        // Until this is called the shadow is transparent; passing Color.TRANSPARENT hides it
        // again.
        shadowView.setTextColor(color);
    }

    /** Text opacity, 0 to 255. */
    public void setTextAlpha(int alpha) {
        // View alpha runs 0 to 1, so 255 gives 1.0 and 128 about 0.5. The shadow fades with the
        // text while the border is untouched.
        shadowView.setAlpha(alpha / 255f);
        textView.setAlpha(alpha / 255f);
    }

    public void setTextFont(Typeface typeface) {
        shadowView.setTypeface(typeface);
        textView.setTypeface(typeface);
    }

    public void setTextGravity(int gravity) {
        shadowView.setGravity(gravity);
        textView.setGravity(gravity);
    }

    /** Locking deselects the sticker; returns the new lock. */
    public boolean applyLock(boolean lock) {
        // This does not set locked; the caller must store the returned value.
        if (lock) {
            setBorderVisibility(false);
        }
        return lock;
    }
}
