/*
 * Attaches one click listener to each of eleven views in the fragment's layout, and each listener
 * calls a single fragment method. findRequiredView fails if an id is absent from source, and the
 * quoted text names the method in that error.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class ChildFragment3$$ViewBinder<T extends ChildFragment3> implements ButterKnife.ViewBinder<T> {

    /**
     * Two listeners also receive the finder because their fragment methods take a ChooseView, and
     * the finder casts the clicked View to that type. Each listener holds target, so the views
     * keep the fragment reachable for as long as they are bound.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.iv_hand, "method 'onClickHeader'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.HeaderClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.user_basic, "method 'onClickUserBasic'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.UserBasicClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.service_agency, "method 'onClickServiceAgency'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.ServiceAgencyClickListener(this, target, finder));
        ((View) finder.findRequiredView(source, R.id.assessment_center, "method 'onClickAssessmentCenter'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.AssessmentCenterClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.more_upgrade, "method 'onClickUpgrade'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.UpgradeClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.more_authentication, "method 'onClickAuthentication'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.AuthenticationClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.more_version, "method 'onClickVersion'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.VersionClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.more_password, "method 'onClickPassword'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.PasswordClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.more_phone, "method 'onClickPhone'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.PhoneClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.more_voice, "method 'onClickVoice'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.VoiceClickListener(this, target, finder));
        ((View) finder.findRequiredView(source, R.id.exit, "method 'clickAbort'"))
                .setOnClickListener(new com.cs.thirdparty.ui.main.more.AbortClickListener(this, target));
    }

    /**
     * Nothing is released here: no view fields were assigned, and the listeners stay attached to
     * their views.
     */
    @Override
    public void unbind(T target) {
    }
}
