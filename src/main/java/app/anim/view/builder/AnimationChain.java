/*
 * Collects ObjectAnimators per step, then plays them. Every step of one chain holds the same steps
 * list, so start() on any step walks all of them in creation order. It plays each step's animators
 * together in that step's own AnimatorSet, and plays those sets one after another.
 */
package app.anim.view.builder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a chain of view animations: the properties set on a step run together on its view,
 * thenAnimate(view) adds a step that runs after it, and start() on any step plays the whole chain
 * from its first step.
 */
public class AnimationChain {
    /**
     * Shared by all steps of one chain. The constructor appends each new step, so list order is
     * play order.
     */
    private final List<AnimationChain> steps;
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    /**
     * -1 means unset. start() applies only values of zero or more, and otherwise leaves the set's
     * default duration.
     */
    private long duration = -1;
    private Interpolator interpolator;

    AnimationChain(View view, List<AnimationChain> steps) {
        this.view = view;
        this.steps = steps;
        steps.add(this);
    }

    private AnimationChain property(Property<View, Float> property, float from, float to) {
        animators.add(ObjectAnimator.ofFloat(view, property, from, to));
        return this;
    }

    public AnimationChain translationX(float from, float to) {
        return property(View.TRANSLATION_X, from, to);
    }

    public AnimationChain translationY(float from, float to) {
        return property(View.TRANSLATION_Y, from, to);
    }

    /**
     * Adds two animators, SCALE_X and SCALE_Y, with the same range, so both axes scale together.
     */
    public AnimationChain scale(float from, float to) {
        property(View.SCALE_X, from, to);
        return property(View.SCALE_Y, from, to);
    }

    public AnimationChain alpha(float from, float to) {
        return property(View.ALPHA, from, to);
    }

    public AnimationChain duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationChain interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationChain thenAnimate(View view) {
        return new AnimationChain(view, steps);
    }

    /**
     * For animate(a).alpha(0, 1).duration(300).thenAnimate(b).translationX(0, 100), the list holds
     * two steps: a fades in over 300 ms, then b slides 100 px.
     */
    public void start() {
        List<Animator> sequence = new ArrayList<>();
        for (AnimationChain step : steps) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(step.animators);
            if (step.duration >= 0) {
                set.setDuration(step.duration);
            }
            if (step.interpolator != null) {
                set.setInterpolator(step.interpolator);
            }
            sequence.add(set);
        }
        AnimatorSet chain = new AnimatorSet();
        chain.playSequentially(sequence);
        chain.start();
    }
}
