package com.briteza.siss.base;

/**
 * view基类
 */

public interface IView {

}
