package com.example.tomasyb.baselib.base.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 生成 GlideApp
 */
@GlideModule
public final class BaseAppGlideModule extends AppGlideModule {
}
