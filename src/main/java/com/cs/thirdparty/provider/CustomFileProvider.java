package com.cs.thirdparty.provider;

import androidx.core.content.FileProvider;

/**
 * 自定义的FileProvider。
 */
public class CustomFileProvider extends FileProvider {
}
