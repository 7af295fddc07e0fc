package com.taltalix.lolrank.interf;

/**
 * 使用Handler传递消息的类所实现的标记接口
 */
public interface HandlerInteger {
}
