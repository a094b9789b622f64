package com.dravevel.commonnanning.common;

/**
 * class desc: 事件类
 */
public class SunSuessEvent {
}
