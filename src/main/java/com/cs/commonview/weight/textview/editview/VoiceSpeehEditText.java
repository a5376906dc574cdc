/*
 * Edit field built on XImgEditText whose image is hidden at construction and wired to
 * VoiceClickListener. A click asks for the recording permission and then starts voice input.
 * Callers show the image by passing a drawable resource to setVoiceImage.
 */
package com.cs.commonview.weight.textview.editview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

@Deprecated
public class VoiceSpeehEditText extends XImgEditText {

    public VoiceSpeehEditText(Context context) {
        this(context, null);
    }

    protected void hideVoiceImage() {
        getXimageView().setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * A resId of 0 hides the image; any other value shows it with that drawable.
     */
    public void setVoiceImage(int resId) {
        if (resId != 0) {
            getXimageView().setVisibility(VISIBLE);
            getXimageView().setImageResource(resId);
        } else {
            getXimageView().setVisibility(View.GONE);
        }
    }

    public VoiceSpeehEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors pass through here, so every instance starts with the image hidden
     * and the click handler bound.
     */
    public VoiceSpeehEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideVoiceImage();
        bindImageClick(context);
    }

    private void bindImageClick(Context context) {
        setImageClickListener(new VoiceClickListener(this, context));
    }
}
