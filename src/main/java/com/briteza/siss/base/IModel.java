package com.briteza.siss.base;

/**
 * Model基类
 */

public interface IModel {
}
