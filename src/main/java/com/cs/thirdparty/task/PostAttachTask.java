package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.message.entity.AttachMent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Uploads the images as the signed-in user (with the token) and returns the stored attachments.
 */
public class PostAttachTask extends BaseRequestTask {

    /**
     * Default endpoint, used only until the constructor replaces it with the caller's url.
     */
    private String url = HttpUrl.getInsureUrl("/upload");

    public PostAttachTask(Context context,String url) {
        super(context);
        this.url=url;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public boolean isPost() {
        return true;
    }

    @Override
    public Object request(String content) throws Exception {
        Type listType = new TypeToken<List<AttachMent>>(){}.getType();
        List<AttachMent> list = new Gson().fromJson(content, listType);
        return  list;
    }
}
