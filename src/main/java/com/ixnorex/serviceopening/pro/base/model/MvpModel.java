package com.ixnorex.serviceopening.pro.base.model;

/**
 * 模型顶层接口
 */

public interface MvpModel {
}
