package com.cs.commonview.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.common.event.EventBus;

import butterknife.ButterKnife;

/**
 * Fragment whose view is the layout of getLayoutId(). Once the view exists (with its ButterKnife
 * fields bound) the init hook runs; subclasses override the one of initViews, initView, initData
 * or initialize that they use.
 */
public abstract class BaseFragment extends Fragment {

    /** The inflated layout. */
    protected View rootView;
    /** The fragment's handle on the shared bus. */
    protected final EventBus eventBus = new EventBus();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initView();
        initData();
        initialize();
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initialize() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unsubscribeAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
