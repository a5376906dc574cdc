package com.cs.commonview.weight.star;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Five-star rating bar showing a whole number of stars. While not clickable it only shows the
 * rating.
 */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(1);
    }

    public void setStar(int star) {
        setRating(star);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        setIsIndicator(!clickable);
    }
}
