/*
 * Declares no fields or methods, so it carries no data.
 */
package com.ixvolio.xinyiyun.tobacco.category;

public class UserInfo {
}
