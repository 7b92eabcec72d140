/*
 * A rating bar that also implements the Yandex native-ad Rating interface, so an ad's rating is
 * stored and drawn as the bar's own value.
 */
package com.brideza.yacinetv.yakoubtv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.yandex.mobile.ads.nativeads.Rating;

public class MyRatingView extends AppCompatRatingBar implements Rating {

    public MyRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRatingView(Context context) {
        super(context);
    }

    /**
     * Both overrides only forward to AppCompatRatingBar, so Rating's setter and getter read and
     * write the same value the bar displays.
     */
    @Override
    public void setRating(float rating) {
        super.setRating(rating);
    }

    @Override
    public float getRating() {
        return super.getRating();
    }
}
