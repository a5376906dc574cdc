package com.cs.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.common.adapter.BaseListAdapter;
import com.cs.message.entity.AttachMent;

import java.util.ArrayList;

public class AttachmentAdapter extends BaseListAdapter<AttachMent> {

    protected AttachmentAdapter() {
        super(null);
    }

    @Override
    protected View getView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        throw new AbstractMethodError();
    }

    public interface AttachmentCallback{
    }

    public ArrayList<AttachMent> getSelectedAttachments(){
        throw null;
    }

    public ArrayList<String> getImagePaths() {
        throw null;
    }
}
