// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar), which no registry serves: a row of
// five stars that shows the rating it is given (setRating/getRating).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleRatingBar extends TextView {
    private static final int STARS = 5;
    private float rating;

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        StringBuilder stars = new StringBuilder();
        for (int i = 1; i <= STARS; i++) {
            stars.append(i <= Math.round(this.rating) ? '★' : '☆');
        }
        setText(stars);
    }

    public float getRating() {
        return rating;
    }
}
