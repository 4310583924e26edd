package com.ixvolio.xinyiyun.tobacco.event;

/**
 * Has no fields, so an instance conveys nothing beyond its type.
 */
public class RefreshEvent{
}
