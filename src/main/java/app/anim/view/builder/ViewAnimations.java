package app.anim.view.builder;

import android.view.View;

import java.util.ArrayList;

/**
 * Entry to AnimationChain: ViewAnimations.animate(view) starts a chain whose first step animates
 * that view.
 */
public final class ViewAnimations {
    public static AnimationChain animate(View view) {
        return new AnimationChain(view, new ArrayList<AnimationChain>());
    }
}
