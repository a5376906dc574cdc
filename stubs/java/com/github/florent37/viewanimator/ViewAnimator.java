/*
 * Stand-in for ViewAnimator (com.github.florent37.viewanimator), written from its callers:
 * animate(view) starts a chain of property animations, andAnimate(view) adds the animations of
 * another view that run together with the first, and start() plays them all at once.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private final List<AnimationBuilder> builders = new ArrayList<>();

    public static AnimationBuilder animate(View view) {
        return new ViewAnimator().addAnimationBuilder(view);
    }

    AnimationBuilder addAnimationBuilder(View view) {
        AnimationBuilder builder = new AnimationBuilder(this, view);
        builders.add(builder);
        return builder;
    }

    /**
     * Plays everything together in one AnimatorSet, with none of the library's start delay,
     * repeat, thenAnimate sequencing or start and stop listeners.
     */
    void start() {
        List<Animator> all = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            for (Animator animator : builder.animators) {
                animator.setDuration(builder.duration);
                if (builder.interpolator != null) {
                    animator.setInterpolator(builder.interpolator);
                }
                all.add(animator);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(all);
        set.start();
    }

    /** The animations of one view. */
    public static class AnimationBuilder {
        private final ViewAnimator viewAnimator;
        private final View view;
        private final List<Animator> animators = new ArrayList<>();
        /**
         * Duration and interpolator are kept per view here and set only on that view's animators,
         * whereas the library sets them on the whole ViewAnimator.
         */
        private long duration = 300;
        private Interpolator interpolator;

        AnimationBuilder(ViewAnimator viewAnimator, View view) {
            this.viewAnimator = viewAnimator;
            this.view = view;
        }

        public AnimationBuilder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder translationX(float... x) {
            animators.add(ObjectAnimator.ofFloat(view, "translationX", x));
            return this;
        }

        public AnimationBuilder translationY(float... y) {
            animators.add(ObjectAnimator.ofFloat(view, "translationY", y));
            return this;
        }

        public AnimationBuilder scale(float... scale) {
            animators.add(ObjectAnimator.ofFloat(view, "scaleX", scale));
            animators.add(ObjectAnimator.ofFloat(view, "scaleY", scale));
            return this;
        }

        public AnimationBuilder alpha(float... alpha) {
            animators.add(ObjectAnimator.ofFloat(view, "alpha", alpha));
            return this;
        }

        public AnimationBuilder andAnimate(View view) {
            return viewAnimator.addAnimationBuilder(view);
        }

        public ViewAnimator start() {
            viewAnimator.start();
            return viewAnimator;
        }
    }
}
