package com.example.tomasyb.baselib.base.mvp;

/**
 * Presenter基础接口
 */
public interface IBasePresenter {
}
