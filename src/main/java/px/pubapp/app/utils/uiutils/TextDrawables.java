package px.pubapp.app.utils.uiutils;

import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

/**
 * Letter badges for list rows: the first letter of a text on a colour picked by the whole text, so
 * the same text always looks the same.
 */
public class TextDrawables {

    TextDrawable.IBuilder builder;

    private TextDrawables(TextDrawable.IBuilder builder) {
        this.builder = builder;
    }

    public static TextDrawables roundRect() {
        return new TextDrawables(TextDrawable.builder().roundRect(10));
    }

    public void draw(ImageView imageView, String text) {
        // An empty text gets no letter instead of failing in substring.
        String letter = text.isEmpty() ? "" : text.substring(0, 1).toUpperCase();
        // The colour comes from the whole text, not the letter, so names sharing a first letter
        // can still differ in colour.
        imageView.setImageDrawable(builder.build(letter, ColorGenerator.MATERIAL.getColor(text)));
    }
}
